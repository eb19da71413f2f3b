/*
 * Watches device responses for acknowledgement of a sent message. A matching acknowledgement
 * cancels the pending ackTimeoutTask on the main thread and reports success to the listener that
 * came with the response.
 */
package app.ble.command;

import android.os.Handler;
import android.os.Looper;

import com.dradanor.orunningplus.function.agps.DelayedRestart;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IG15MessageListener;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

/**
 * G15消息命令
 */
public final class G15MessageCommand extends BaseProtocolHandler {

    public IG15MessageListener g15Listener;

    /**
     * 主线程 handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final DelayedRestart ackTimeoutTask = new DelayedRestart(this, 20);

    public G15MessageCommand() {
    }

    @Override
    public final void onResponse(byte[] data, IListener listener) {
        super.onResponse(data, listener);
        if (listener != null) {
            // Any non-null listener is stored as IG15MessageListener, so passing another listener
            // type fails with a ClassCastException.
            this.g15Listener = (IG15MessageListener) listener;
            if (data != null && data.length > 10) {

                if (data[1] == (byte) 254) {
                    byte purpose = data[3];

                    // Bytes are signed, so byte 3 values from 128 to 255 read as negative and are
                    // never acknowledged. Success also requires byte 4 to echo byte 3.
                    if (purpose > 0) {
                        final byte receive = data[4];
                        if (purpose == receive) {
                            this.mainHandler.removeCallbacks(this.ackTimeoutTask);
                            IG15MessageListener g15Listener = this.g15Listener;
                            if (g15Listener != null) {
                                g15Listener.onG15MessageSendSuccess();
                                return;
                            } else {
                                NullChecks.throwUninitializedPropertyAccessException("mG15MessageListener");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
    }

}
