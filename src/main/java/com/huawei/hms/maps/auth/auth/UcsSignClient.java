/*
 * Holds the credential that signs authentication requests and checks response signatures with
 * HMAC-SHA256. ensureCredential looks for a usable credential first in memory, then in the
 * SharedPreferences keys credentialCache and credentialExpiredTime, then by applying over the
 * network. It saves a network result back to the preferences. sign and verifySignAuth both call it
 * before their signer step, and every check treats a credential with under an hour left as
 * expired. reapplyCredential wipes the cached copies to force a network fetch, and recycle clears
 * all fields, after which AuthenticateClient drops the instance.
 */
package com.huawei.hms.maps.auth.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.maps.auth.auth.dto.AuthRequestDTO;
import com.huawei.hms.maps.foundation.cache.AppInfoCache;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.logpush.LogPush;
import com.huawei.hms.maps.foundation.security.QueryEncoder;
import com.huawei.hms.maps.foundation.utils.DeviceUtil;
import com.huawei.hms.maps.foundation.utils.JsonUtil;
import com.huawei.hms.maps.foundation.utils.PrefsUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSignAlg;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSigner;
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability;
import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.api.log.ApiCallRecord;
import app.api.log.ApiRecordSource;

/**
 * Ucs sign
 *
 */
public class UcsSignClient {
    private static final String LOG_TAG = "UCSSignClient";

    private SharedPreferences prefs;

    /**
     * Credential in use; set by ensureCredential and cleared by reapplyCredential and recycle.
     */
    private Credential credential = null;

    /**
     * Client built by whichever of loadCredentialFromPrefs or applyCredentialFromNetwork ran last;
     * the signers reuse it together with credential.
     */
    private CredentialClient credentialClient = null;

    public UcsSignClient() {
        prefs = PrefsUtil.getPrefs("com.huawei.map.fullsdk_credential");
    }

    public final String sign(ClientRequest<AuthRequestDTO> request)
            throws UcsCryptoException, UcsException {
        // Ucs签名
        LogM.d(LOG_TAG, "begin to sign");
        final Context context = AppInfoCache.getContext();
        // Returns null instead of throwing when no credential can be obtained, which
        // AuthenticateClient treats as no X-Signature header.
        if (ensureCredential(context)) {
            return signRequest(request);
        }
        LogM.i(LOG_TAG, "Credential init fail, Credential is null ");
        return null;
    }

    public void reapplyCredential() {
        LogM.i(LOG_TAG, "reApplyCredential");
        // Both the field and the stored keys are cleared, so ensureCredential below skips memory
        // and preferences and goes to the network.
        credential = null;
        if (prefs != null) {
            prefs.edit().remove("credentialExpiredTime").apply();
            prefs.edit().remove("credentialCache").apply();
        }
        ensureCredential(AppInfoCache.getContext());
    }

    private boolean ensureCredential(Context context) {
        // Order matters: memory, then preferences, then network. A network credential is persisted
        // only when prefs exists, and only in that case does this return true.
        if (credential != null && (!isExpired(credential.getExpireTime()))) {
            return true;
        }

        // 从sp中获取凭证
        LogM.i(LOG_TAG, "init credential from sp");
        credential = loadCredentialFromPrefs(context);
        if (credential != null) {
            return true;
        }

        // 重新申请凭证
        LogM.i(LOG_TAG, "init credential from network");
        credential = applyCredentialFromNetwork(context);
        if (credential != null) {
            if (prefs != null) {
                // The expiry is stored separately so loadCredentialFromPrefs can reject an old
                // entry without parsing the credential string.
                prefs.edit().putLong("credentialExpiredTime", credential.getExpireTime()).apply();
                prefs.edit().putString("credentialCache", credential.toString()).apply();
                LogM.i(LOG_TAG, "Credential init success, expire time is :" + credential.getExpireTime());
                return true;
            }
        }
        return false;
    }

    public static class HaCapabilityImpl implements HACapability {
        private HaCapabilityImpl() {}

        @Override
        public void onEvent(Context context, String tag, ApiRecordSource event) {
            // The cast expects each event passed in to be an ApiCallRecord; only its params are
            // pushed to the log under the given tag.
            ApiCallRecord apiCallRecord = (ApiCallRecord) event;
            LogPush.log(tag, apiCallRecord.params);
        }
    }

    public static class GrsCapabilityImpl implements GrsCapability {
        private GrsCapabilityImpl() {}

        @Override
        public String synGetGrsUrl(String countryCode, String serviceName) {
            LogM.d(LOG_TAG, "GrsCapabilityImpl synGetGrsUrl" + countryCode);
            // Service URL lookup is delegated to ConfigCache for the given country and service
            // name.
            return com.huawei.hms.maps.foundation.cache.ConfigCache.getGrsUrl(countryCode, serviceName);
        }
    }

    private Credential loadCredentialFromPrefs(Context context) {
        String msg;
        if (prefs == null) {
            return null;
        } else {
            // A missing key yields the default -1, which fails the expireTime > 0 test and is
            // logged as expired.
            Long expireTime = prefs.getLong("credentialExpiredTime", -1);
            if (expireTime > 0 && (!isExpired(expireTime))) {
                String cache = prefs.getString("credentialCache", "");
                if (!TextUtils.isEmpty(cache)) {
                    try {
                        LogM.d(LOG_TAG, "get credential form sp");
                        // A CredentialClient is built here even on the cached path because the
                        // signers later need one alongside the credential.
                        credentialClient = new CredentialClient.Builder()
                                .context(context)
                                .grsCapability(new GrsCapabilityImpl())
                                .haCapability(new HaCapabilityImpl())
                                .build();
                        return credentialClient.genCredentialFromString(cache);
                    } catch (UcsException e) {
                        LogM.e(LOG_TAG, "init credential form sp failed :" + e.getMessage());
                        msg = "init credential form sp failed :" + e.b.errorCode;
                    }
                } else {
                    msg = "sp credential is null";
                }
            } else {
                msg = "sp credential is expired,credentialExpiredTime:" + expireTime;
            }
            LogM.e(LOG_TAG, msg);
            return null;
        }
    }

    private String signRequest(ClientRequest<AuthRequestDTO> request) throws UcsCryptoException, UcsException {
        String msg;
        // Applies the same expiry rule as ensureCredential, giving null with a log entry rather
        // than signing with a near-expired credential.
        if (credential == null || isExpired(credential.getExpireTime())) {
            msg = "credential is not ready";
        } else {
            try {
                URL url = new URL(request.getUrl());
                CredentialSigner credentialSigner = new CredentialSigner.Builder()
                        .withCredential(credential)
                        .withAlg(CredentialSignAlg.HMAC_SHA256)
                        .withCredentialClient(credentialClient)
                        .build();
                // One millisecond timestamp string is used in both the signed text and the header,
                // so the two always agree.
                String timestamp = Long.toString(System.currentTimeMillis());
                // 使用QueryEncoder的toString方法
                QueryEncoder enc = new QueryEncoder(url.getQuery());
                // The signed text has the form
                // METHOD&path&encodedQuery&jsonBody&appid=ID&timestamp=T. For example:
                // POST&/p&q&{...}&appid=1&timestamp=1700000000000.
                String data = String.format(Locale.ENGLISH, "%s&%s&%s&%s&appid=%s&timestamp=%s",
                        request.getApi().getMethod(),
                        url.getPath(),
                        enc.toString(),
                        JsonUtil.toJson(request.getData()),
                        AppInfoCache.getAppId(),
                        timestamp);
                String signature = credentialSigner.getSignHandler()
                        .from(data.getBytes(StandardCharsets.UTF_8))
                        .signBase64();
                LogM.i(LOG_TAG, "sign successful");
                // The header has the form CLOUDSOA-HMAC-SHA256
                // appid=ID,timestamp=T,signature="S",ak=KEY, where S is the Base64 HMAC of the
                // signed text and KEY is the credential's access key.
                return String.format(Locale.ENGLISH, "CLOUDSOA-HMAC-SHA256 appid=%s,timestamp=%s,signature=\"%s\",ak=%s",
                        AppInfoCache.getAppId(),
                        timestamp,
                        signature,
                        credential.getAccessKey());
            } catch (MalformedURLException e) {
                msg = "MalformedURLException";
            }
        }
        LogM.e(LOG_TAG, msg);
        // Failure here returns null, so the caller leaves the request unsigned.
        return null;
    }

    private boolean isExpired(Long expireTime) {
        // Expired means past expireTime or within one hour (3,600,000 ms) of it. With expireTime =
        // now + 1,800,000 the second test holds and the credential counts as expired; with now +
        // 7,200,000 neither holds.
        return System.currentTimeMillis() > expireTime || expireTime - System.currentTimeMillis() < 60 * 60 * 1000;
    }

    public void recycle() {
        // Clearing prefs as well means a recycled instance can neither read nor save cached
        // credentials; AuthenticateClient drops it afterwards.
        credential = null;
        credentialClient = null;
        prefs = null;
        LogM.d(LOG_TAG, "ucs recycle.");
    }

    private boolean verifySignature(String xSignature, String authSignKey) throws  UcsCryptoException, UcsException {
        String msg;
        String signature;

        if (null == credential || (isExpired(credential.getExpireTime()))) {
            msg = "credential is not ready";
        } else {
            CredentialSigner credentialSigner = new CredentialSigner.Builder()
                    .withCredential(credential)
                    .withAlg(CredentialSignAlg.HMAC_SHA256)
                    .withCredentialClient(credentialClient)
                    .build();
            // Recomputes the HMAC over authSignKey with the same credential and compares the
            // Base64 text with the header by exact string equality.
            signature = credentialSigner.getSignHandler()
                    .from(authSignKey.getBytes(StandardCharsets.UTF_8))
                    .signBase64();
            LogM.i(LOG_TAG, "sign successful");
            return signature.equals(xSignature);
        }

        LogM.e(LOG_TAG, msg);
        return false;
    }

    public final boolean verifySignAuth(String xSignature, String authSignKey) throws  UcsCryptoException, UcsException {
        // Ucs签名
        LogM.d(LOG_TAG, "begin to verifySignAuth");

        // A missing header or key returns false before any credential work.
        if ((null != xSignature) && (null != authSignKey)) {
            final Context context = AppInfoCache.getContext();
            if (ensureCredential(context)) {
                return verifySignature(xSignature, authSignKey);
            }
            LogM.i(LOG_TAG, "Credential init fail, Credential is null ");
            return false;
        }
        return false;
    }

    /**
     * Synchronized on the instance, so two threads using the same client do not apply at once. The
     * request gets one network retry and a 10000 ms timeout, and any UcsException yields null.
     */
    private synchronized Credential applyCredentialFromNetwork(Context context) {
        String country = DeviceUtil.getCountry();
        try {
            credentialClient = new CredentialClient.Builder()
                    .context(context)
                    .serCountry(country)
                    .networkRetryTime(1)
                    .networkTimeOut(10000)
                    .appId(AppInfoCache.getAppId())
                    .grsCapability(new GrsCapabilityImpl())
                    .haCapability(new HaCapabilityImpl())
                    .build();
            return credentialClient.applyCredential("com.huawei.hms.maps.adv");
        } catch (UcsException e) {
            LogM.e(LOG_TAG, "init credential form network failed :" + e.b.errorCode);
            return null;
        }
    }

}
