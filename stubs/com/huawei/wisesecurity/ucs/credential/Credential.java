// Stand-in for Huawei's UCS credential kit (absent vendor SDK): a credential - its access key, the
// secret key that signs with it (Base64), its expiry time (ms) and its key-encryption key (the
// wrapped kek as text, the kek's version and algorithm). toString() is the text
// CredentialClient.genCredentialFromString reads back.
package com.huawei.wisesecurity.ucs.credential;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class Credential {
    private final String accessKey;
    private final String secretKey;
    private final long expireTime;
    private final String kekString;
    private final int kekVersion;
    private final int alg;

    public Credential(String accessKey, String secretKey, long expireTime) {
        this(accessKey, secretKey, expireTime, "", 0, 0);
    }

    public Credential(String accessKey, String secretKey, long expireTime, String kekString, int kekVersion, int alg) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.expireTime = expireTime;
        this.kekString = kekString == null ? "" : kekString;
        this.kekVersion = kekVersion;
        this.alg = alg;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /** The wrapped kek as text (Base64, or the EC pack "a:b:c"). */
    public String getKekString() {
        return kekString;
    }

    /** The wrapped kek's bytes (the Base64 text decoded; empty when it is not Base64). */
    public byte[] getKekBytes() {
        try {
            return Base64.decode(kekString, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public int getKekVersion() {
        return kekVersion;
    }

    public int getAlg() {
        return alg;
    }

    /** The credential read from its text (null when the text is not one). */
    static Credential fromString(String text) {
        try {
            JSONObject json = new JSONObject(text);
            return new Credential(json.getString("accessKey"), json.getString("secretKey"), json.getLong("expireTime"),
                    json.optString("kekString", ""), json.optInt("kekVersion", 0), json.optInt("alg", 0));
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("accessKey", accessKey).put("secretKey", secretKey)
                    .put("expireTime", expireTime).put("kekString", kekString).put("kekVersion", kekVersion)
                    .put("alg", alg).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
