/* Stand-in for Realm, which can't serve this project here (see README): Realm's own failures. */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }
}
