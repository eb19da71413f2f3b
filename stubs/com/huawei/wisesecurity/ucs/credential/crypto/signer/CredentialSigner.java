// Stand-in for Huawei's UCS credential kit (absent vendor SDK): signs data with a credential's
// secret key (HMAC-SHA256), the signature given in Base64.
package com.huawei.wisesecurity.ucs.credential.crypto.signer;

import android.util.Base64;

import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CredentialSigner {
    /** A parameter is missing. */
    public static final long ERROR_PARAM = 1001L;
    /** The signing step failed. */
    public static final long ERROR_CRYPTO = 1003L;

    private final Credential credential;
    private final CredentialSignAlg alg;

    CredentialSigner(Builder builder) {
        this.credential = builder.credential;
        this.alg = builder.alg;
    }

    public SignHandler getSignHandler() {
        return new SignHandler();
    }

    /** Collects the data to sign and signs it. */
    public class SignHandler {
        private final ByteArrayOutputStream data = new ByteArrayOutputStream();

        public SignHandler from(byte[] bytes) {
            if (bytes != null) {
                data.write(bytes, 0, bytes.length);
            }
            return this;
        }

        public byte[] sign() throws UcsCryptoException {
            try {
                byte[] key = Base64.decode(credential.getSecretKey(), Base64.NO_WRAP);
                Mac mac = Mac.getInstance(alg.getJcaName());
                mac.init(new SecretKeySpec(key, alg.getJcaName()));
                return mac.doFinal(data.toByteArray());
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new UcsCryptoException(ERROR_CRYPTO, "sign failed: " + e.getMessage(), e);
            }
        }

        public String signBase64() throws UcsCryptoException {
            return Base64.encodeToString(sign(), Base64.NO_WRAP);
        }
    }

    public static class Builder {
        private Credential credential;
        private CredentialSignAlg alg = CredentialSignAlg.HMAC_SHA256;
        private CredentialClient credentialClient;

        public Builder withCredential(Credential credential) {
            this.credential = credential;
            return this;
        }

        public Builder withAlg(CredentialSignAlg alg) {
            this.alg = alg;
            return this;
        }

        public Builder withCredentialClient(CredentialClient credentialClient) {
            this.credentialClient = credentialClient;
            return this;
        }

        public CredentialSigner build() throws UcsCryptoException {
            if (credential == null || credential.getSecretKey() == null || alg == null) {
                throw new UcsCryptoException(ERROR_PARAM, "credential or algorithm is missing");
            }
            return new CredentialSigner(this);
        }
    }
}
