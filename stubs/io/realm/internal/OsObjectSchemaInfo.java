/* Stand-in for Realm, which can't serve this project here (see README): one class's properties, in order. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    final String className;
    final List<String> propertyNames;
    final long primaryKeyColumn;

    private OsObjectSchemaInfo(String className, List<String> propertyNames, long primaryKeyColumn) {
        this.className = className;
        this.propertyNames = propertyNames;
        this.primaryKeyColumn = primaryKeyColumn;
    }

    public static class Builder {

        private final String className;
        private final List<String> propertyNames;
        private long primaryKeyColumn = -1;

        public Builder(String className, int persistedPropertyCount, int computedPropertyCount) {
            this.className = className;
            this.propertyNames = new ArrayList<>(persistedPropertyCount);
        }

        /** Every column of the stand-in holds a nullable string, whatever the type and flags. */
        public void a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            if (isPrimaryKey) {
                primaryKeyColumn = propertyNames.size();
            }
            propertyNames.add(name);
        }

        public OsObjectSchemaInfo a() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(propertyNames), primaryKeyColumn);
        }
    }
}
