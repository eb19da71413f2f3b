// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the transfer
// rate of a firmware update, as the update reports it with each process state.
package com.realsil.sdk.dfu.model;

public class Throughput {
    /** Bytes sent so far. */
    public long bytesSent;
    /** Milliseconds since the transfer started. */
    public long elapsedMs;

    public Throughput() {
    }

    public Throughput(long bytesSent, long elapsedMs) {
        this.bytesSent = bytesSent;
        this.elapsedMs = elapsedMs;
    }

    /** Bytes per second; 0 before any time has passed. */
    public long getSpeed() {
        return elapsedMs <= 0 ? 0 : bytesSent * 1000 / elapsedMs;
    }

    @Override
    public String toString() {
        return "Throughput{bytesSent=" + bytesSent + ", elapsedMs=" + elapsedMs + "}";
    }
}
