/*
 * Shared no-op BleWriteResponse for sends whose result code is not needed; INSTANCE avoids a new
 * object per call.
 */
package app.ble.command;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

public final class EmptyWriteResponse implements BleWriteResponse {

    public static final EmptyWriteResponse INSTANCE = new EmptyWriteResponse();

    @Override
    public void onResponse(int code) {
        // no-op
    }
}
