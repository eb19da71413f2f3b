/*
 * Records which messages were read, when, and how often, as a ReadRecordMap stored encrypted in
 * shared preferences under a key tied to the instance identifier. Records load lazily once per
 * key: refreshKey() marks them stale, and getRecords() reloads them. Mutating methods change the
 * in-memory map and then write the whole map back. The mutators and saveRecords are synchronized,
 * but the lookup methods are not. Call refreshKey() first so that cacheKey is set.
 */
package com.huawei.agconnect.appmessaging.internal.storage;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;
import com.huawei.agconnect.https.adapter.JSONDecodeUtil;
import com.huawei.agconnect.https.adapter.JSONEncodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ReadedMessageCache {

    private ReadRecordMap readedRecords;
    private String cacheKey;
    /**
     * True at start and after a key change, so the next getRecords() reads from storage.
     */
    boolean needsReload = true;

    private ReadedMessageCache() {
    }

    public static ReadedMessageCache getInstance() {
        return ReadedMessageCache.ReadedMessageCacheHolder.instance;
    }

    /**
     * Returns null when nothing could be loaded. Every caller checks for that before touching the
     * map.
     */
    private ReadRecordMap getRecords() {
        if (needsReload) {
            readedRecords = loadRecords();
            needsReload = false;
        }
        return readedRecords;
    }

    /**
     * Returns 0 both when there are no records and when this id has never been read.
     */
    public long getReadTime(String recordId) {
        if (getRecords() != null) {
            ReadRecord readRecord = readedRecords.getReadedMap().get(recordId);
            if (readRecord != null) {
                return readRecord.getReadTime();
            }
        }
        return 0;
    }

    public long getReadCount(String recordId) {
        if (getRecords() != null) {
            ReadRecord readRecord = readedRecords.getReadedMap().get(recordId);
            if (readRecord != null) {
                return readRecord.getReadCount();
            }
        }
        return 0;
    }

    private synchronized void saveRecords(ReadRecordMap records) {
        this.readedRecords = records;
        if (readedRecords == null) {
            SharedPrefUtil.getInstance().remove("com.huawei.agc.msg.readedV2", cacheKey);
        }
        String cacheString = null;
        try {
            JSONEncodeUtil encodeUtil = new JSONEncodeUtil(true, true);
            // An encoding error is only logged, and the put below still runs.
            cacheString = encodeUtil.toJson(records);
        } catch (JSONException e) {
            Logger.e("StoredReadedManager", "save cache error");
        }
        SharedPrefUtil.getInstance().put("com.huawei.agc.msg.readedV2", cacheKey,
                String.class, cacheString, DefaultCrypto.class);
    }

    /**
     * Leaves the loaded records alone when the identifier has not changed since the last call.
     */
    public void refreshKey() {
        if (cacheKey == null) {
            cacheKey = buildKey();
        } else {
            String tempKey = buildKey();
            if (cacheKey.equals(tempKey)) {
                return;
            } else {
                cacheKey = tempKey;
            }
        }
        needsReload = true;
    }

    /**
     * Produces one map per read entry, with keys "id" and "time". Record ids must be decimal
     * numbers, because Long.valueOf throws NumberFormatException otherwise. For example, entry
     * "42" read at 5000 becomes {id=42, time=5000}.
     */
    public List<Map<String, Long>> getReadList() {
        List<Map<String, Long>> list = new ArrayList<>();
        if (getRecords() != null) {
            if (readedRecords.getReadedMap() != null) {
                Iterator<Map.Entry<String, ReadRecord>> iterator = readedRecords.getReadedMap()
                        .entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ReadRecord> item = iterator.next();
                    // Entries without a ReadRecord are left out of the list.
                    if (item.getValue() == null) {
                        continue;
                    }
                    Map<String, Long> map = new HashMap<>();
                    map.put("id", Long.valueOf(item.getKey()));
                    map.put("time", item.getValue().getReadTime());
                    list.add(map);
                }
            }
        }
        return list;
    }

    /**
     * The records are written back even when the id was absent.
     */
    public synchronized void removeRecord(String id) {
        if (getRecords() != null) {
            if (readedRecords.getReadedMap().get(id) != null) {
                readedRecords.getReadedMap().remove(id);
            }
            saveRecords(readedRecords);
        }
    }

    /**
     * The first read of an id creates a record with count 1. Each later read overwrites the time
     * and adds one to the count. For example, reads at 100 and then 250 leave time 250 and count
     * 2. With no loaded records, a fresh map holding only this id is created.
     */
    public synchronized void markRead(String recordId, long readTime) {
        if (getRecords() == null) {
            readedRecords = new ReadRecordMap();
            Map<String, ReadRecord> map = readedRecords.getReadedMap();
            ReadRecord readRecord = new ReadRecord(recordId, readTime);
            map.put(recordId, readRecord);
        } else {
            ReadRecord readRecord = readedRecords.getReadedMap().get(recordId);
            if (readRecord != null) {
                readRecord.setReadTime(readTime);
                readRecord.setReadCount(readRecord.getReadCount() + 1);
            } else {
                Map<String, ReadRecord> map = readedRecords.getReadedMap();
                readRecord = new ReadRecord(recordId, readTime);
                map.put(recordId, readRecord);
            }
        }

        saveRecords(readedRecords);
    }

    /**
     * Each Long is turned into its decimal string to match the map keys, so 42 removes "42". Ids
     * not present are ignored, and everything is saved once after the loop.
     */
    public synchronized void removeRecords(List<Long> expireList) {
        if (getRecords() != null) {
            for (Long expId : expireList) {
                String expMessageId = String.valueOf(expId);
                if (readedRecords.getReadedMap().get(expMessageId) != null) {
                    readedRecords.getReadedMap().remove(expMessageId);
                }
            }
            saveRecords(readedRecords);
        }
    }

    /**
     * True only when a record exists for this exact id string.
     */
    public boolean isRead(String recordId) {
        return getRecords() != null && readedRecords.getReadedMap().get(recordId) != null;
    }

    /**
     * On a decode error the field is left null, which is then returned.
     */
    private ReadRecordMap loadRecords() {
        String json = SharedPrefUtil.getInstance().get("com.huawei.agc.msg.readedV2", cacheKey,
                String.class, null, DefaultCrypto.class);
        readedRecords = null;
        try {
            // Any exception thrown while decoding is caught, so callers see null and treat it as
            // no records.
            readedRecords = JSONDecodeUtil.getObject(json, ReadRecordMap.class);
        } catch (Exception e) {
            Logger.e("StoredReadedManager", "get cache from json error");
        }
        return readedRecords;
    }

    /**
     * Gives each instance identifier its own entry. For example, identifier "a" gives "readed_a".
     */
    private String buildKey() {
        return "readed" + "_" + AGConnectInstance.getInstance().getIdentifier();
    }

    /**
     * The single instance is built when this holder class is first initialised.
     */
    public static class ReadedMessageCacheHolder {
        public static ReadedMessageCache instance = new ReadedMessageCache();
    }
}
