/*
 * Binds the Attachment model to a Realm table with four nullable string columns, with id as the
 * primary key. Instances are proxies: realm$injectObjectContext takes column indices and state
 * from the thread-local BaseRealm context, and each getter and setter then goes through proxyState
 * to the row. The static helpers move data the other way: copyOrUpdate, copy and update make
 * managed objects from unmanaged ones, createDetachedCopy makes unmanaged copies, the JSON methods
 * build objects from a JSONObject or a JsonReader, and insert and insertOrUpdate write rows
 * through native Table calls. Within one call, a cache map gives each source object exactly one
 * result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import cafe.adriel.messages.model.entity.Attachment;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentRealmProxy extends Attachment
    implements RealmObjectProxy, io.realm.AttachmentRealmProxyInterface {

    /**
     * Built once when the class loads, from the same four property names and types that
     * FIELD_NAMES and AttachmentColumnInfo list.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this object's table, taken from the thread-local context during
     * injection; every accessor reads one of its fields a to d.
     */
    private AttachmentColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses the null check to make sure
     * injection happens only once per instance.
     */
    private ProxyState<Attachment> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Order is id, title, url, thumbnailUrl, the same order the schema builder and
        // AttachmentColumnInfo use, so a new field has to be added in all three places.
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("id");
        fieldNames.add("title");
        fieldNames.add("url");
        fieldNames.add("thumbnailUrl");
        // Wrapped as unmodifiable because getFieldNames hands the same shared list to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    AttachmentRealmProxy() {
        // proxyState is dereferenced here, so it must already be non-null when this body runs;
        // otherwise this line throws NullPointerException.
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local, so the values read here are only the ones that the same
        // thread put there just before it built this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.LOCAL_CONTEXT.get();
        this.columnInfo = (AttachmentColumnInfo) context.c();
        this.proxyState = new ProxyState<Attachment>(this);
        // Each overload of a copies one more value from the context into proxyState, and the
        // getters and setters below read those values back.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    public String realmGet$id() {
        // proxyState.a().d() runs before every read, so a problem it reports stops the read before
        // the row is touched.
        proxyState.a().d();
        return proxyState.b().l(columnInfo.a);
    }

    public void realmSet$id(String value) {
        // A primary key cannot be edited on an existing object: when proxyState.f() is true the
        // call is ignored, and otherwise it always throws, even when the new value equals the
        // current one.
        if (proxyState.f()) {
            // Primary Key
            return;
        } else {
            proxyState.a().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$title() {
        proxyState.a().d();
        return proxyState.b().l(columnInfo.b);
    }

    public void realmSet$title(String value) {
        // When proxyState.f() is true the write goes through the row's b() with the row's own c()
        // position and a trailing true flag, and when proxyState.c() is false nothing is written
        // at all.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            // Null is handled by its own overload, so a null title clears the column rather than
            // being stored as text.
            if (value == null) {
                row.b().a(columnInfo.b, row.c(), true);
            } else {
                row.b().a(columnInfo.b, row.c(), value, true);
            }
        } else {
            // This is the usual path for a managed object; proxyState.a().d() runs first, and then
            // c(column) clears the cell or a(column, value) stores the string.
            proxyState.a().d();
            if (value == null) {
                proxyState.b().c(columnInfo.b);
            } else {
                proxyState.b().a(columnInfo.b, value);
            }
        }
    }

    public String realmGet$url() {
        proxyState.a().d();
        return proxyState.b().l(columnInfo.c);
    }

    public void realmSet$url(String value) {
        // Same three-way branch as realmSet$title, aimed at column c (url).
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.c, row.c(), true);
            } else {
                row.b().a(columnInfo.c, row.c(), value, true);
            }
        } else {
            proxyState.a().d();
            if (value == null) {
                proxyState.b().c(columnInfo.c);
            } else {
                proxyState.b().a(columnInfo.c, value);
            }
        }
    }

    public String realmGet$thumbnailUrl() {
        proxyState.a().d();
        return proxyState.b().l(columnInfo.d);
    }

    public void realmSet$thumbnailUrl(String value) {
        // Same three-way branch as realmSet$title, aimed at column d (thumbnailUrl).
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.d, row.c(), true);
            } else {
                row.b().a(columnInfo.d, row.c(), value, true);
            }
        } else {
            proxyState.a().d();
            if (value == null) {
                proxyState.b().c(columnInfo.d);
            } else {
                proxyState.b().a(columnInfo.d, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four properties for the Attachment class; all four are strings and none is
        // required, so every column can hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attachment", 4, 0);
        // arguments: primary key, indexed, required
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // title, url and thumbnailUrl are not primary key, not indexed and not required.
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("thumbnailUrl", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getSimpleClassName() {
        return "Attachment";
    }

    /**
     * Called once per schema; the resulting indices must describe the same Attachment table as
     * getExpectedObjectSchemaInfo.
     */
    public static AttachmentColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AttachmentColumnInfo(osSchemaInfo);
    }

    public static Attachment copyOrUpdate(Realm realm, Attachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object that is already managed is either refused or returned unchanged, so it is
        // never copied a second time.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)newObject;
            if (proxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                // Objects whose realm has a different c value cannot be copied across, so the call
                // fails with IllegalArgumentException instead.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path string from f() means the object already lives in this Realm file, so
                // it is returned as it is.
                if (otherRealm.f().equals(realm.f())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.LOCAL_CONTEXT.get();
        // The cache makes a source met twice in one call map to the same result instead of getting
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attachment) cachedRealmObject;
        }
        Attachment realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Attachment.class);
            long pkColumnIndex = ((AttachmentColumnInfo) realm.j().c(Attachment.class)).a;
            String value = newObject.realmGet$id();
            long rowIndex;
            // A null id is a valid key here: the null key is looked up with table.h, and a
            // non-null id with table.a.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A result of -1 means no row has this key, so canUpdate is turned off and the object
            // falls through to copy, which creates the row.
            if (rowIndex != -1L) {
                try {
                    // The proxy built on the next line reads this context while it injects itself,
                    // so the context must be filled first; the finally block calls f() on it again
                    // even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.j().c(Attachment.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AttachmentRealmProxy();
                    // The source is cached before update copies the fields, matching copy, so any
                    // later lookup of the same source finds this proxy.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, newObject, cache);
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a managed row keyed by the source's id and copies the other fields over; the id is
     * passed at creation because realmSet$id refuses to change a key later.
     */
    public static Attachment copy(Realm realm, Attachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attachment) cachedRealmObject;
        }

        Attachment realmObject = realm.a(Attachment.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so every later cache lookup for this source in the
        // same call returns this new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$url(newObject.realmGet$url());
        realmObject.realmSet$thumbnailUrl(newObject.realmGet$thumbnailUrl());
        return realmObject;
    }

    /**
     * Only the three non-key fields are copied, because realmObject was found by the source's id
     * and so already has that key.
     */
    static Attachment update(Realm realm, Attachment realmObject, Attachment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$url(newObject.realmGet$url());
        realmObject.realmSet$thumbnailUrl(newObject.realmGet$thumbnailUrl());
        return realmObject;
    }

    /**
     * Example: with maxDepth 1, a call at depth 2 returns null right away; a null source also
     * gives null.
     */
    public static Attachment createDetachedCopy(Attachment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attachment unmanagedObject;
        // The cache holds the depth at which each copy was made. Example: an object copied at
        // depth 2 and then met again at depth 1 is refilled and marked 1; meeting it at depth 3
        // returns the cached copy unchanged.
        if (cachedObject == null) {
            unmanagedObject = new Attachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Attachment) cachedObject.b;
            } else {
                unmanagedObject = (Attachment) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The unmanaged copy receives the id through its setter, unlike the managed paths, which
        // set the key when the row is created.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$thumbnailUrl(realmObject.realmGet$thumbnailUrl());

        return unmanagedObject;
    }

    public static Attachment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Attachment obj = null;
        if (update) {
            Table table = realm.b(Attachment.class);
            long pkColumnIndex = ((AttachmentColumnInfo) realm.j().c(Attachment.class)).a;
            long rowIndex;
            // org.json's isNull is also true when the key is missing, so with update set, a JSON
            // object without "id" looks up the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // When the row is found, a proxy for it is built inside the thread-local context and
            // that context is always cleared by f(), the same pattern copyOrUpdate uses.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.LOCAL_CONTEXT.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.j().c(Attachment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AttachmentRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Reached when update is false or no row matched. The "id" key must be present here; an
        // explicit JSON null id creates an object with a null key.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            obj = json.isNull("id") ? realm.a(Attachment.class, null, true, excludeFields) : realm.a(Attachment.class, json.getString("id"), true, excludeFields);
        }
        // A field missing from the JSON is left as it is, while an explicit null clears it.
        // Example: {"id":"x","url":null} clears url and does not touch title.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("thumbnailUrl")) {
            if (json.isNull("thumbnailUrl")) {
                obj.realmSet$thumbnailUrl(null);
            } else {
                obj.realmSet$thumbnailUrl(json.getString("thumbnailUrl"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Attachment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged Attachment, then passes it to realm.a on the last line, whose
        // result is returned.
        Attachment obj = new Attachment();
        reader.beginObject();
        boolean hasJsonPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // An id given as JSON null still counts as present, so hasJsonPrimaryKey becomes true
            // and the object gets a null key.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                    hasJsonPrimaryKey = true;
                } else {
                    // A null token still has to be consumed with skipValue, or the next nextName
                    // call would land on the value instead of a name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                    hasJsonPrimaryKey = true;
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("thumbnailUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbnailUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbnailUrl(null);
                }
            } else {
                // Unknown names have their values skipped, so extra JSON fields are ignored
                // instead of causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id fails after every
        // other field has already been set.
        if (!hasJsonPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.a(obj);
    }

    public static long insert(Realm realm, Attachment object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written again; its row
        // index is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(Attachment.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.j().c(Attachment.class);
        long primaryKeyColumnIndex = columnInfo.a;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null key is searched with nativeFindFirstNull, and other keys with
        // nativeFindFirstString; either search returns -1 when no row matches.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // A row with this key already exists, so no new row is created and Table.a is called
            // with the key.
            Table.a(primaryKeyValue);
        }
        // Every handled object is recorded with its row index, and the batch insert uses this map
        // to skip objects it has already seen.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Only non-null values are written, so the null columns of a newly created row are never
        // touched.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$thumbnailUrl, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Attachment.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.j().c(Attachment.class);
        long primaryKeyColumnIndex = columnInfo.a;
        Attachment object = null;
        while (objects.hasNext()) {
            object = (Attachment) objects.next();
            // Duplicates in the iterator, or objects already handled earlier with the same cache,
            // are processed only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from the same path only have their existing row index recorded, so
            // no second row is created for them.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.a(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
            }
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
            }
            String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$thumbnailUrl, false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same key is reused and all three
     * non-key columns are always overwritten.
     */
    public static long insertOrUpdate(Realm realm, Attachment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(Attachment.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.j().c(Attachment.class);
        long primaryKeyColumnIndex = columnInfo.a;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row is simply reused, and Table.a is never called.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
        } else {
            // Nulls are written explicitly so that stale values are cleared. Example: an existing
            // row with title "A" and a source whose title is null ends up with a null title.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Attachment.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.j().c(Attachment.class);
        long primaryKeyColumnIndex = columnInfo.a;
        Attachment object = null;
        while (objects.hasNext()) {
            object = (Attachment) objects.next();
            // Same skip rules as the batch insert: objects already in the cache and objects
            // already in this path are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // A missing key creates the row; a found key reuses it, and the null-writing branches
            // below then make every non-key column match the source.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$thumbnailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed text, since its row can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Attachment = proxy[{id:7},{title:null},{url:u},{thumbnailUrl:null}],
        // with null fields shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("Attachment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values equals compares (path, table name, row index), so
        // two proxies for the same row hash alike.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its two halves; example: row index 5
        // has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only exact AttachmentRealmProxy instances can be equal; a plain unmanaged Attachment
        // with the same fields never is.
        if (getClass() != o.getClass()) return false;
        AttachmentRealmProxy aAttachment = (AttachmentRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aAttachment.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aAttachment.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality means the same row in the same table and path; field contents are never
        // compared, so two proxies with identical values on different rows are not equal.
        if (proxyState.b().c() != aAttachment.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the index of each column: a is id, b is title, c is url, d is thumbnailUrl, each found
     * by name in the "Attachment" schema.
     */
    static final class AttachmentColumnInfo extends io.realm.internal.c {

        long a;
        long b;
        long c;
        long d;

        AttachmentColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the number of fields set below; adding a field needs this count, a new
            // index field and the copy method all updated together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Attachment");
            this.a = a("id", objectSchemaInfo);
            this.b = a("title", objectSchemaInfo);
            this.c = a("url", objectSchemaInfo);
            this.d = a("thumbnailUrl", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.c src, io.realm.internal.c dst) {
            final AttachmentColumnInfo srcInfo = (AttachmentColumnInfo) src;
            final AttachmentColumnInfo dstInfo = (AttachmentColumnInfo) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
        }
    }
}
