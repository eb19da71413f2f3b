/*
 * Sends one firmware file through the FileTransfer base class and reports the outcome to a
 * CRPOtaListener. Callers set the listener and the file, then call start, which loads the file
 * from offset 0 with the default TransferConfig before preparing and starting the transfer. The
 * base class then calls the progress, completion and failure hooks below. Every failure reports
 * error 23 with a localized message and resets; timeouts and write or verify failures also clear
 * the running flag, while a start failure does not.
 */
package com.dravelio.ota;

import com.dravelio.ble.R;
import com.dravelio.ble.conn.listener.CRPOtaListener;
import com.dravelio.transfer.FileTransfer;
import com.dravelio.transfer.TransferConfig;
import com.dravelio.g0.AppContextProvider;

import java.io.File;

public class SyncDataQueue extends FileTransfer {
    private File firmwareFile;
    private CRPOtaListener listener;

    private SyncDataQueue() {
    }

    public static SyncDataQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public int getTransferType() {
        return 1;
    }

    @Override
    public void onStartFailed() {
        fail(false);
    }

    @Override
    public void onTimeout() {
        fail(true);
    }

    @Override
    public void onProgress(int progress) {
        if (listener != null) {
            listener.onProgressChanged(progress, 1F);
        }
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onCompleted();
        }
    }

    @Override
    public void onWriteFailed() {
        fail(true);
    }

    @Override
    public void onVerifyFailed() {
        fail(true);
    }

    @Override
    public void onStarting() {
        if (listener != null) {
            listener.onProgressStarting();
        }
    }

    /**
     * Stops and resets without telling the listener anything.
     */
    public void cancel() {
        setRunning(false);
        reset();
    }

    public void start() {
        loadFile(firmwareFile, 0);
        setConfig(TransferConfig.getDefault());
        // fileData is the base-class field that loadFile fills; while it is null the start is
        // reported as failed and no transfer begins.
        if (fileData == null) {
            fail(false);
        } else {
            prepare();
            startTransfer();
        }
    }

    public void setFirmware(File firmwareFile) {
        this.firmwareFile = firmwareFile;
    }

    private void fail(boolean need) {
        if (listener != null) {
            listener.onError(23, AppContextProvider.getContext().getString(R.string.dfu_status_error_msg));
        }
        if (need) {
            setRunning(false);
        }
        reset();
    }

    public void setListener(CRPOtaListener listener) {
        this.listener = listener;
    }

    public static class InstanceHolder {
        private static SyncDataQueue INSTANCE = new SyncDataQueue();

        private InstanceHolder() {
        }

        public static SyncDataQueue getInstance() {
            return INSTANCE;
        }
    }
}
