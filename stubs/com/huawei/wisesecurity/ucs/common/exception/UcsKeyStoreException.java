// Stand-in for Huawei's UCS credential kit (absent vendor SDK): the failure of a key-store step
// (alias lookup, key generation, signing, certificate chain), with its message.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsKeyStoreException extends Exception {
    public UcsKeyStoreException(String message) {
        super(message);
    }
}
