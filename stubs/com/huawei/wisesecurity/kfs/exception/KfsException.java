// Stand-in for Huawei wisesecurity's key-store exception (KFS; absent vendor SDK): a failure of a
// key-store operation (a key of the wrong type, a key that cannot be read ...), with its message.
package com.huawei.wisesecurity.kfs.exception;

public class KfsException extends Exception {
    public KfsException(String message) {
        super(message);
    }

    public KfsException(String message, Throwable cause) {
        super(message, cause);
    }
}
