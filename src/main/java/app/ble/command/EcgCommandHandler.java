/*
 * Requests lists of stored ECG record ids from the device, routes its replies, and hands reads of
 * record data to a separate reader. The id request writes a 20-byte command with a type byte and a
 * timestamp. Replies starting with 0x96 come back as numbered packets, which are buffered in
 * idPackets until a closing packet and then parsed into two id segments. Reply byte 1 picks which
 * segments reach ecgIdListener. Replies starting with 0x97 are passed on to readDataHandler or
 * ecgReportHandler according to their sub-command.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.listener.data.IECGReadIdListener;
import com.evmero.protocol.listener.data.INewECGDataReportListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EEcgDataType;
import com.evmero.protocol.util.VpBleByteUtil;

import app.crypto.merkle.EcgByteModel;
import app.dispatch3.PacketParser;

import java.util.ArrayList;

public final class EcgCommandHandler extends com.evmero.protocol.a_2 {
    public IECGReadIdListener ecgIdListener;
    public IECGReadDataListener ecgReadListener;
    public INewECGDataReportListener newEcgReportListener;
    public final EcgDataReader readDataHandler = new EcgDataReader();
    public final EcgReadHandler ecgReportHandler = new EcgReadHandler();
    /**
     * Raw 0x96 reply packets of the current id listing. Packet 1 clears it, and the closing packet
     * 3 triggers parsing of it but is not added.
     */
    public final ArrayList idPackets = new ArrayList();

    @Override
    public final void a(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse,
                        TimeData timeData,
                        EEcgDataType dataType,
                        IECGReadIdListener listener) {
        super.a(client, address, writeResponse, timeData, dataType, listener);
        ecgIdListener = listener;

        byte[] command = null;
        // ALL sends type 1, MANUALLY 2 and AUTO 3. For reply sub-command 1, handler passes ids1
        // and ids2 together; for 2 it passes ids1, and for 3 it passes ids2.
        switch (dataType) {
            case AUTO:
                command = buildTimeCommand((byte) 3, timeData);
                break;
            case ALL:
            case MANUALLY:
                command = buildTimeCommand((byte) (dataType == EEcgDataType.ALL ? 1 : 2), timeData);
                break;
        }

        super.send(command, client, address, writeResponse);
    }

    @Override
    public final void a(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse,
                        int[] dataIds,
                        boolean isDelete,
                        IECGReadDataListener listener) {
        super.a(client, address, writeResponse, dataIds, isDelete, listener);
        // Data reads are delegated entirely to readDataHandler, which also receives the 0x97
        // replies with sub-command 2.
        readDataHandler.a(client, address, writeResponse, dataIds, isDelete, listener);
    }

    /**
     * Byte 0 is 0x96 and byte 1 the type. Bytes 2 and 3 hold the year, split by loUint16 and
     * hiUint16. Bytes 4 to 8 hold month, day, hour, minute and second, one byte each, and bytes 9
     * to 19 stay zero. Each field is cast to short first, so only its low 16 bits count.
     */
    public static byte[] buildTimeCommand(byte cmdByte, TimeData timeData) {
        byte[] command = new byte[20];
        command[0] = -106; // 0x96
        command[1] = cmdByte;
        short year = (short) timeData.getYear();
        command[2] = VpBleByteUtil.loUint16(year);
        command[3] = VpBleByteUtil.hiUint16(year);
        command[4] = VpBleByteUtil.loUint16((short) timeData.getMonth());
        command[5] = VpBleByteUtil.loUint16((short) timeData.getDay());
        command[6] = VpBleByteUtil.loUint16((short) timeData.getHour());
        command[7] = VpBleByteUtil.loUint16((short) timeData.getMinute());
        command[8] = VpBleByteUtil.loUint16((short) timeData.getSecond());
        return command;
    }

    /**
     * Returns the other array itself when one side is null, and null when both are. Otherwise it
     * returns a new array with first's ids before second's, so [4, 7] and [9] give [4, 7, 9].
     */
    private static int[] concatIds(int[] first, int[] second) {
        if (first == null) return second;
        if (second == null) return first;
        int[] all = new int[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    @Override
    public final void handler(byte[] value) {
        super.handler(value);

        byte commandType = value[0];
        if (commandType == -106) {
            byte subCommand = value[1];
            // Byte 2 orders the packets: 1 starts a listing, 2 adds a packet and may repeat, 3
            // closes it, and 4 means no ids. Any other value falls to the default branch.
            byte packetIndex = value[2];
            VpBleByteUtil.byte2HexForShow(value);

            ArrayList packets = idPackets;
            switch (packetIndex) {
                case 1:
                    packets.clear();
                    packets.add(value);
                    return;
                case 2:
                    packets.add(value);
                    return;
                case 3:
                    // Both segments are parsed whatever the sub-command; a missing segment gives
                    // null ids.
                    PacketParser parser = new PacketParser(packets);
                    EcgByteModel segment1 = parser.primarySegment;
                    int[] ids1 = segment1 != null ? (int[]) segment1.n : null;
                    EcgByteModel segment2 = parser.secondarySegment;
                    int[] ids2 = segment2 != null ? (int[]) segment2.n : null;
                    // ecgIdListener is used without a null check here and in case 4, so an id
                    // request must have stored a listener before these packets arrive. Any other
                    // sub-command finishes without a callback.
                    if (subCommand == 2) {
                        IECGReadIdListener listener = ecgIdListener;
                        listener.readIdFinish(ids1);
                        break;
                    } else if (subCommand == 3) {
                        IECGReadIdListener listener2 = ecgIdListener;
                        listener2.readIdFinish(ids2);
                        break;
                    } else if (subCommand == 1) {
                        IECGReadIdListener listener1 = ecgIdListener;
                        listener1.readIdFinish(concatIds(ids1, ids2));
                        break;
                    }
                    break;
                case 4:
                    IECGReadIdListener listener = ecgIdListener;
                    // Packet index 4 finishes with null rather than an empty array.
                    listener.readIdFinish(null);
                    break;
                default:
                    // Only sub-commands 0xA2 and 0xA3 raise a new-report event, and only if a
                    // report listener is set.
                    if (subCommand == -94 || subCommand == -93) {
                        INewECGDataReportListener reportListener = newEcgReportListener;
                        if (reportListener != null) {
                            reportListener.onNewECGDetectDataReport();
                        }
                    }
                    break;
            }
        } else if (commandType == -105) {
            byte subCommand = value[1];
            if (subCommand == 2) {
                readDataHandler.handler(value);
            } else if (subCommand == 3) {
                ecgReportHandler.handler(value);
            }
        }
    }
}
