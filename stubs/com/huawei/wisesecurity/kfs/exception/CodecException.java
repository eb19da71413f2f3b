// Stand-in for Huawei's key-framework kit (absent vendor SDK): the checked exception of its
// encoders and decoders (Base64, hex ...).
package com.huawei.wisesecurity.kfs.exception;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
