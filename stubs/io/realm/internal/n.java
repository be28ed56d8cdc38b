/* Stand-in for Realm, which can't serve this project here (see README): one row of a table. */
package io.realm.internal;

public class n {

    private final Table table;
    private final long index;

    n(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public String l(long columnIndex) {
        return table.get(columnIndex, index);
    }

    public void c(long columnIndex) {
        table.a(columnIndex, index, false);
    }

    public void a(long columnIndex, String value) {
        table.a(columnIndex, index, value, false);
    }

    public Table b() {
        return table;
    }

    public long c() {
        return index;
    }
}
