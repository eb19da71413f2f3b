/*
 * Holds one queued bond request for PairingThread: the operation code and target device, with a
 * readable toString.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

public final class PairTask {
    public final int operation;
    public final BluetoothDevice device;

    public PairTask(int op, BluetoothDevice d) {
        this.operation = op;
        this.device = d;
    }

    public final String toString() {
        return "PairTask{mOp=" + this.operation + ", mDevice=" + this.device + "}";
    }
}
