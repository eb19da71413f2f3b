/*
 * Wraps the map from message id to ReadRecord under the JSON key readedMap. The getter returns the
 * live map, so callers change it in place.
 */
package com.huawei.agconnect.appmessaging.internal.storage;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

import java.util.HashMap;
import java.util.Map;

public class ReadRecordMap {
    @Field("readedMap")
    @Result("readedMap")
    private Map<String, ReadRecord> readedMap = new HashMap<>();

    public Map<String, ReadRecord> getReadedMap() {
        return readedMap;
    }
}
