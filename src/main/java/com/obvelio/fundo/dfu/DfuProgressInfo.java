package com.obvelio.fundo.dfu;

/**
 * Progress of a DFU run: the part (image) being sent, of how many, and the bytes of it sent; each
 * change goes to the service, which broadcasts it. Negative progress values are the run's states
 * (-2 starting, -3 entering DFU mode, -6 completed, -9 waiting for the device to restart ...).
 */
public class DfuProgressInfo {
    public final DfuBaseService service;
    public int imageSizeInBytes;
    public int bytesSent;
    public int currentPart = 1;
    public int totalParts = 1;
    public int progress;
    /** How long the service waits for the next change before it gives the run up, in ms. */
    public long timeout;

    public DfuProgressInfo(DfuBaseService service) {
        this.service = service;
    }

    public void init(int imageSizeInBytes, int currentPart, int totalParts) {
        this.imageSizeInBytes = imageSizeInBytes;
        this.currentPart = currentPart;
        this.totalParts = totalParts;
        this.bytesSent = 0;
        setProgress(0, true);
    }

    /** Starts the next part, of the given size. */
    public void startPart(int imageSizeInBytes, int part) {
        this.imageSizeInBytes = imageSizeInBytes;
        this.currentPart = part;
        this.bytesSent = 0;
        setProgress(0, true);
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
        int percent = imageSizeInBytes > 0 ? (int) Math.min(100L, 100L * bytesSent / imageSizeInBytes) : 0;
        setProgress(percent, false);
    }

    /** Sets the progress (or state); an unchanged value is sent again only when forced. */
    public void setProgress(int progress, boolean force) {
        if (!force && progress == this.progress && progress >= 0) {
            return;
        }
        this.progress = progress;
        if (service != null) {
            service.sendProgressBroadcast(this);
        }
    }
}
