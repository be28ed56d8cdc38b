/* Stand-in for Realm, which can't serve this project here (see README): the mark of a model class. */
package io.realm;

public interface RealmModel {
}
