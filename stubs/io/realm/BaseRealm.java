/*
 * Stand-in for Realm, which can't serve this project here (see README): what every Realm has, its
 * path, the thread that opened it, the check before each read and write, and the thread-local
 * context from which a proxy takes its state while it is built.
 */
package io.realm;

import io.realm.internal.c;
import io.realm.internal.n;

import java.util.List;

public abstract class BaseRealm {

    public static final ThreadLocal<RealmObjectContext> LOCAL_CONTEXT = ThreadLocal.withInitial(RealmObjectContext::new);

    /** The id of the thread that opened this Realm. */
    final long c;
    private final String path;
    private boolean closed;

    BaseRealm(String path) {
        this.c = Thread.currentThread().getId();
        this.path = path;
    }

    public String f() {
        return path;
    }

    /** Runs before every read and write. */
    public void d() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        if (Thread.currentThread().getId() != c) {
            throw new IllegalStateException("Realm accessed from incorrect thread.");
        }
    }

    public void close() {
        closed = true;
    }

    boolean isClosed() {
        return closed;
    }

    public static final class RealmObjectContext {

        private BaseRealm realm;
        private n row;
        private c columnInfo;
        private boolean acceptDefault;
        private List<String> excludeFields;

        public void a(BaseRealm realm, n row, c columnInfo, boolean acceptDefault, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefault = acceptDefault;
            this.excludeFields = excludeFields;
        }

        public BaseRealm a() {
            return realm;
        }

        public n b() {
            return row;
        }

        public c c() {
            return columnInfo;
        }

        public boolean d() {
            return acceptDefault;
        }

        public List<String> e() {
            return excludeFields;
        }

        public void f() {
            a(null, null, null, false, null);
        }
    }
}
