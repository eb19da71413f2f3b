/*
 * Singleton that takes the raw protocol version string, parses it with ProtocolVersionParser and
 * hands the result to one ProtocolVersionListener. Only the first handleProtocolVersion call after
 * setListener reaches the listener, and calling setListener again re-arms delivery. A call made
 * while no listener is set is dropped without being stored, so that version is never delivered to
 * a listener set later.
 */
package com.dravelio.l;

import com.dravelio.ble.conn.type.CRPProtocolVersion;
import com.dravelio.ble.util.BleLog;
import com.dravelio.parse.ProtocolVersionParser;

/**
 * Passes the protocol version to the registered listener, once per listener.
 */
public class ProtocolVersionNotifier {

    private ProtocolVersionListener listener;
    /**
     * Cleared by setListener; set just before the first delivery.
     */
    private boolean notified = false;

    private ProtocolVersionNotifier() {
    }

    public static ProtocolVersionNotifier getInstance() {
        return Holder.getInstance();
    }

    public void setListener(ProtocolVersionListener listener) {
        this.listener = listener;
        notified = false;
    }

    public void handleProtocolVersion(String protocolVersion) {
        if (listener != null) {
            if (!notified) {
                // Set before parsing and calling out, so a call back into handleProtocolVersion
                // from inside the listener on the same thread is ignored.
                notified = true;
                BleLog.d("onProtocolVersion: " + protocolVersion);
                CRPProtocolVersion parsed = ProtocolVersionParser.parseProtocolVersion(protocolVersion);
                listener.onProtocolVersion(parsed);
            }
        }
    }

    public static class Holder {
        private static final ProtocolVersionNotifier INSTANCE = new ProtocolVersionNotifier();

        private Holder() {
        }

        public static ProtocolVersionNotifier getInstance() {
            return INSTANCE;
        }
    }
}
