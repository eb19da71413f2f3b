/*
 * Reads body-composition records from the device in two steps. readIds requests the list of stored
 * record IDs, and readBodyComponentItems passes the chosen IDs to a BodyComponentReader. handler
 * routes replies by byte 1: 5 carries the ID list or a new-report notice, 6 goes to the reader,
 * and anything else is dropped.
 */
package app.ble.command;

import codec.ByteCodec;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.IBodyComponentReadIdListener;
import com.evmero.protocol.listener.data.INewBodyComponentReportListener;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;

public final class BodyComponentOperation extends BaseProtocolHandler {

    public final BodyComponentReader reader = new BodyComponentReader();
    public IBodyComponentReadIdListener idListener;
    public IBodyComponentReadDataListener dataListener;
    public INewBodyComponentReportListener reportListener;

    @Override
    public final void readBodyComponent(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, IBodyComponentReadDataListener dataListener) {
        super.readBodyComponent(client, mac, bleWriteResponse, dataListener);
        this.dataListener = dataListener;
        // Starts with the ID request; the callback object receives the same client, mac, write
        // response and data listener.
        readIds(client, mac, bleWriteResponse, new callback.BodyComponentReadCallback(this, client, mac, bleWriteResponse, dataListener));
    }

    @Override
    public final void readIds(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, IBodyComponentReadIdListener idListener) {
        super.readIds(client, mac, bleWriteResponse, idListener);
        this.idListener = idListener;
        // A twenty-byte packet with only three header bytes set; replies to it arrive with byte 1
        // equal to 5.
        byte[] command = new byte[20];
        command[0] = -109;
        command[1] = 5;
        command[2] = 1;
        super.send(command, client, mac, bleWriteResponse);
    }

    @Override
    public final void readBodyComponentItems(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, ArrayList ids, IBodyComponentReadDataListener dataListener) {
        super.readBodyComponentItems(client, mac, bleWriteResponse, ids, dataListener);
        // A null or empty ID list finishes at once with an empty result and sends nothing; with a
        // null listener it does nothing at all.
        if (ids == null || ids.isEmpty()) {
            if (dataListener != null) {
                dataListener.readBodyComponentDataFinish(new ArrayList<>());
            }
        } else {
            reader.startRead(client, mac, bleWriteResponse, CollectionsKt.toIntArray(ids), dataListener);
        }
    }

    @Override
    public final void handler(byte[] response) {
        super.handler(response);
        if (response == null) {
            return;
        }
        byte cmd = response[1];
        if (cmd != 5) {
            if (cmd == 6) {
                reader.handler(response);
            }
            return;
        }
        ByteCodec.decode(response);
        // Byte 2 equal to -95 marks a new-report notice rather than an ID list.
        if (response[2] == -95) {
            if (reportListener != null) {
                reportListener.onNewBodyComponentReport();
            }
        } else {
            // Byte 4 is the ID count, at most 7. Each ID is combined from bytes 6+2i and 5+2i, so
            // 3 IDs use the pairs (6,5), (8,7) and (10,9), and 7 IDs reach byte 18. A larger or
            // negative count yields an empty list.
            byte totalIds = response[4];
            ArrayList<Integer> ids = new ArrayList<>();
            if (totalIds <= 7) {
                for (int i = 0; i < totalIds; i++) {
                    int index = i * 2;
                    ids.add(ByteCodec.combine(response[index + 6], response[index + 5]));
                }
            }
            Arrays.toString(ids.toArray());
            if (idListener != null) {
                idListener.readIdFinish(ids);
            }
        }
    }
}
