/*
 * Sends find-phone and find-device commands and routes device replies to the find-phone or
 * find-device listener passed in. Replies are classified by byte 1 in a fixed order. A reply with
 * byte 1 equal to 2 or 0 never reaches a find-device listener. A find-device listener only hears
 * replies longer than three bytes whose byte 1 is the start or stop code.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IFindDevicelistener;
import com.evmero.protocol.listener.data.IFindPhonelistener;

import kotlin.jvm.internal.Intrinsics;

public final class FindDeviceOperation extends BaseProtocolHandler {

    /**
     * Byte 1 values for starting and stopping a device search; replies routed to the find-device
     * listener carry them in byte 1.
     */
    public final byte startFindCode = 0x0A;
    public final byte stopFindCode = 0x0B;

    @Override
    public final void dispatchResponse(byte[] response, IListener listener) {
        // A null listener throws NullPointerException here; a null response is then ignored.
        Intrinsics.checkNotNullParameter(listener, "listener");
        super.handler(response);
        if (response != null) {
            byte cmd = response[1];
            if (cmd == 2) {
                if (listener instanceof IFindPhonelistener) {
                    ((IFindPhonelistener) listener).deviceFindingCYPhone();
                }
            } else if (response.length > 2 && cmd == 0) {
                if (listener instanceof IFindPhonelistener) {
                    ((IFindPhonelistener) listener).findPhone();
                }
            } else if (listener instanceof IFindDevicelistener) {
                IFindDevicelistener l = (IFindDevicelistener) listener;
                if (response.length > 3) {
                    if (cmd == startFindCode || cmd == stopFindCode) {
                        // byte 2 carries the find-device state
                        byte state = response[2];
                        // State 0 means unsupported, 1 searching, 2 found and 3 not found; other
                        // values are ignored.
                        if (state == 0) {
                            l.unSupportFindDeviceByPhone();
                        } else if (state == 1) {
                            l.findingDevice();
                        } else if (state == 2) {
                            l.findedDevice();
                        } else if (state == 3) {
                            l.unFindDevice();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void sendFindPhone(BluetoothClient client, String mac, BleWriteResponse response) {
        super.sendFindPhone(client, mac, response);
        byte[] command = new byte[20];
        command[0] = -75;
        command[1] = 2;
        super.send(command, client, mac, response);
    }

    @Override
    public final void sendFindDevice(BluetoothClient client, String mac, BleWriteResponse response, int action) {
        super.sendFindDevice(client, mac, response, action);
        byte[] command = new byte[20];
        // Action 1 starts the search and action 2 stops it.
        switch (action) {
            case 1:
                command = buildFindCommand(startFindCode);
                break;
            case 2:
                command = buildFindCommand(stopFindCode);
                break;
        }
        super.send(command, client, mac, response);
    }

    /**
     * A twenty-byte packet with header byte -75 and the code in byte 1; the rest stays zero.
     */
    public final byte[] buildFindCommand(byte code) {
        byte[] command = new byte[20];
        command[0] = -75;
        command[1] = code;
        return command;
    }
}
