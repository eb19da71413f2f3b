/*
 * Adapts the library's unnotify callback to INotifyResponse by forwarding the result code, and
 * does nothing when no response was given.
 */
package app.ble.command;

import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.evmero.protocol.listener.base.INotifyResponse;

public final class NotifyResponseAdapter implements BleUnnotifyResponse {
    public final INotifyResponse notifyResponse;

    @Override
    public final void onResponse(int code) {
        INotifyResponse response = notifyResponse;
        if (response != null) {
            response.notifyState(code);
        }
    }

    public NotifyResponseAdapter(INotifyResponse response) {
        notifyResponse = response;
    }
}
