package com.dravelio.transfer;

/**
 * How a file goes to the ring: the file bytes in each data frame, how long to wait for the ring's
 * next request before the transfer counts as timed out, and how often an unanswered frame is sent
 * again before that.
 */
public class TransferConfig {
    /** Fits a 251-byte link layer packet with the 6 header and 2 index bytes of a frame. */
    public static final int DEFAULT_PACKET_SIZE = 236;
    public static final long DEFAULT_TIMEOUT_MILLIS = 10_000L;
    public static final int DEFAULT_RETRIES = 3;

    private final int packetSize;
    private final long timeoutMillis;
    private final int retries;

    public TransferConfig(int packetSize, long timeoutMillis, int retries) {
        this.packetSize = packetSize;
        this.timeoutMillis = timeoutMillis;
        this.retries = retries;
    }

    public static TransferConfig getDefault() {
        return new TransferConfig(DEFAULT_PACKET_SIZE, DEFAULT_TIMEOUT_MILLIS, DEFAULT_RETRIES);
    }

    public int getPacketSize() {
        return packetSize;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getRetries() {
        return retries;
    }
}
