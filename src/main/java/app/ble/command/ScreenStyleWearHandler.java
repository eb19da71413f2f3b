/*
 * One class serves three roles, picked by the constructor's mode. Mode 0 handles screen-style
 * replies and commands, mode 1 sends fixed WearCommands arrays for Q and b0, and mode 2 handles
 * the check-wear setting and its reply. Each override switches on mode and falls back to the base
 * class method for modes it does not cover. Replies come through a(byte[], IListener), which casts
 * the listener to the type its mode expects and calls it on each call without storing it.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICheckWearDataListener;
import com.evmero.protocol.listener.data.IScreenStyleListener;
import com.evmero.protocol.model.datas.CheckWearData;
import com.evmero.protocol.model.datas.ScreenStyleData;
import com.evmero.protocol.model.enums.ECheckWear;
import com.evmero.protocol.model.enums.EScreenStyle;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.model.settings.CheckWearSetting;
import com.evmero.protocol.shareprence.SpUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import rs.WearCommands;

public final class ScreenStyleWearHandler extends com.evmero.protocol.a_2 {
    /**
     * Fixed at construction. Any value other than 0, 1 or 2 makes every override defer to the base
     * class.
     */
    public final int mode;

    public ScreenStyleWearHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void a(byte[] data, IListener listener) {
        switch (this.mode) {
            default:
                super.a(data, listener);
                return;
            case 0:
                ScreenStyleData screenStyle = new ScreenStyleData();
                // With fewer than 4 bytes, the listener still receives an empty ScreenStyleData.
                if (data.length >= 4) {
                    EScreenStyle eScreenStyle = parseScreenStyle(data);
                    byte fromType = data[4];
                    // Byte 4 maps 0 to DEFAULT, 1 to SERVER and 2 to CUSTOM, and other values stay
                    // DEFAULT. The stored-count check below can override this.
                    EUIFromType eUIFromType = EUIFromType.DEFAULT;
                    if (fromType == 0) {
                        eUIFromType = EUIFromType.DEFAULT;
                    } else if (fromType == 1) {
                        eUIFromType = EUIFromType.SERVER;
                    } else if (fromType == 2) {
                        eUIFromType = EUIFromType.CUSTOM;
                    }

                    // Seven 16-bit watch IDs are read as low-then-high byte pairs from byte 5 on,
                    // so bytes 5 = 0x34 and 6 = 0x12 give 0x1234. Pairs past the end of the data
                    // stay 0.
                    int[] watchId = new int[7];
                    int length = data.length, count = 7, i = 0;
                    for (; i < count; i++) {
                        int highIndex = (i * 2) + 6, lowIndex = (i * 2) + 5;
                        if (length > highIndex)
                            watchId[i] = ((data[highIndex] << 8) & 0xFF00) | (data[lowIndex] & 255);
                    }

                    int screenIndex = VpBleByteUtil.byte2HexToIntArr(data)[3];//获取第几个显示屏
                    int varyScreenType = VpBleByteUtil.byte2HexToIntArr(data)[1];
                    // Counts are read from SpUtil under these keys and default to 0 and 1 when
                    // absent.
                    int count_screen_style_type = SpUtil.getInt(this.a, "count_screen_style_type",0);
                    int count_watchui_coustom = SpUtil.getInt(this.a, "count_watchui_coustom",1);

                    // When byte 1 is 2, indexes from count_screen_style_type up to that count plus
                    // count_watchui_coustom are CUSTOM and higher ones are SERVER. With counts 3
                    // and 1, index 3 is CUSTOM and index 4 is SERVER, while indexes below 3 keep
                    // the byte-4 type.
                    if (varyScreenType == 2 && screenIndex >= count_screen_style_type) {
                        if (screenIndex < count_screen_style_type + count_watchui_coustom) {
                            eUIFromType = EUIFromType.CUSTOM;
                        } else {
                            eUIFromType = EUIFromType.SERVER;
                        }
                    }
                    screenStyle.setScreenIndex(screenIndex);
                    screenStyle.setStatus(eScreenStyle);
                    screenStyle.setScreenType(eUIFromType);
                    screenStyle.setWatchIDArr(watchId);
                }
                // The listener must be an IScreenStyleListener and non-null, since it is cast and
                // called with no check.
                IScreenStyleListener screenStyleListener = (IScreenStyleListener) listener;
                screenStyleListener.onScreenStyleDataChange(screenStyle);

                return;
            case 2:
                super.handler(data);
                ICheckWearDataListener checkWearDataListener = (ICheckWearDataListener) listener;
                CheckWearData checkWearData = new CheckWearData();
                ECheckWear eCheckWear = ECheckWear.UNKONW;
                // Replies shorter than 20 bytes report UNKONW.
                if (data.length < 20) {
                    eCheckWear = ECheckWear.UNKONW;
                } else {
                    byte result = data[1];
                    int state = data[2];
                    byte flag = data[3];
                    // State byte 2 selects open (1), close (0) or, for any other value, read.
                    // Result byte 1 equal to 1 means success, so state 5 with result 0 gives
                    // READ_FAIL.
                    if (state == 1) {
                        if (result == 1) {
                            eCheckWear = ECheckWear.OPEN_SUCCESS;
                        } else eCheckWear = ECheckWear.OPEN_FAIL;
                    } else if (state == 0) {
                        if (result == 1) {
                            eCheckWear = ECheckWear.CLOSE_SUCCESS;
                        } else {
                            eCheckWear = ECheckWear.CLOSE_FAIL;
                        }
                    } else if (result == 1) {
                        eCheckWear = ECheckWear.READ_SUCCESS;
                    } else eCheckWear = ECheckWear.READ_FAIL;
                }
                checkWearData.setCheckWearState(eCheckWear);
                checkWearDataListener.onCheckWearDataChange(checkWearData);
                return;


        }
    }

    @Override
    public void handler(byte[] data) {
        switch (this.mode) {
            default:
                super.handler(data);
                return;
            case 0:
                parseScreenStyle(data);
                return;

        }
    }

    @Override
    public void Q(BluetoothClient client, String mac, BleWriteResponse response) {
        switch (this.mode) {
            default:
                super.Q(client, mac, response);
                return;
            case 1:
                super.Q(client, mac, response);
                // The base class method runs first, then the fixed command is sent.
                super.send(WearCommands.Q_COMMAND, client, mac, response);

                return;

        }
    }

    @Override
    public void b0(BluetoothClient client, String mac, BleWriteResponse response) {
        switch (this.mode) {
           default:
                super.b0(client, mac, response);
                return;
            case 1:
                super.b0(client, mac, response);
                super.send(WearCommands.B0_COMMAND, client, mac, response);

                return;


        }
    }

    @Override
    public void y(BluetoothClient client, String mac, BleWriteResponse response) {
        switch (this.mode) {
            default:
                super.y(client, mac, response);
                return;
            case 0:
                super.y(client, mac, response);
                // A 20-byte command with byte 1 = 2, the same value parseScreenStyle reads as a
                // read reply.
                byte[] command = new byte[20];
                command[0] = -57;
                command[1] = 2;
                super.send(command, client, mac, response);
                return;


        }
    }

    @Override
    public void a(BluetoothClient client, String mac, BleWriteResponse response, int screenIndex, EUIFromType uiFromType) {

        switch (this.mode) {
            default:
                super.a(client, mac, response, screenIndex, uiFromType);
                return;
            case 0:
                super.e(client, mac, response, screenIndex);
                byte[] command;
                // DEFAULT, SERVER and CUSTOM map to types 0, 1 and 2. Any other constant leaves
                // command null, and that null is still passed to send.
                switch (uiFromType) {
                    case DEFAULT:
                        command = buildScreenStyleCommand(screenIndex, 0);
                        break;
                    case SERVER:
                        command = buildScreenStyleCommand(screenIndex, 1);
                        break;
                    case CUSTOM:
                        command = buildScreenStyleCommand(screenIndex, 2);
                        break;
                    default:
                        command = null;
                        break;
                }
                super.send(command, client, mac, response);
                return;


        }
    }

    @Override
    public void a(BluetoothClient client, String mac, BleWriteResponse response, CheckWearSetting setting) {
        switch (this.mode) {
            default:
                super.a(client, mac, response, setting);
                return;
            case 2:
                // The command array is chosen before the base class method runs, then sent after
                // it.
                byte[] command = setting.isOpen() ? WearCommands.CHECK_WEAR_OPEN : WearCommands.CHECK_WEAR_CLOSE;
                super.a(client, mac, response, setting);
                super.send(command, client, mac, response);
                return;

        }
    }
    /**
     * Operation byte 1 selects set (1) or read (2), and result byte 2 equal to 1 means success.
     * Replies under 9 bytes, or any other operation, give UNKONW.
     */
    public static EScreenStyle parseScreenStyle(byte[] data) {
        if (data.length < 9)
            return EScreenStyle.UNKONW;
        byte operation = data[1];
        byte result = data[2];
        if (operation == 1) {
            if (result == 1) {
                return EScreenStyle.SETTING_SUCCESS;
            }
            return EScreenStyle.SETTING_FAIL;
        }
        if (operation == 2) {
            if (result == 1) {
                return EScreenStyle.READ_SUCCESS;
            }
            return EScreenStyle.READ_FAIL;
        }
        return EScreenStyle.UNKONW;
    }
    /**
     * Byte 1 = 1 marks a set, matching operation 1 in parseScreenStyle. Index and type are each
     * narrowed to one byte, so index 3 with CUSTOM gives bytes 2 = 3 and 3 = 2.
     */
    public byte[] buildScreenStyleCommand(int screenIndex, int screenType) {
        byte[] command = new byte[20];
        command[0] = -57;
        command[1] = 1;
        command[2] = VpBleByteUtil.loUint16((short) screenIndex);
        command[3] = VpBleByteUtil.loUint16((short) screenType);
        return command;
    }
}
