// Stand-in for Huawei's UCS credential kit (absent vendor SDK): reads a stored credential back from
// its text, and applies for a new one - which needs Huawei's credential server, which no one can
// reach here, so every application is refused (ERROR_NO_SERVER, the stand-in's own code).
package com.huawei.wisesecurity.ucs.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability;
import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

public class CredentialClient {
    /** A parameter is missing. */
    public static final long ERROR_PARAM = 1001L;
    /** The text is not a credential. */
    public static final long ERROR_CODEC = 1005L;
    /** The credential server cannot be reached. */
    public static final long ERROR_NO_SERVER = 1006L;

    private final Builder builder;

    CredentialClient(Builder builder) {
        this.builder = builder;
    }

    public Context getContext() {
        return builder.context;
    }

    public Credential genCredentialFromString(String text) throws UcsException {
        Credential credential = text == null ? null : Credential.fromString(text);
        if (credential == null) {
            throw new UcsException(ERROR_CODEC, "credential text can not be read");
        }
        return credential;
    }

    /** Applies for a credential of the package; refused: no credential server is reachable here. */
    public Credential applyCredential(String packageName) throws UcsException {
        throw new UcsException(ERROR_NO_SERVER, "no credential server here, can not apply a credential for " + packageName);
    }

    public static class Builder {
        private Context context;
        private GrsCapability grsCapability;
        private HACapability haCapability;
        private String serCountry;
        private int networkRetryTime;
        private int networkTimeOut;
        private String appId;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder grsCapability(GrsCapability grsCapability) {
            this.grsCapability = grsCapability;
            return this;
        }

        public Builder haCapability(HACapability haCapability) {
            this.haCapability = haCapability;
            return this;
        }

        public Builder serCountry(String serCountry) {
            this.serCountry = serCountry;
            return this;
        }

        public Builder networkRetryTime(int networkRetryTime) {
            this.networkRetryTime = networkRetryTime;
            return this;
        }

        public Builder networkTimeOut(int networkTimeOut) {
            this.networkTimeOut = networkTimeOut;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public CredentialClient build() throws UcsException {
            if (context == null) {
                throw new UcsException(ERROR_PARAM, "context is null");
            }
            return new CredentialClient(this);
        }
    }
}
