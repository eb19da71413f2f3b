/*
 * Drives a body-composition measurement over BLE. One method writes a 20-byte command that starts
 * detection and stores the listener, another writes the stop command, and handler parses the
 * device's replies. Replies with byte 1 equal to 4 are routed by sub-command byte 2: progress and
 * failure states go straight to the listener, while success packets are buffered in pendingPackets
 * until the last packet of a numbered set arrives. That set's payloads are then merged and decoded
 * into a BodyComponent of fourteen 16-bit fields. detectListener is shared between the start call
 * and handler, so results reach whichever listener was passed last.
 */
package app.ble.command;

import kotlin.collections.CollectionsKt;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.IBodyComponentDetectListener;
import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.DetectState;

import kotlin.jvm.internal.Intrinsics;
import codec.ByteCodec;

import java.util.ArrayList;
import java.util.Iterator;

public final class BodyCompositionHandler extends com.evmero.protocol.a_2 {
    /**
     * Set by the start method and read on every reply. Each callback site checks it for null, so
     * replies that arrive before a start are parsed but not reported.
     */
    public IBodyComponentDetectListener detectListener;
    /**
     * Raw success packets of the set being received, in arrival order. It is cleared only when a
     * packet numbered 1 comes in, so a set that never restarts at 1 keeps growing on top of older
     * packets.
     */
    public final ArrayList pendingPackets = new ArrayList();

    @Override
    public final void U(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse) {
        super.U(client, address, writeResponse);

        // Sub-command 2 in byte 2 is the same value that handler routes to onDetectStop. Bytes 3
        // to 19 stay zero.
        byte[] command = new byte[20];
        command[0] = -109; // 0x93
        command[1] = 4;    // 0x04
        command[2] = 2;    // 0x02
        super.send(command, client, address, writeResponse);
    }

    @Override
    public final void a(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse,
                        IBodyComponentDetectListener listener) {
        super.a(client, address, writeResponse, listener);
        // Stored after super.a and before the write, so a reply handled right after sending
        // already finds this listener.
        detectListener = listener;

        byte[] command = new byte[20];
        command[0] = -109; // 0x93
        command[1] = 4;    // 0x04
        // Sub-command 1 matches the reply branch in handler that carries detection states and
        // results.
        command[2] = 1;    // 0x01
        super.send(command, client, address, writeResponse);
    }

    @Override
    public final void handler(byte[] value) {
        // A null array throws here, before the base handler sees it.
        Intrinsics.checkNotNullParameter(value, "data");
        super.handler(value);

        ByteCodec.toHexString(value);

        // Only replies with byte 1 equal to 4 are decoded; every other reply gets only the base
        // handler.
        if (value[1] == 4) {
            byte subCommand = value[2];
            if (subCommand == 1) {
                // Byte 3 selects the state; any state without a case below is ignored.
                DetectState detectState = DetectState.Companion.code2State(value[3]);
                switch (detectState) {
                    case SUCCESS:
                        // Byte 4 is this packet's number and byte 5 the set's count. A set of 3
                        // arrives as packets 1, 2 and 3, and only packet 3 triggers decoding.
                        byte current = value[4];
                        byte total = value[5];
                        ArrayList packets = pendingPackets;

                        if (current == 1) {
                            packets.clear();
                        }
                        packets.add(value);

                        // In a single-packet set, current and total are both 1, so the packet is
                        // cleared, added and decoded in one call.
                        if (current == total) {
                            BodyComponent result = null;

                            if (!packets.isEmpty()) {
                                // Payload bytes from offset 6 of each packet, 14 per packet
                                byte[] merged = new byte[packets.size() * 14];
                                int index = 0;
                                Iterator iterator = packets.iterator();

                                while (iterator.hasNext()) {
                                    Object packet = iterator.next();
                                    int i = index + 1;
                                    // index only turns negative if the counter wraps past
                                    // Integer.MAX_VALUE; the Kotlin helper then throws.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }

                                    byte[] packetBytes = (byte[]) packet;
                                    int byteIndex = 0;

                                    for (byte b : packetBytes) {
                                        int j = byteIndex + 1;
                                        // Header bytes 1 to 5, which carry the command,
                                        // sub-command, state, packet number and count, never reach
                                        // merged.
                                        if (byteIndex >= 6) {
                                            merged[com.crrepa.ble.lordanix.dfu.a_2.A(index, 14, byteIndex, -6)] = b;
                                        }
                                        byteIndex = j;
                                    }
                                    index = i;
                                }

                                // merged[0] must be 0xA0, or no result is built and nothing is
                                // reported; merged[1] is never read. Fields come from the byte
                                // pairs 2 and 3 up to 28 and 29, with the odd index passed first.
                                // A full record therefore needs 30 merged bytes, that is at least
                                // three packets of 14.
                                if (merged[0] == (byte) 0xA0) {
                                    result = new BodyComponent(
                                            ByteCodec.toUint16(merged[3], merged[2]),
                                            ByteCodec.toUint16(merged[5], merged[4]),
                                            ByteCodec.toUint16(merged[7], merged[6]),
                                            ByteCodec.toUint16(merged[9], merged[8]),
                                            ByteCodec.toUint16(merged[11], merged[10]),
                                            ByteCodec.toUint16(merged[13], merged[12]),
                                            ByteCodec.toUint16(merged[15], merged[14]),
                                            ByteCodec.toUint16(merged[17], merged[16]),
                                            ByteCodec.toUint16(merged[19], merged[18]),
                                            ByteCodec.toUint16(merged[21], merged[20]),
                                            ByteCodec.toUint16(merged[23], merged[22]),
                                            ByteCodec.toUint16(merged[25], merged[24]),
                                            ByteCodec.toUint16(merged[27], merged[26]),
                                            ByteCodec.toUint16(merged[29], merged[28])
                                    );
                                    // The record gets a fresh TimeData rather than a time read
                                    // from the packets.
                                    result.setTimeBean(new TimeData());
                                    result.setIdType(2);
                                }
                            }

                            if (result != null) {
                                // Id is fixed at -1 and idType at 2 for every result reported
                                // here.
                                result.setId(-1);
                                result.setIdType(2);
                                IBodyComponentDetectListener callback = detectListener;
                                if (callback != null) {
                                    callback.onDetectSuccess(result);
                                }
                            }
                        }
                        break;
                    case PROGRESS:
                        // Bytes 4 and 5 are passed on as signed bytes, so a value above 127
                        // arrives negative.
                        byte progress1 = value[4];
                        byte progress2 = value[5];
                        IBodyComponentDetectListener callback = detectListener;
                        if (callback != null) {
                            callback.onDetecting(progress1, progress2);
                        }
                        break;
                    // Busy, low-power and failed states all report through onDetectFailed with the
                    // state itself, so the listener is left to tell them apart.
                    case BUSY:
                    case LOW_POWER:
                    case FAILED:
                        IBodyComponentDetectListener callback2 = detectListener;
                        if (callback2 != null) {
                            callback2.onDetectFailed(detectState);
                        }
                        break;
                }
            } else if (subCommand == 2) {
                // The reply to the stop command only notifies the listener; any buffered packets
                // are kept.
                IBodyComponentDetectListener callback = detectListener;
                if (callback != null) {
                    callback.onDetectStop();
                }
            }
        }
    }
}
