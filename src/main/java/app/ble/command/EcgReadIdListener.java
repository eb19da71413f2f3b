/*
 * Receives the ECG record ids read from the device and starts fetching those records through one
 * of two handlers held by the EcgCommandHandler, chosen by the kind given at construction. Kind 0
 * passes the ids to readDataHandler. Any other kind loads the connection, ids and flag into
 * ecgReportHandler and sends the read for the first id itself. When no ids arrive, either path
 * reports an empty list to the shared ecgReadListener at once.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.IECGReadIdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class EcgReadIdListener implements IECGReadIdListener {
    public final BleWriteResponse bleWriteResponse;
    public final BluetoothClient client;
    /**
     * Forwarded unchanged to whichever handler does the reading; the report handler stores it as
     * diseaseEnabled.
     */
    public final boolean needOriginalData;
    /**
     * Selects the branch in readIdFinish: 0 goes to readDataHandler, every other value to
     * ecgReportHandler.
     */
    public final int kind;
    public final String uuid;
    public final EcgCommandHandler commandHandler;

    public EcgReadIdListener(EcgCommandHandler ecgCommandHandler, BluetoothClient bluetoothClient, String uuid, BleWriteResponse bleWriteResponse, boolean needOriginalData, int kind) {
        this.kind = kind;
        this.commandHandler = ecgCommandHandler;
        this.client = bluetoothClient;
        this.uuid = uuid;
        this.bleWriteResponse = bleWriteResponse;
        this.needOriginalData = needOriginalData;
    }

    @Override
    public final void readIdFinish(int[] ids) {
        int kind = this.kind;
        EcgCommandHandler ecgCommandHandler = this.commandHandler;
        switch (kind) {
            case 0:
                // Null and zero-length id arrays end the read here with an empty result instead of
                // reaching a handler.
                if (ids != null && ids.length != 0) {
                    ecgCommandHandler.readDataHandler.a(this.client, this.uuid, this.bleWriteResponse, ids, this.needOriginalData, ecgCommandHandler.ecgReadListener);
                    return;
                } else {
                    ecgCommandHandler.ecgReadListener.readDataFinish(Collections.EMPTY_LIST);
                    return;
                }
            default:
                if (ids != null && ids.length != 0) {
                    EcgReadHandler ecgReadHandler = ecgCommandHandler.ecgReportHandler;
                    ecgReadHandler.listener = ecgCommandHandler.ecgReadListener;
                    ecgReadHandler.client = this.client;
                    ecgReadHandler.address = this.uuid;
                    ecgReadHandler.writeResponse = this.bleWriteResponse;
                    ecgReadHandler.indices = ids;
                    ecgReadHandler.diseaseEnabled = this.needOriginalData;
                    Arrays.toString(ids);
                    if (ecgReadHandler.indices != null && ecgReadHandler.indices.length != 0) {
                        // count and index restart from the first id, and results left from an
                        // earlier read are cleared, so a reused report handler starts fresh; only
                        // indices[0] is sent here.
                        ecgReadHandler.count = ecgReadHandler.indices.length;
                        ecgReadHandler.index = 0;
                        ArrayList results = ecgReadHandler.results;
                        if (results != null && !results.isEmpty()) {
                            results.clear();
                        }
                        ecgReadHandler.sendReadPacket(ecgReadHandler.indices[0]);
                        return;
                    }
                    ecgReadHandler.listener.readDataFinish(Collections.EMPTY_LIST);
                    return;
                }
                ecgCommandHandler.ecgReadListener.readDataFinish(Collections.EMPTY_LIST);
                return;
        }
    }
}
