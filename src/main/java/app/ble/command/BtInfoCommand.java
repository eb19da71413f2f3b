/*
 * Sends Bluetooth-setting and Bluetooth-info packets and interprets the device's 20-byte replies.
 * Byte 1 of a reply selects its kind: 0 unsupported, 1 setting result, 2 read result, 3
 * spontaneous report. For every kind, the cached flags and currentBtInfo are updated before
 * infoListener is called. When the device is broadcasting but will not reconnect by itself,
 * scheduleConnect starts a connection from the phone through BluetoothHolder and posts a
 * MessageSendTask on mainHandler. A later CONNECTED or DISCONNECTED report clears connecting and
 * drops pending tasks. requestBtConnect needs bleClient and deviceAddress assigned first.
 */
package app.ble.command;

import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.blankj.utilcode.util.DispatchHandler;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;
import com.evmero.protocol.listener.data.IDeviceBTInfoListener;
import com.evmero.protocol.model.datas.BTInfo;

import bluetooth.BluetoothHolder;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import rs.BloodGlucoseCommands;
import ze.BluetoothUtils;

/**
 * 蓝牙信息设置命令命令
 */
public final class BtInfoCommand extends BaseProtocolHandler {

    /**
     * Set from byte 5 of each reply, true only when it equals 1. It is also passed as the second
     * flag when requestBtConnect is issued for a broadcasting device.
     */
    public boolean bindEnabled;

    /**
     * 设备是否自动回连
     */
    public boolean deviceAutoConnect;

    /**
     * 设备是否打开蓝牙
     */
    public boolean btEnabled;

    /**
     * True only when byte 6 of the last reply was 1.
     */
    public boolean stateFlag;

    /**
     * Rebuilt from every reply of 20 bytes or more, whatever its kind, before any listener is
     * called.
     */
    public BTInfo currentBtInfo;

    public BTInfo.BTStatus btStatus;

    /**
     * 是否已经发起蓝牙连接请求
     */
    public boolean connecting;

    /**
     * Advanced only when a real connection attempt starts. It is reset to 0 whenever it is even,
     * so successive attempts count 1, 2, 1, 2.
     */
    public int retryCount = 0;

    public IDeviceBTInfoListener infoListener;

    public IDeviceBTConnectionListener connectionListener;

    public BluetoothClient bleClient;

    /**
     * Used both as the write target in requestBtConnect and as the device to connect in
     * scheduleConnect.
     */
    public String deviceAddress;

    public final DefaultWriteResponse writeResponse = DefaultWriteResponse.INSTANCE;

    /**
     * 主线程 handler
     */
    public final DispatchHandler mainHandler = new DispatchHandler(this, Looper.getMainLooper(), 23);

    public BtInfoCommand() {
    }

    @Override
    public final void setBtSwitch(boolean btEnabled,
            boolean isOpenWeChat,
            BluetoothClient client,
            String mac,
            BleWriteResponse writeResponse) {
        super.setBtSwitch(btEnabled, isOpenWeChat, client, mac, writeResponse);
        // Auto-connect is forced on, so byte 2 becomes 1 when btEnabled is true and 2 otherwise.
        // Byte 4 is always 1.
        byte[] settingBTPacket = buildSettingBTPacket(
                true,
                btEnabled,
                isOpenWeChat,
                false);
        send(settingBTPacket, client, mac, writeResponse);
    }

    @Override
    public final void setBtInfo(boolean btEnabled,
            boolean deviceAutoConnect,
            boolean isOpenWeChat,
            boolean isSupportWeChat,
            BluetoothClient client,
            String mac,
            BleWriteResponse writeResponse) {
        super.setBtInfo(btEnabled, deviceAutoConnect, isOpenWeChat,
                isSupportWeChat, client, mac, writeResponse);
        byte[] settingBTPacket = buildSettingBTPacket(
                deviceAutoConnect,
                btEnabled,
                isOpenWeChat,
                isSupportWeChat);
        send(settingBTPacket, client, mac, writeResponse);
    }

    /**
     * Builds a 20-byte packet with a fixed two-byte header. Byte 2 is 0 when deviceAutoConnect is
     * false, whatever btEnabled is; 1 when both are true; 2 when only deviceAutoConnect is true.
     * Byte 3 is 1 for isOpenWeChat. Byte 4 is 2 for isSupportWeChat and 1 otherwise. Bytes 5 to 19
     * stay zero.
     */
    public static byte[] buildSettingBTPacket(boolean deviceAutoConnect,
            boolean btEnabled,
            boolean isOpenWeChat,
            boolean isSupportWeChat) {
        final byte[] packet = new byte[20];
        packet[0] = (byte) 0xbd;
        packet[1] = (byte) 0x01;
        if (!deviceAutoConnect) {
            packet[2] = (byte) 0;
        } else {
            if (btEnabled) {
                packet[2] = (byte) 1;
            } else {
                packet[2] = (byte) 2;
            }
        }

        if (isOpenWeChat) {
            packet[3] = (byte) 1;
        } else {
            packet[3] = (byte) 0;
        }

        if (!isSupportWeChat) {
            packet[4] = (byte) 1;
        } else {
            packet[4] = (byte) 2;
        }
        return packet;
    }

    /**
     * Returns at once while a connection attempt is still pending.
     */
    public final void scheduleConnect(String message) {
        if (connecting) {
            return;
        }
        // Trace: retryCount 0 stays 0, then becomes 1. The next call keeps 1 and makes 2. The call
        // after resets 2 to 0 and makes 1 again.
        if (retryCount % 2 == 0) {
            retryCount = 0;
        }

        int protocolType = VPOperateManager.VPPROTOCOL_TYPE;

        IDeviceBTConnectionListener connectionListener = this.connectionListener;
        if (connectionListener != null) {
            connectionListener.onDeviceBTConnecting();
        }
        long delayMillis;
        Runnable task;
        // Until the password confirmation is back, no connection is made and connecting stays
        // false; only a task is posted after 300 ms.
        if (!VPOperateManager.isPasswordConfirmBack) {
            delayMillis = 300;
            task = new MessageSendTask(BtInfoCommand.this, 0);
        } else {
            retryCount++;
            // Set before connecting so repeated reports do not start a second attempt. It is
            // cleared when the device reports CONNECTED or DISCONNECTED.
            connecting = true;
            BluetoothDevice bluetoothDevice = BluetoothUtils.getRemoteDevice(this.deviceAddress);
            BluetoothHolder.instance.connector.connect(bluetoothDevice, 0);
            delayMillis = 15000;
            task = new MessageSendTask(BtInfoCommand.this, 1);
        }
        // Pending tasks are removed from mainHandler on a CONNECTED or DISCONNECTED report, so the
        // 15-second task runs only if neither arrives in time.
        mainHandler.postDelayed(task, delayMillis);
    }

    /**
     * Sends a Bluetooth-switch packet through setBtSwitch, which takes the first argument as
     * btEnabled and the second as isOpenWeChat. From handler, requestBtConnect(false, bindEnabled)
     * yields byte 2 = 2, byte 3 = 1 when bound, and byte 4 = 1.
     */
    public final void requestBtConnect(boolean deviceAutoConnect,
            boolean allowConnect) {
        int protocolType = VPOperateManager.VPPROTOCOL_TYPE;

        BluetoothClient bluetoothClient = this.bleClient;
        // If bleClient was never assigned, an exception is thrown and nothing is sent.
        if (bluetoothClient == null) {
            NullChecks.throwUninitializedPropertyAccessException("bleClient");
            throw null;
        }

        setBtSwitch(deviceAutoConnect,
                allowConnect,
                bluetoothClient,
                this.deviceAddress,
                writeResponse);
    }

    @Override
    public final void readBtInfo(BluetoothClient client,
            String mac,
            BleWriteResponse writeResponse) {
        super.readBtInfo(client, mac, writeResponse);
        byte[] commandPacket = BloodGlucoseCommands.READ_BT_INFO;
        send(commandPacket, client, mac, writeResponse);
    }

    @Override
    public final void handler(byte[] data) {
        // super.handler runs first, for every packet, even before the length check.
        super.handler(data);
        if (data == null || data.length < 20) {
            return;
        }

        byte paramIndex = data[1];
        byte status = data[2];

        byte bluetoothStatus = data[3];

        byte isOpenBT = data[4];
        byte isAuth = data[5];

        byte supportPhoneInfo = data[6];
        byte mWechatState = data[7];

        // isOpenBT 1 gives enabled with auto-connect, 2 gives enabled without auto-connect, and
        // any other value makes both false.
        this.btEnabled = isOpenBT == 1 || isOpenBT == 2;
        this.deviceAutoConnect = isOpenBT == 1;
        this.bindEnabled = isAuth == 1;
        this.stateFlag = supportPhoneInfo == 1;

        // Cached state is overwritten even by an unsupported-function reply, so it always reflects
        // the latest packet.
        this.btStatus = BTInfo.BTStatus.Companion.getBTStatusByValue(bluetoothStatus);

        BTInfo btInfo = new BTInfo(
                this.btStatus,
                this.btEnabled,
                this.deviceAutoConnect,
                this.bindEnabled,
                this.stateFlag);
        this.currentBtInfo = btInfo;

        IDeviceBTInfoListener infoListener;
        BTInfo.BTStatus currentStatus;

        switch (paramIndex) {
            case 0:
                infoListener = this.infoListener;
                if (infoListener != null) {
                    infoListener.onDeviceBTFunctionNotSupport();
                }
                return;

            case 1:
                // Setting result: status 1 means success, 0 means failure, and other values are
                // ignored.
                if (status != 1) {
                    if (status != 0) {
                        return;
                    }
                    infoListener = this.infoListener;
                    if (infoListener != null) {
                        infoListener.onDeviceBTInfoSettingFailed();
                    }
                    return;
                }

                infoListener = this.infoListener;
                if (infoListener != null) {
                    infoListener.onDeviceBTInfoSettingSuccess(
                            this.currentBtInfo);
                }

                // isOpenBT  isOpenBT 0：蓝牙关闭 2：蓝牙不自动连接  1:蓝牙自动连接
                if ((this.btStatus != BTInfo.BTStatus.BROADCASTING && isOpenBT != 2)
                        || this.deviceAutoConnect) {
                    return;
                }
                // Reached only when the device will not reconnect by itself and is either
                // broadcasting or reported isOpenBT 2. For example, isOpenBT 2 with any link
                // status starts a connection from the phone.
                scheduleConnect("设置打开BT开关，设备不自动回连 =》 开始连接");
                return;

            case 2:
                // Read result: status 1 delivers currentBtInfo, 0 reports failure, and anything
                // else does nothing.
                if (status != 1) {
                    if (status != 0) {
                        return;
                    }
                    infoListener = this.infoListener;
                    if (infoListener != null) {
                        infoListener.onDeviceBTInfoReadFailed();
                    }
                    return;
                }

                infoListener = this.infoListener;
                if (infoListener != null) {
                    infoListener.onDeviceBTInfoReadSuccess(
                            this.currentBtInfo);
                }
                return;

            case 3:
                // Spontaneous reports are acted on only with status 1; the link state then drives
                // the connection logic.
                if (status != 1) {
                    return;
                }

                infoListener = this.infoListener;
                if (infoListener != null) {
                    infoListener.onDeviceBTInfoReport(
                            this.currentBtInfo);
                }

                currentStatus = this.btStatus;
                // With no link status, processing stops once the report has been delivered.
                if (currentStatus == null) {
                    return;
                }

                IDeviceBTConnectionListener connectionListener;
                switch (currentStatus) {
                    case CONNECTED:
                        this.connecting = false;

                        connectionListener = this.connectionListener;
                        if (connectionListener != null) {
                            connectionListener.onDeviceBTConnected();
                        }
                        // Drops any task posted by scheduleConnect, now that the outcome is known.
                        this.mainHandler.removeCallbacksAndMessages(null);
                        return;

                    case DISCONNECTED:
                        this.connecting = false;
                        this.mainHandler.removeCallbacksAndMessages(null);

                        connectionListener = this.connectionListener;
                        if (connectionListener != null) {
                            connectionListener.onDeviceBTDisconnected();
                        }
                        return;

                    case BROADCASTING:
                        VPOperateManager vpManager = VPOperateManager.getInstance();
                        NullChecks.checkNotNullExpressionValue(vpManager,
                                "VPOperateManager.getInstance()");
                        // The phone attempts reconnection only when the SDK is set to
                        // auto-connect.
                        if (!vpManager.isAutoConnectBTBySdk()) {
                            return;
                        }

                        // If the device is meant to reconnect by itself, the phone re-sends the
                        // switch packet while the password confirmation is missing. Otherwise it
                        // reports the device as disconnected instead of connecting.
                        if (this.deviceAutoConnect) {
                            if (!VPOperateManager.isPasswordConfirmBack) {
                                requestBtConnect(false, this.bindEnabled);
                                return;
                            }

                            connectionListener = this.connectionListener;
                            if (connectionListener != null) {
                                connectionListener.onDeviceBTDisconnected();
                            }
                            return;
                        }
                        // The device will not reconnect by itself, so the phone starts the
                        // connection.
                        scheduleConnect("收到设备上报 设备不回连 App发起连接->connectBT");
                        return;
                    default:
                        return;
                }

            default:
        }

    }
}
