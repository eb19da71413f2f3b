package decode;

import android.os.Handler;

/**
 * State of a barcode decoding thread that its camera preview callbacks report to: results go to
 * resultHandler while running, under lock.
 */
public final class DecodeHost {
    public final Object lock = new Object();
    public boolean running;
    public Handler resultHandler;

    public DecodeHost(Handler resultHandler) {
        this.resultHandler = resultHandler;
    }
}
