/*
 * Reads stored ECG records from a device one record index at a time and turns each into an
 * EcgDetectResult. sendReadPacket asks for one record. The notifications that follow pass through
 * handler: flag 0 in byte 2 starts a record, flag 1 adds a data packet and flag 2 ends it. On flag
 * 2 the packet payloads are joined, parsed by parseEcgResult and added to results, then the next
 * index from indices is requested until count records are done, when the listener gets the whole
 * list. The client, address, writeResponse, listener, indices and count fields must be set before
 * the first request.
 */
package app.ble.command;

import disease.DiseaseDetector;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class EcgReadHandler extends BaseProtocolHandler {
    public BluetoothClient client;
    public String address;
    public BleWriteResponse writeResponse;
    public IECGReadDataListener listener;
    /**
     * Raw notification packets of the record being received, kept from a flag 0 packet up to the
     * flag 2 packet.
     */
    public final ArrayList packets = new ArrayList();
    /**
     * Number of records to read in this run; handler stops requesting once index reaches it.
     */
    public int count = 0;
    public int index = 0;
    /**
     * Parsed results of all records read so far; handler adds to this list and never clears it.
     */
    public final ArrayList results = new ArrayList();
    /**
     * Record indices to request in order, read as indices[index]; it needs at least count entries.
     */
    public int[] indices;
    /**
     * When true, the eight 0xA3 result values are also passed to a DiseaseDetector.
     */
    public boolean diseaseEnabled = false;

    /**
     * Builds a 20-byte read request with the record index as a little-endian 16-bit value in bytes
     * 2 and 3, so index 258 (0x0102) gives bytes 0x02 then 0x01; the remaining bytes stay zero.
     */
    public final void sendReadPacket(int dataIndex) {
        byte[] command = new byte[20];
        command[0] = -105;
        command[1] = 3;
        command[2] = VpBleByteUtil.loUint16((short) dataIndex);
        command[3] = VpBleByteUtil.hiUint16((short) dataIndex);
        VpBleByteUtil.byte2HexForShow(command);
        super.send(command, this.client, this.address, this.writeResponse);
    }

    // The segment length is one byte, for the 0xA2 signal block two bytes.
    public final byte[] readSegment(ByteBuffer buffer, String tag, byte[] data) {
        // The length byte is masked to 0..255 so a value such as 0xC8 counts as 200, not -56.
        int length = buffer.get() & 0xFF;
        if (tag.equals("0xA2")) {
            // For the signal block the first length byte and the byte after it are combined into
            // one unsigned 16-bit length.
            length = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), (byte) length);
        }

        int start = buffer.position();
        // A length running past the end of the data throws; handler catches it, so that record
        // yields no result.
        if (length < 0 || length > buffer.remaining()) {
            throw new IllegalArgumentException("Segment " + tag + " length " + length + " exceeds remaining data");
        }
        buffer.position(start + length);
        byte[] segment = new byte[length];
        // Copying from data at the buffer position works only because the buffer wraps data from
        // offset 0, so buffer positions equal array indices.
        System.arraycopy(data, start, segment, 0, length);
        return segment;
    }

    public final EcgDetectResult parseEcgResult(byte[] data) {
        EcgDetectResult result = new EcgDetectResult();
        result.setType(EECGResultType.DATA_FORM_AUTO);
        int length = data.length;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);

        // The payload is a run of tag, length, value segments. A tag byte not listed below is
        // consumed alone, and parsing goes on with the next byte as a new tag.
        while (buffer.position() < length) {
            // Tags arrive as signed bytes, so 0xA1 to 0xA4 are matched as -95 to -92.
            int tag = buffer.get();
            byte[] segment;
            switch (tag) {
                case -95:
                    segment = this.readSegment(buffer, "0xA1", data);
                    int[] timeValues = VpBleByteUtil.byte2HexToIntArr(segment);
                    TimeData timeData = new TimeData();
                    // The year comes from the first two bytes, with byte 1 passed first, and month
                    // to second from bytes 2 to 6.
                    timeData.setYear(VpBleByteUtil.twoByteToUnsignedInt(segment[1], segment[0]));
                    timeData.setMonth(timeValues[2]);
                    timeData.setDay(timeValues[3]);
                    timeData.setHour(timeValues[4]);
                    timeData.setMinute(timeValues[5]);
                    timeData.setSecond(timeValues[6]);
                    result.setTimeBean(timeData);
                    // The duration byte is read unsigned, so a stored value above 127 stays positive.
                    result.setDuration(segment[7] & 0xFF);
                    VpBleByteUtil.byte2HexForShow(segment);
                    break;
                case -94:
                    segment = this.readSegment(buffer, "0xA2", data);
                    result.setOriginSign(VpBleByteUtil.byte2HexToIntArr(segment));
                    break;
                case -93:
                    segment = this.readSegment(buffer, "0xA3", data);
                    VpBleByteUtil.byte2HexForShow(segment);
                    int[] values = VpBleByteUtil.byte2HexToIntArr(segment);
                    // The first eight values form the result8 array; values 8 to 10 are average
                    // heart rate, respiration rate and HRV.
                    int[] result8 = new int[]{values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]};
                    result.setResult8(result8);
                    if (this.diseaseEnabled) {
                        result.setDiseaseResult((new DiseaseDetector(4)).detect(result8));
                    }

                    result.setAveHeart(values[8]);
                    result.setAveResRate(values[9]);
                    result.setAveHrv(values[10]);
                    String[] hexValues = VpBleByteUtil.byte2HexToStrArr(segment);
                    // Joining the hex text of byte 12 before byte 11 reads the QT value
                    // little-endian: bytes 0x90 and 0x01 give "0190", which is 400.
                    result.setAveQT(Integer.valueOf(hexValues[12] + hexValues[11], 16));
                    break;
                case -92:
                    segment = this.readSegment(buffer, "0xA4", data);
                    VpBleByteUtil.byte2HexForShow(segment);
                    int[] frequencyValues = VpBleByteUtil.byte2HexToIntArr(segment);
                    result.setFrequency(frequencyValues[0]);
                    String[] hexStr = VpBleByteUtil.byte2HexToStrArr(segment);
                    // Frequency comes from bytes 0 and 1 and draw frequency from bytes 2 and 3,
                    // both little-endian as in the QT value above.
                    int frequency = Integer.valueOf(hexStr[1] + hexStr[0], 16);
                    int drawFrequency = Integer.valueOf(hexStr[3] + hexStr[2], 16);
                    result.setFrequency(frequency);
                    result.setDrawfrequency(drawFrequency);
                    break;
            }
        }
        return result;
    }

    @Override
    public final void handler(byte[] value) {
        ArrayList resultList = this.results;
        VpBleByteUtil.byte2HexForShow(value);
        // Byte 2 of each notification is the packet flag: 0 starts a record, 1 carries data and 2
        // ends the record; other values are ignored.
        byte flag = value[2];
        ArrayList packetList = this.packets;
        if (flag != 0) {
            if (flag != 1) {
                if (flag == 2) {
                    byte[] payload;
                    if (packetList.isEmpty()) {
                        // With no data packets the empty payload parses to a result with only its
                        // type set, which is still added to the list.
                        payload = new byte[0];
                    } else {
                        // every packet carries 15 payload bytes behind a 5 byte header
                        byte[] joined = new byte[packetList.size() * 15];

                        for(int packetIndex = 0; packetIndex < packetList.size(); ++packetIndex) {
                            byte[] packet = (byte[]) packetList.get(packetIndex);

                            // At most 15 bytes are taken from each packet after its 5-byte header,
                            // and a shorter packet leaves zeros in the rest of its slot; three
                            // 20-byte packets give a 45-byte payload.
                            for(int byteIndex = 5; byteIndex < packet.length && byteIndex - 5 < 15; ++byteIndex) {
                                joined[packetIndex * 15 + byteIndex - 5] = packet[byteIndex];
                            }
                        }

                        payload = joined;
                    }

                    VpBleByteUtil.byte2HexForShow(payload);

                    try {
                        // A parse failure only prints the stack trace and adds nothing, and the
                        // index still advances below, so one bad record does not stop the run.
                        EcgDetectResult result = this.parseEcgResult(payload);
                        resultList.add(result);
                        result.toString();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    ++this.index;
                    if (this.index < this.count) {
                        this.sendReadPacket(this.indices[this.index]);
                    } else {
                        // The listener receives the shared results list itself, holding results
                        // from every record read by this handler.
                        this.listener.readDataFinish(resultList);
                    }
                }
            } else {
                packetList.add(value);
            }
        } else {
            packetList.clear();
        }
    }
}
