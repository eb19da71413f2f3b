package app.ble.command;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/** The write answer that Evmero commands pass when they need no answer: the code is dropped. */
public final class DefaultWriteResponse implements BleWriteResponse {
    public static final DefaultWriteResponse INSTANCE = new DefaultWriteResponse();

    private DefaultWriteResponse() {
    }

    @Override
    public void onResponse(int code) {
    }
}
