/* Stand-in for Realm, which can't serve this project here (see README): the base of model classes. */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /** An unmanaged object is always valid; a managed one stops being valid when its Realm closes. */
    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().a();
        return realm == null || !realm.isClosed();
    }
}
