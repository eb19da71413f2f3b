package callback;

import app.ble.command.BodyComponentOperation;

import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.IBodyComponentReadIdListener;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.ArrayList;

/**
 * The second step of a body-composition read (BodyComponentOperation.readBodyComponent): once the
 * watch has listed its record ids, the records of those ids are read on the same link and handed
 * to the data listener.
 */
public final class BodyComponentReadCallback implements IBodyComponentReadIdListener {
    public final BodyComponentOperation operation;
    public final BluetoothClient client;
    public final String mac;
    public final BleWriteResponse writeResponse;
    public final IBodyComponentReadDataListener dataListener;

    public BodyComponentReadCallback(BodyComponentOperation operation, BluetoothClient client, String mac,
                                     BleWriteResponse writeResponse, IBodyComponentReadDataListener dataListener) {
        this.operation = operation;
        this.client = client;
        this.mac = mac;
        this.writeResponse = writeResponse;
        this.dataListener = dataListener;
    }

    @Override
    public void readIdFinish(ArrayList<Integer> ids) {
        operation.readBodyComponentItems(client, mac, writeResponse, ids, dataListener);
    }
}
