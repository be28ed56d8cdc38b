/*
 * Stand-in for Realm, which can't serve this project here (see README): a Realm held in memory for
 * as long as the object lives. Each model class M is served by its generated io.realm.MRealmProxy,
 * which gives the table's schema, the column info and the managed objects.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.c;
import io.realm.internal.n;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private final Map<Class<? extends RealmModel>, Class<?>> proxyClasses = new HashMap<>();
    private final Map<Class<? extends RealmModel>, Table> tables = new HashMap<>();
    private final RealmSchema schema = new RealmSchema();

    /**
     * Realm itself has no public constructor and is opened through getInstance with a
     * configuration. Here the constructor builds every table at once, through each model's proxy
     * and its getExpectedObjectSchemaInfo and createColumnInfo.
     */
    @SafeVarargs
    public Realm(String path, Class<? extends RealmModel>... modelClasses) {
        super(path);
        List<OsObjectSchemaInfo> objectSchemas = new ArrayList<>();
        for (Class<? extends RealmModel> modelClass : modelClasses) {
            Class<?> proxyClass = proxyClassOf(modelClass);
            OsObjectSchemaInfo objectSchema = (OsObjectSchemaInfo) callStatic(proxyClass, "getExpectedObjectSchemaInfo", new Class<?>[0]);
            proxyClasses.put(modelClass, proxyClass);
            tables.put(modelClass, new Table(objectSchema));
            objectSchemas.add(objectSchema);
        }
        OsSchemaInfo schemaInfo = new OsSchemaInfo(objectSchemas);
        for (Map.Entry<Class<? extends RealmModel>, Class<?>> entry : proxyClasses.entrySet()) {
            schema.columnInfos.put(entry.getKey(),
                    (c) callStatic(entry.getValue(), "createColumnInfo", new Class<?>[] {OsSchemaInfo.class}, schemaInfo));
        }
    }

    Table b(Class<? extends RealmModel> modelClass) {
        return tables.get(modelClass);
    }

    RealmSchema j() {
        return schema;
    }

    /** Creates a row keyed by primaryKeyValue, refused when the key already stands, and a managed object on it. */
    <E extends RealmModel> E a(Class<E> modelClass, Object primaryKeyValue, boolean acceptDefault, List<String> excludeFields) {
        d();
        Table table = b(modelClass);
        long rowIndex = OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumn(), primaryKeyValue);
        BaseRealm.RealmObjectContext context = LOCAL_CONTEXT.get();
        try {
            context.a(this, table.e(rowIndex), schema.c(modelClass), acceptDefault, excludeFields);
            return modelClass.cast(proxyClasses.get(modelClass).getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            context.f();
        }
    }

    /** Copies an unmanaged object into this Realm. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E a(E object) {
        d();
        Class<? extends RealmModel> modelClass = object.getClass();
        return (E) callStatic(proxyClasses.get(modelClass), "copyOrUpdate",
                new Class<?>[] {Realm.class, modelClass, boolean.class, Map.class},
                this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private static Class<?> proxyClassOf(Class<? extends RealmModel> modelClass) {
        try {
            return Class.forName("io.realm." + modelClass.getSimpleName() + "RealmProxy", true, modelClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(modelClass.getName() + " has no generated proxy.", e);
        }
    }

    private static Object callStatic(Class<?> owner, String name, Class<?>[] parameterTypes, Object... arguments) {
        try {
            return owner.getMethod(name, parameterTypes).invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets what the called method threw reach the caller as itself. */
    private static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
