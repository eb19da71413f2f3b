/*
 * Decodes a debug-status frame and reports to the listener given with it whether a debug item is
 * on and which DebugCmd it is. Frames under 20 bytes are ignored after the base handler has seen
 * them.
 */
package app.ble.command;

import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IF2DebugListener;
import com.evmero.protocol.model.enums.DebugCmd;

public final class DebugDataHandler extends BaseProtocolHandler {

    public IF2DebugListener debugListener;


    @Override
    public final void dispatchResponse(byte[] data, IListener listener) {
        debugListener = (IF2DebugListener) listener;
        handler(data);
    }

    @Override
    public final void handler(byte[] datas) {
        super.handler(datas);
        if (datas.length < 20) {
            return;
        }
        boolean enable = (datas[1] == 0x01);

        byte dataId = datas[2];

        // Stays null when byte 2 matches no DebugCmd's cmd value, and the listener is still called
        // with that null.
        DebugCmd af2 = null;
        for (DebugCmd ecgQuality : DebugCmd.values()) {
            if (ecgQuality.cmd == dataId) {
                af2 = ecgQuality;
                break;
            }
        }
        if (null != debugListener) {
            debugListener.onIF2DebugStatusChanged(enable, af2);
        }
    }
}
