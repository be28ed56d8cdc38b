/* Stand-in for Realm, which can't serve this project here (see README): the column types in use. */
package io.realm;

public enum RealmFieldType {
    STRING
}
