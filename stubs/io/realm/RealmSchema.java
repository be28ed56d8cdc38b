/* Stand-in for Realm, which can't serve this project here (see README): each model's column info. */
package io.realm;

import io.realm.internal.c;

import java.util.HashMap;
import java.util.Map;

public final class RealmSchema {

    final Map<Class<? extends RealmModel>, c> columnInfos = new HashMap<>();

    c c(Class<? extends RealmModel> modelClass) {
        return columnInfos.get(modelClass);
    }
}
