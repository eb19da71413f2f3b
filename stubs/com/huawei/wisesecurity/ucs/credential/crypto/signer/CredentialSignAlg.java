// Stand-in for Huawei's UCS credential kit (absent vendor SDK): the signing algorithms of a
// credential, with their JCA names.
package com.huawei.wisesecurity.ucs.credential.crypto.signer;

public enum CredentialSignAlg {
    HMAC_SHA256("HmacSHA256");

    private final String jcaName;

    CredentialSignAlg(String jcaName) {
        this.jcaName = jcaName;
    }

    public String getJcaName() {
        return jcaName;
    }
}
