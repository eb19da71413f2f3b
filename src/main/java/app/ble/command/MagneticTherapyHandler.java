/*
 * Sends magnetic-therapy commands to the device and turns its replies into listener callbacks.
 * Both request methods store the listener in magneticListener and write a 20-byte command. Byte 2
 * is 1 when the command carries type, duration and level, or 2 when it carries only the type,
 * which matches the reply branch that reports a close. handler, also reachable through a(value,
 * listener), switches on reply byte 2 and, for 1 and 2, on byte 3. It builds a MagneticTherapy
 * from the reply with parseMagneticTherapy for each callback.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IMagneticTherapyListener;
import com.evmero.protocol.model.datas.MagneticTherapy;
import com.evmero.protocol.model.enums.MagneticTherapyAckState;
import com.evmero.protocol.model.enums.MagneticTherapyType;

import kotlin.jvm.internal.Intrinsics;
import codec.ByteCodec;

public final class MagneticTherapyHandler extends com.evmero.protocol.a_2 {
    public IMagneticTherapyListener magneticListener;

    @Override
    public final void a(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse,
                        MagneticTherapy magneticTherapy,
                        int seconds,
                        IMagneticTherapyListener magneticTherapyListener) {
        // Each check throws before anything is stored or sent; writeResponse is not checked.
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(address, "mac");
        Intrinsics.checkNotNullParameter(magneticTherapy, "magneticTherapy");
        Intrinsics.checkNotNullParameter(magneticTherapyListener, "listener");
        super.a(client, address, writeResponse, magneticTherapy, seconds, magneticTherapyListener);
        magneticListener = magneticTherapyListener;

        byte[] command = new byte[20];
        command[0] = -113; // 0x8F
        command[1] = 6;    // 0x06
        command[2] = 0x01;
        command[3] = magneticTherapy.getType().getFlag();
        // Both values are cast to one byte, keeping their low 8 bits, so 300 seconds is sent as
        // 44.
        command[4] = (byte) seconds;
        command[5] = (byte) magneticTherapy.getLevel();

        String hexString = ByteCodec.toHexString(command);
        Intrinsics.checkNotNullExpressionValue(hexString, "ConvertHelper.byte2HexForShow(this)");

        super.send(command, client, address, writeResponse);
    }

    @Override
    public final void a(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse,
                        MagneticTherapyType type,
                        IMagneticTherapyListener magneticTherapyListener) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(address, "mac");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(magneticTherapyListener, "listener");
        super.a(client, address, writeResponse, type, magneticTherapyListener);
        magneticListener = magneticTherapyListener;

        byte[] command = new byte[20];
        command[0] = -113; // 0x8F
        command[1] = 6;    // 0x06
        command[2] = 0x02;
        command[3] = type.getFlag();

        String hexString = ByteCodec.toHexString(command);
        Intrinsics.checkNotNullExpressionValue(hexString, "ConvertHelper.byte2HexForShow(this)");

        super.send(command, client, address, writeResponse);
    }

    @Override
    public final void a(byte[] value, IListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast throws ClassCastException if listener is not an IMagneticTherapyListener.
        // Otherwise it replaces the listener stored by a request method, so a reply can be
        // processed without a prior request.
        magneticListener = (IMagneticTherapyListener) listener;
        handler(value);
    }

    @Override
    public final void handler(byte[] value) {
        super.handler(value);

        // Null replies and replies whose byte 1 is not 6 are ignored after the base handler.
        if (value != null && value[1] == 6) {
            String hexString = ByteCodec.toHexString(value);
            Intrinsics.checkNotNullExpressionValue(hexString, "ConvertHelper.byte2HexForShow(this)");

            // Byte 2 is 0 when the function is not supported, and 1 or 2 for the open and close
            // branches; other values get no callback.
            byte subCommand = value[2];
            switch (subCommand) {
                case 0:
                    IMagneticTherapyListener unsupport = magneticListener;
                    if (unsupport != null) {
                        unsupport.functionNotSupport();
                    }
                    break;
                case 1:
                    MagneticTherapy parsedOpen = parseMagneticTherapy(value);
                    // 0 reports an open and 1 a change; other values report nothing. The listener
                    // gets a newly parsed object, not parsedOpen.
                    byte openState = value[3];
                    if (openState == 0) {
                        parsedOpen.toString();
                        IMagneticTherapyListener openListener = magneticListener;
                        if (openListener != null) {
                            openListener.onMagneticTherapyOpen(parseMagneticTherapy(value));
                        }
                    } else if (openState == 1) {
                        parsedOpen.toString();
                        IMagneticTherapyListener changeListener = magneticListener;
                        if (changeListener != null) {
                            changeListener.onMagneticTherapyChange(parseMagneticTherapy(value));
                        }
                    }
                    break;
                case 2:
                    MagneticTherapy parsedStart = parseMagneticTherapy(value);
                    // Same rule as sub-command 1: 0 reports a close, 1 a change, and anything else
                    // nothing.
                    byte startState = value[3];
                    if (startState == 0) {
                        parsedStart.toString();
                        IMagneticTherapyListener closeListener = magneticListener;
                        if (closeListener != null) {
                            closeListener.onMagneticTherapyClose(parseMagneticTherapy(value));
                        }
                    } else if (startState == 1) {
                        parsedStart.toString();
                        IMagneticTherapyListener changeListener = magneticListener;
                        if (changeListener != null) {
                            changeListener.onMagneticTherapyChange(parseMagneticTherapy(value));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reads bytes 2 and 4 to 6, so the reply needs at least 7 bytes. Any type flag other than the
     * pulse type's becomes conventional therapy. isOpen is false only for sub-command 2, so a
     * reply from the open branch has isOpen true even when reported as a change.
     */
    public static MagneticTherapy parseMagneticTherapy(byte[] value) {
        byte typeFlag = value[5];
        MagneticTherapyType magneticTherapyType;

        if (typeFlag == MagneticTherapyType.PULSE_MAGNETIC_THERAPY.getFlag()) {
            magneticTherapyType = MagneticTherapyType.PULSE_MAGNETIC_THERAPY;
        } else {
            magneticTherapyType = MagneticTherapyType.CONVENTIONAL_MAGNETIC_THERAPY;
        }

        // Level is kept as a signed byte, so levels above 127 come out negative.
        byte level = value[6];
        MagneticTherapyAckState ackState = MagneticTherapyAckState.Companion.getAckTypeWithCMD(value[4]);
        boolean isOpen = value[2] != 2;

        return new MagneticTherapy(magneticTherapyType, isOpen, level, ackState);
    }
}
