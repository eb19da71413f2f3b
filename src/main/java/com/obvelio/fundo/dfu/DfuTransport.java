package com.obvelio.fundo.dfu;

/**
 * The progress side of an Airoha FOTA run as the DFU screen sees it: progress out of progressMax,
 * the time the device may take to come back (timeoutMs), and the last code reported with whether
 * it ended the run.
 */
public class DfuTransport {
    public int progressMax = 100;
    public volatile int progress;
    public Long timeoutMs = 0L;
    public volatile int lastCode;
    public volatile boolean ended;

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progressMax, progress));
    }

    public void report(int code, boolean ended) {
        this.lastCode = code;
        this.ended = ended;
    }
}
