/*
 * Keeps one app-messaging server response in memory and in encrypted shared preferences, under a
 * key tied to the current AGConnect instance identifier. refreshKey() sets the key and marks the
 * cache stale, and getResponse() then reads the stored response once. updateResponse() writes
 * through memory and storage together. Call refreshKey() before any read or write, because every
 * storage call uses cacheKey as its key.
 */
package com.huawei.agconnect.appmessaging.internal.storage;

import android.text.TextUtils;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.appmessaging.internal.server.AppMessagingResponse;
import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;
import com.huawei.agconnect.https.adapter.JSONDecodeUtil;
import com.huawei.agconnect.https.adapter.JSONEncodeUtil;

import org.json.JSONException;

@SuppressWarnings("WeakerAccess")
public class AppMessagingCache {

    /**
     * Starts true so the first getResponse() reads from storage. refreshKey() sets it again
     * whenever the key changes.
     */
    boolean needsReload = true;
    private AppMessagingResponse response;
    private String cacheKey;

    private AppMessagingCache() {
    }

    public static AppMessagingCache getInstance() {
        return AppMessagingCacheHolder.instance;
    }

    /**
     * When the key is unchanged, the method returns early, so the in-memory response is kept and
     * nothing is reloaded.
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
     * Returns null when nothing is stored, the stored string is empty, or decoding fails. Decoding
     * errors are only logged.
     */
    private AppMessagingResponse loadResponse(String key) {
        AppMessagingResponse appMessagingResponse = null;
        String response = SharedPrefUtil.getInstance().get("com.huawei.agc.appmessagingV2", key, String.class,
                null, DefaultCrypto.class);
        try {
            if (!TextUtils.isEmpty(response)) {
                appMessagingResponse = JSONDecodeUtil.getObject(response,
                        AppMessagingResponse.class);
            }
        } catch (JSONException e) {
            Logger.e("StoredMessageManager", "AppMessagingResponse JSON Exception:" + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.e("StoredMessageManager", "AppMessagingResponse Illegal:" + e.getMessage());
        } catch (InstantiationException e) {
            Logger.e("StoredMessageManager", "AppMessagingResponse Instantiation:" + e.getMessage());
        }
        return appMessagingResponse;
    }

    /**
     * A null response removes the stored entry. Otherwise the response is encoded to JSON and
     * stored with DefaultCrypto. If encoding fails, the in-memory field is already replaced while
     * storage keeps its old value.
     */
    private void saveResponse(AppMessagingResponse response) {
        this.response = response;
        if (this.response == null) {
            SharedPrefUtil.getInstance().remove("com.huawei.agc.appmessagingV2", cacheKey);
        } else {
            try {
                JSONEncodeUtil encodeUtil = new JSONEncodeUtil(true, true);
                String responseString = encodeUtil.toJson(this.response);
                SharedPrefUtil.getInstance().put("com.huawei.agc.appmessagingV2", cacheKey,
                        String.class, responseString, DefaultCrypto.class);
                Logger.d("StoredMessageManager", "save AppMessagingResponse success");
            } catch (JSONException e) {
                Logger.e("StoredMessageManager", "save AppMessagingResponse error:" + e.getMessage());
            }
        }
    }

    /**
     * getResponse() runs first so that a stale cache is loaded before the comparison. With no
     * cached response, the argument is stored as it is. With one cached, every result code except
     * the one handled below replaces the cached response entirely.
     */
    public void updateResponse(AppMessagingResponse response) {
        if (getResponse() == null) {
            saveResponse(response);
            return;
        }
        if (response.getRet() != null) {
            // For this result code only the expiry time of the cached response is refreshed
            if (response.getRet().getCode() == 205070338) {
                this.response.setExpireTime(response.getExpireTime());
                saveResponse(this.response);
                return;
            }
        }
        saveResponse(response);

    }

    /**
     * Each instance identifier gets its own entry. For example, identifier "a" gives the key
     * "response_a".
     */
    private String buildKey() {
        return "response" + "_" + AGConnectInstance.getInstance().getIdentifier();
    }

    /**
     * Loads from storage at most once per stale period. Later calls return the field until
     * refreshKey() detects a key change.
     */
    public AppMessagingResponse getResponse() {
        if (needsReload) {
            response = loadResponse(cacheKey);
            needsReload = false;
        }
        return response;
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance() call.
     */
    public static class AppMessagingCacheHolder {
        public static AppMessagingCache instance = new AppMessagingCache();
    }
}
