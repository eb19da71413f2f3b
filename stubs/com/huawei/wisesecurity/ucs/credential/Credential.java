// Stand-in for Huawei's UCS credential kit (absent vendor SDK): a credential - its access key, the
// secret key that signs with it (Base64) and its expiry time (ms). toString() is the text
// CredentialClient.genCredentialFromString reads back.
package com.huawei.wisesecurity.ucs.credential;

import org.json.JSONException;
import org.json.JSONObject;

public class Credential {
    private final String accessKey;
    private final String secretKey;
    private final long expireTime;

    public Credential(String accessKey, String secretKey, long expireTime) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.expireTime = expireTime;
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

    /** The credential read from its text (null when the text is not one). */
    static Credential fromString(String text) {
        try {
            JSONObject json = new JSONObject(text);
            return new Credential(json.getString("accessKey"), json.getString("secretKey"), json.getLong("expireTime"));
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("accessKey", accessKey).put("secretKey", secretKey)
                    .put("expireTime", expireTime).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
