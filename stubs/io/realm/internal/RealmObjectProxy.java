/* Stand-in for Realm, which can't serve this project here (see README): what a managed proxy offers. */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** A detached copy, with the depth at which it was made. */
    class CacheData<E extends RealmModel> {

        public int a;
        public final E b;

        public CacheData(int depth, E object) {
            this.a = depth;
            this.b = object;
        }
    }
}
