// Stand-in for the FunDo watch SDK's packet builders (com.valbelia.command.BLEBluetoothManager),
// which no registry here serves: only the builders this app calls. The SDK's own frame layout is
// not known here; the frames are laid out as the app's FunDo packets (FunDoBasePacket): [0]
// version 1 in the high nibble, [1] command set, [2] command code, [3..4] payload length low byte
// first, then the payload. The SDK stand-in (KCTBluetoothManager.sendCommand_a2d) writes them to the
// stand-in watch (standin.watch.FunDoWatch), which reads them in this layout.
package com.valbelia.command;

import java.util.Calendar;
import java.util.Date;

public final class BLEBluetoothManager {
    private static final int CMD_SET_SETTINGS = 2;
    private static final int CMD_SET_TIME = 0x01;
    private static final int CMD_BIND_DEVICE = 0x02;
    private static final int CMD_SET_DATA = 5;
    private static final int CMD_STEP_HISTORY = 0x01;

    private BLEBluetoothManager() {
    }

    /**
     * Sets the watch clock to date: year (low byte first), month, day, hour, minute, second, and
     * 1 for a 12-hour display or 0 for 24 hours.
     */
    public static byte[] BLE_COMMAND_a2d_settime_pack(Date date, boolean twelveHour) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        byte[] payload = {
                (byte) (year & 0xff), (byte) ((year >> 8) & 0xff),
                (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND),
                (byte) (twelveHour ? 1 : 0)
        };
        return frame(CMD_SET_TIME, payload);
    }

    /**
     * Binds the watch to this phone: the watch's MAC (6 bytes) and the phone's address
     * ("AA:BB:CC:DD:EE:FF", "FF:FF:FF:FF:FF:FF" when the phone has none) as 6 bytes.
     */
    public static byte[] BLE_COMMAND_a2d_setBindDevice_pack(byte[] deviceMac, String phoneAddress) {
        byte[] payload = new byte[12];
        if (deviceMac != null) {
            System.arraycopy(deviceMac, 0, payload, 0, Math.min(6, deviceMac.length));
        }
        String[] parts = phoneAddress == null ? new String[0] : phoneAddress.split(":");
        for (int i = 0; i < 6; i++) {
            payload[6 + i] = i < parts.length ? (byte) Integer.parseInt(parts[i], 16) : (byte) 0xff;
        }
        return frame(CMD_BIND_DEVICE, payload);
    }

    /** Asks the watch for the hourly steps of every day it holds (it answers one frame a day). */
    public static byte[] BLE_COMMAND_a2d_synHistoryStep_pack() {
        return frame(CMD_SET_DATA, CMD_STEP_HISTORY, new byte[0]);
    }

    private static byte[] frame(int cmdType, byte[] payload) {
        return frame(CMD_SET_SETTINGS, cmdType, payload);
    }

    private static byte[] frame(int cmdSet, int cmdType, byte[] payload) {
        byte[] bytes = new byte[5 + payload.length];
        bytes[0] = (byte) (1 << 4);
        bytes[1] = (byte) cmdSet;
        bytes[2] = (byte) cmdType;
        bytes[3] = (byte) (payload.length & 0xff);
        bytes[4] = (byte) ((payload.length >> 8) & 0xff);
        System.arraycopy(payload, 0, bytes, 5, payload.length);
        return bytes;
    }
}
