/*
 * Stand-in for Realm, which can't serve this project here (see README): a table of nullable string
 * cells in memory. Its static methods, which stand for Realm's native calls, find it by the handle
 * that getNativePtr gives.
 */
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    private static final Map<Long, Table> TABLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    private final String name;
    private final int columnCount;
    private final long primaryKeyColumn;
    /**
     * In Realm this holds the address of a native table; here it is a counter starting at 1 that
     * only keys TABLES.
     */
    private final long nativePtr = NEXT_POINTER.getAndIncrement();
    private final List<String[]> rows = new ArrayList<>();

    public Table(OsObjectSchemaInfo objectSchema) {
        this.name = objectSchema.className;
        this.columnCount = objectSchema.propertyNames.size();
        this.primaryKeyColumn = objectSchema.primaryKeyColumn;
        TABLES.put(nativePtr, this);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return TABLES.get(nativeTablePtr).find(columnIndex, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return TABLES.get(nativeTablePtr).find(columnIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    /** Refuses a primary key value that already stands in a table. */
    public static void a(Object primaryKeyValue) {
        throw new RealmException("Primary key value already exists: " + primaryKeyValue);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long getPrimaryKeyColumn() {
        return primaryKeyColumn;
    }

    public String h() {
        return name;
    }

    public long h(long columnIndex) {
        return find(columnIndex, null);
    }

    public long a(long columnIndex, String value) {
        return find(columnIndex, value);
    }

    public n e(long rowIndex) {
        return new n(this, rowIndex);
    }

    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    /** The first row whose cell in the column equals value (null matches null), or -1. */
    long find(long columnIndex, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(rows.get(i)[(int) columnIndex], value)) {
                return i;
            }
        }
        return -1L;
    }

    long addRow() {
        rows.add(new String[columnCount]);
        return rows.size() - 1;
    }

    String get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    private void set(long columnIndex, long rowIndex, String value) {
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }
}
