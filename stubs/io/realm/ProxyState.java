/*
 * Stand-in for Realm, which can't serve this project here (see README): what a managed proxy knows
 * of its Realm and row, filled from the object context while the proxy is being built.
 */
package io.realm;

import io.realm.internal.n;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private BaseRealm realm;
    private n row;
    private boolean acceptDefault;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
    }

    public BaseRealm a() {
        return realm;
    }

    public n b() {
        return row;
    }

    public boolean c() {
        return acceptDefault;
    }

    /** True from creation until the proxy's constructor calls g(). */
    public boolean f() {
        return underConstruction;
    }

    public void g() {
        underConstruction = false;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(n row) {
        this.row = row;
    }

    public void a(boolean acceptDefault) {
        this.acceptDefault = acceptDefault;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
