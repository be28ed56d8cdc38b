/* Stand-in for Realm, which can't serve this project here (see README): creates keyed rows. */
package io.realm.internal;

public final class OsObject {

    private OsObject() {
    }

    /** Adds a row holding the key and returns its index; a key that already stands is refused. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumn, Object primaryKeyValue) {
        String key = (String) primaryKeyValue;
        if (table.find(primaryKeyColumn, key) != -1L) {
            Table.a(primaryKeyValue);
        }
        long rowIndex = table.addRow();
        table.a(primaryKeyColumn, rowIndex, key, false);
        return rowIndex;
    }
}
