/* Stand-in for Realm, which can't serve this project here (see README): a class's column indices. */
package io.realm.internal;

public abstract class c {

    protected c(int columnCount) {
    }

    /** The index of the named column in the table of the class that objectSchemaInfo describes. */
    protected final long a(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.propertyNames.indexOf(columnName);
    }

    protected abstract void a(c src, c dst);
}
