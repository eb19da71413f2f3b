// The BluetoothKit side that the stand-in watches behind BluetoothClient share (CrpWatch, EvmeroWatch,
// ZhWatch): it plays the link (com.inuker stand-in), records every frame the app writes and hands it
// to answer(); answers go to the app's notify listener. It knows its own address as the link opened it.
package standin.watch;

import com.inuker.bluetooth.library.BleTransport;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class KitWatch implements BleTransport {

    /** Every frame the app wrote, as written. */
    public final List<byte[]> written = new ArrayList<>();

    private BleNotifyResponse notifyListener;
    /** The watch's own address, as the app's link opened it. */
    protected String address = "";
    private UUID notifyService;
    private UUID notifyCharacter;

    /** One frame the app wrote. */
    protected abstract void answer(byte[] frame);

    @Override
    public int write(String mac, UUID service, UUID character, byte[] value) {
        written.add(value.clone());
        answer(value);
        return Constants.REQUEST_SUCCESS;
    }

    @Override
    public int setNotify(String mac, UUID service, UUID character, BleNotifyResponse listener) {
        address = mac;
        notifyListener = listener;
        notifyService = service;
        notifyCharacter = character;
        return Constants.REQUEST_SUCCESS;
    }

    protected void notifyApp(byte[] reply) {
        BleNotifyResponse listener = notifyListener;
        if (listener != null) {
            listener.onNotify(notifyService, notifyCharacter, reply);
        }
    }
}
