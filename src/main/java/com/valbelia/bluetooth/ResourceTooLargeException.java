package com.valbelia.bluetooth;

/**
 * A resource (an encoded watch-face image) does not fit the slot the watch-face file holds for it.
 */
public class ResourceTooLargeException extends Exception {

    public ResourceTooLargeException(String message) {
        super(message);
    }
}
