package com.pritezo.wearkit.base.download;

/**
 * A failed file download. {@code a} is the reason (0 no target / network failure, 1 storage
 * unavailable, 2 directory not made), the second argument the stage that failed (3 transfer, 6
 * preparing the target), {@code b} the message, if any.
 */
public class FileDownloadException extends Exception {
    public final int a;
    public final String b;
    public final int stage;

    public FileDownloadException(int a, int stage, String b, Throwable cause) {
        super(b != null ? b : "download failed (reason " + a + ", stage " + stage + ")", cause);
        this.a = a;
        this.b = b;
        this.stage = stage;
    }
}
