/* Stand-in for Realm, which can't serve this project here (see README): the schemas of a Realm's classes. */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> objectSchemas = new HashMap<>();

    public OsSchemaInfo(Iterable<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo objectSchema : objectSchemas) {
            this.objectSchemas.put(objectSchema.className, objectSchema);
        }
    }

    public OsObjectSchemaInfo a(String className) {
        return objectSchemas.get(className);
    }
}
