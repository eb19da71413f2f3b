/*
 * Reads and sets a blood-pressure function switch over BLE. Method a parses a 20-byte reply into a
 * BpFunctionData and always hands the result to the stored listener. Methods b and l send open and
 * close frames built by buildCommand. The same four signature bytes sit at bytes 2 to 5 in both
 * directions.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBPFunctionListener;
import com.evmero.protocol.model.datas.BpFunctionData;

public final class BpFunctionHandler extends com.evmero.protocol.a_2 {

    /**
     * Outgoing frames carry these four bytes at positions 2 to 5, and a reply is parsed only when
     * its bytes 2 to 5 match them.
     */
    public final byte signatureByte2 = (byte) 0x55;
    public final byte signatureByte3 = (byte) 0x01;
    public final byte signatureByte4 = (byte) 0x73;
    public final byte signatureByte5 = (byte) 0x40;
    public IBPFunctionListener bpListener;

    @Override
    public final void a(byte[] data, IListener listener) {
        super.a(data, listener);
        // The listener must be an IBPFunctionListener, or this cast throws ClassCastException.
        this.bpListener = (IBPFunctionListener) listener;
        BpFunctionData bpFunctionData = new BpFunctionData();
        // A null, short or non-matching frame still reaches the listener, with a BpFunctionData
        // left at its defaults.
        if (data != null && data.length >= 20) {
            boolean isResponseProtocol = data[2] == this.signatureByte2 && data[3] == this.signatureByte3 && data[4] == this.signatureByte4 && data[5] == this.signatureByte5;
            if (isResponseProtocol) {
                boolean open = false;
                boolean support = data[6] != 0;
                // Byte 6 works like this: 0 means unsupported, 1 means supported and open, and any
                // other value, such as 2, means supported but closed.
                if (support && data[6] == 1) {
                    open = true;
                }
                bpFunctionData.setSupport(support);
                bpFunctionData.setOpen(open);
            }
        }
        this.bpListener.onDataChange(bpFunctionData);
    }

    @Override
    public final void b(BluetoothClient mClient, String mac, BleWriteResponse response, boolean singleMeasure) {
        super.b(mClient, mac, response, singleMeasure);
        super.send(buildCommand(false, singleMeasure), mClient, mac, response);
    }

    @Override
    public final void l(BluetoothClient mClient, String mac, BleWriteResponse response) {
        super.l(mClient, mac, response);
        super.send(buildCommand(true, false), mClient, mac, response);
    }

    /**
     * Byte 1 is 3 to close, 1 for a single measurement and 2 otherwise, and bytes 6 to 19 stay
     * zero.
     */
    public final byte[] buildCommand(boolean isClose, boolean singleMeasure) {
        byte[] data = new byte[20];
        data[0] = -110;
        if (isClose) {
            data[1] = 3;
        } else {
            data[1] = singleMeasure ? (byte) 1 : 2;
        }
        data[2] = this.signatureByte2;
        data[3] = this.signatureByte3;
        data[4] = this.signatureByte4;
        data[5] = this.signatureByte5;
        return data;
    }
}
