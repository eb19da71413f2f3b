/*
 * Builds the read request for automatically detected readings from a given start time and turns
 * the device's 20-byte replies into AutoDetectOriginData records. readAutoDetectOriginData clears
 * the shared dataList and stores the listener. Each later reply carrying command id 2 at byte 1
 * reaches handler, which appends up to two time-checked records per packet. A reply with status 0
 * then hands the accumulated list to the listener. handleMusicControl is a separate static decoder
 * that maps type and status bytes onto music listener calls.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.data.IAutoDetectOriginDataListener;
import com.evmero.protocol.listener.data.IMusicControlListener;
import com.evmero.protocol.model.datas.AutoDetectOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 自动检测原始数据命令
 */
public final class AutoDetectCommand extends BaseProtocolHandler {

    @Override
    public final void readAutoDetectOriginData(BluetoothClient client, String mac,
            BleWriteResponse writeResponse, TimeData timeData,
            IAutoDetectOriginDataListener resultListener) {
        super.readAutoDetectOriginData(client, mac, writeResponse, timeData, resultListener);
        // 清空已缓存的数据
        this.dataList.clear();
        // 指定回调接口
        this.dataListener = resultListener;

        byte[] bytes = new byte[20];
        bytes[0] = -103;
        bytes[1] = this.commandId;
        // The year is sent as an offset from 2000, so 2024 becomes 24; parseOriginData adds 2000
        // back. Bytes 8 to 19 stay zero.
        bytes[2] = VpBleByteUtil.loUint16((short) (timeData.getYear() - 2000));
        bytes[3] = VpBleByteUtil.loUint16((short) timeData.getMonth());
        bytes[4] = VpBleByteUtil.loUint16((short) timeData.getDay());
        bytes[5] = VpBleByteUtil.loUint16((short) timeData.getHour());
        bytes[6] = VpBleByteUtil.loUint16((short) timeData.getMinute());
        bytes[7] = VpBleByteUtil.loUint16((short) timeData.getSecond());

        super.send(bytes, client, mac, writeResponse);
    }

    /**
     * Expects an 8-byte slice: six time fields (year offset, month, day, hour, minute, second),
     * then two value bytes kept as high and low. Returns null when the time is not a real calendar
     * moment.
     */
    public static AutoDetectOriginData parseOriginData(byte[] data) {
        int[] buffer = VpBleByteUtil.byte2HexToIntArr(data);
        TimeData timeData = new TimeData(
                buffer[0] + 2000,
                buffer[1],
                buffer[2],
                buffer[3],
                buffer[4],
                buffer[5]
        );

        int high = buffer[6];
        int low = buffer[7];

        String dateAndClockAndSecond = timeData.getDateAndClockAndSecondForDb();
        boolean isValidTime = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        try {
            // Non-lenient parsing rejects out-of-range fields instead of rolling them over, so
            // month 13 or February 30 makes parse throw and the record is dropped.
            sdf.setLenient(false);
            sdf.parse(dateAndClockAndSecond);
        } catch (ParseException e) {
            isValidTime = false;
        }
        return isValidTime ? new AutoDetectOriginData(timeData, high, low) : null;
    }

    /**
     * Byte 1 picks the group and byte 2 the action. Group 3 maps 5 and 6 to volume up and down;
     * group 2 maps 1 to 4 to play, pause, previous and next; group 1 maps 1 to success and 0 to
     * failure. Any other combination, or a packet under 20 bytes, calls nothing.
     */
    public static void handleMusicControl(byte[] data, IMusicControlListener listener) {
        if (data == null || data.length < 20) {
            return;
        }

        int type = data[1];
        int status = data[2];

        switch (type) {
            case 3: {
                if (status != 5) {
                    if (status == 6) {
                        listener.voiceDown();
                    }
                } else {
                    listener.voiceUp();
                }
                return;
            }
            case 2: {
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            if (status == 4) {
                                listener.nextMusic();
                            }
                        } else {
                            listener.previousMusic();
                        }
                    } else {
                        listener.pauseMusic();
                    }
                } else {
                    listener.playMusic();
                }
                return;
            }
            case 1: {
                if (status != 0) {
                    if (status == 1) {
                        listener.oprateMusicSuccess();
                    }
                } else {
                    listener.oprateMusicFail();
                }
                return;
            }
            default:
                return;
        }
    }

    public final byte commandId = 2;

    /**
     * Shared across all packets of one read. The listener receives this same instance, which the
     * next read clears.
     */
    public final ArrayList dataList = new ArrayList<>();

    public IAutoDetectOriginDataListener dataListener;

    @Override
    public final void handler(byte[] data) {
        if (data == null || data.length < 20) {
            return;
        }

        // Replies for other commands arrive here too and are ignored.
        if (data[1] != this.commandId) {
            return;
        }
        int status = data[2];
        // Status 0 ends the transfer and delivers the list when a listener is set.
        if (status == 0) {
            IAutoDetectOriginDataListener dataListener = this.dataListener;
            if (dataListener != null) {
                dataListener.onAutoDetectOriginDataChangeListener(this.dataList);
                return;
            }
        }
        byte[] itemData = new byte[8];
        // Bytes 3 to 10 hold the first record and bytes 11 to 18 the second; each is kept only if
        // its time parses.
        System.arraycopy(data, 3, itemData, 0, 8);

        AutoDetectOriginData item1 = parseOriginData(itemData);

        if (item1 != null) {
            this.dataList.add(item1);
        }
        itemData = new byte[8];
        System.arraycopy(data, 11, itemData, 0, 8);

        AutoDetectOriginData item2 = parseOriginData(itemData);

        if (item2 != null) {
            this.dataList.add(item2);
        }
    }
}
