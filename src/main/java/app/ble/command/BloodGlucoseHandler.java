/*
 * Implements a wearable's blood-glucose protocol. The command methods each call the superclass
 * version first, then pass a fixed or freshly built frame to the inherited send. handleResponse
 * decodes a notification by its type byte at index 1: 1 is detection progress, 2 is single-value
 * calibration and 3 is multi-meal calibration. Results go to the listener field, which every
 * response overwrites. Multi-meal calibration spans two 20-byte frames: writes flatten three
 * MealInfo records through encodeMealInfo and buildMealPacket, and reads collect frames in
 * pendingFrames, then rebuild the records with parseMealInfo.
 */
package app.ble.command;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBloodGlucoseChangeListener;
import com.evmero.protocol.model.datas.MealInfo;
import com.evmero.protocol.model.enums.EBloodGlucoseDetectModel;
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel;
import com.evmero.protocol.model.enums.EBloodGlucoseStatus;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import codec.ByteCodec;
import rs.BloodGlucoseCommands;

import java.util.ArrayList;
import java.util.Objects;

public final class BloodGlucoseHandler extends BaseProtocolHandler {
    public IBloodGlucoseChangeListener listener;
    /**
     * Raw frames of the current type-3 transfer. Both the set and read paths share it, and it is
     * cleared only when a frame numbered 1 arrives, so a new transfer drops older frames.
     */
    public final ArrayList pendingFrames = new ArrayList<>();

    @Override
    public final void readBloodGlucoseMultipleAdjusting(BluetoothClient context, String address, BleWriteResponse write) {
        super.readBloodGlucoseMultipleAdjusting(context, address, write);
        super.send(BloodGlucoseCommands.READ_MULTIPLE_ADJUSTING, context, address, write);
    }

    @Override
    public final void startBloodGlucoseDetect(BluetoothClient context, String address, BleWriteResponse write) {
        super.startBloodGlucoseDetect(context, address, write);
        send(BloodGlucoseCommands.START_DETECT_PUBLIC, context, address, write);
    }

    @Override
    public final void readBloodGlucoseAdjusting(BluetoothClient context, String address, BleWriteResponse write) {
        super.readBloodGlucoseAdjusting(context, address, write);
        super.send(BloodGlucoseCommands.READ_ADJUSTING, context, address, write);
    }

    @Override
    public final void stopBloodGlucoseDetect(BluetoothClient context, String address, BleWriteResponse write) {
        super.stopBloodGlucoseDetect(context, address, write);
        send(BloodGlucoseCommands.STOP_DETECT_PUBLIC, context, address, write);
    }

    @Override
    public final void handleResponse(byte[] callback, IListener listener) {
        super.handleResponse(callback, listener);
        // A listener of another type throws ClassCastException here. A null passes the cast and is
        // stored, which silences every later branch that checks the field.
        IBloodGlucoseChangeListener changeListener = this.listener = (IBloodGlucoseChangeListener) listener;
        byte type = callback[1];
        if (type == 1) {
            if (changeListener != null) {
                int[] values = ByteCodec.toUnsignedInts(callback);
                String[] hexValues = ByteCodec.toHexStrings(callback);
                // Values are unsigned, 0 to 255. A detect state of 0 skips to the NONSUPPORT error
                // report further down.
                int detectState = values[2];
                if (detectState != 0) {
                    int statusCode = values[3];
                    EBloodGlucoseStatus status;
                    int index = 0;
                    // Linear search for the status whose code matches byte 3; a code with no match
                    // falls back to NONSUPPORT.
                    while (true) {
                        if (index >= EBloodGlucoseStatus.values().length) {
                            status = EBloodGlucoseStatus.NONSUPPORT;
                            break;
                        }
                        if (EBloodGlucoseStatus.values()[index].status == statusCode) {
                            status = EBloodGlucoseStatus.values()[index];
                            break;
                        }
                        index++;
                    }
                    Objects.toString(status);
                    // Any status other than ENABLE or DETECTING ends handling, reporting the raw
                    // detect state with that status.
                    if (status != EBloodGlucoseStatus.ENABLE && status != EBloodGlucoseStatus.DETECTING) {
                        this.listener.onDetectError(detectState, status);
                        return;
                    }
                    if (detectState == 1) {
                        int progress = values[4];
                        // Hex text of byte 6 is placed before that of byte 5 and parsed in radix
                        // 16, so byte 6 supplies the high-order digits.
                        int rawValue = ResourceUtils.appendAndParse(new StringBuilder().append(hexValues[6]), hexValues[5], 16);
                        // Upper three bits carry the risk level, lower 13 bits the value in hundredths.
                        int riskLevel = (rawValue & 0xe000) >> 13;
                        // Example: rawValue 0x4262 gives risk (0x4000 >> 13) = 2, MIDDLE, and
                        // value 0x0262 = 610, i.e. 6.10. Risk codes 0 and 4 to 7 map to NONE.
                        this.listener.onBloodGlucoseDetect(progress, (rawValue & 0x1fff) / 100.0F,
                                riskLevel == 2 ? EBloodGlucoseRiskLevel.MIDDLE
                                : riskLevel == 3 ? EBloodGlucoseRiskLevel.HIGH
                                : riskLevel == 1 ? EBloodGlucoseRiskLevel.LOW : EBloodGlucoseRiskLevel.NONE);
                    }
                    // Nonzero states other than 1 and 2 pass the status check but produce no
                    // callback.
                    if (detectState == 2) {
                        this.listener.onBloodGlucoseStopDetect();
                    }
                    return;
                }
                this.listener.onDetectError(detectState, EBloodGlucoseStatus.NONSUPPORT);
            }
        } else if (type == 2) {
            ByteCodec.toHexString(callback);
            if (callback[1] == 2) {
                byte operation = callback[2];
                // Operation 1 answers a setting and operation 2 a read; any other value is
                // ignored.
                if (operation == 1 || operation == 2) {
                    if (callback[3] == 1) {
                        // The value is in hundredths, so 550 is reported as 5.5.
                        int adjustingValue = ByteCodec.combineBytes(callback[5], callback[4]);
                        boolean isOpen = callback[6] == 1;
                        // The switch is saved before any null check, so it is stored even with no
                        // listener attached.
                        VpSpSaveUtil.getVpSpVariInstance(context).saveBloodGlucoseAdjustingSwitch(isOpen);
                        IBloodGlucoseChangeListener currentListener = this.listener;
                        if (currentListener != null) {
                            if (callback[2] == 1) {
                                currentListener.onBloodGlucoseAdjustingSettingSuccess(isOpen, adjustingValue / 100.0F);
                            } else {
                                currentListener.onBloodGlucoseAdjustingReadSuccess(isOpen, adjustingValue / 100.0F);
                            }
                        }
                    } else {
                        // Any result byte other than 1 counts as failure for either operation.
                        ByteCodec.toHexString(callback);
                        if (this.listener != null) {
                            if (callback[2] == 1) {
                                this.listener.onBloodGlucoseAdjustingSettingFailed();
                            } else {
                                this.listener.onBloodGlucoseAdjustingReadFailed();
                            }
                        }
                    }
                }
            }
        } else if (type == 3) {
            ByteCodec.toHexString(callback);
            byte operation = callback[2];
            ArrayList frames = this.pendingFrames;
            // Operation 1 acknowledges a setting. Success is reported only once the frame number
            // equals the frame count; a failure result is reported at once, whatever the frame.
            if (operation == 1) {
                byte result = callback[3];
                if (result == 0) {
                    if (this.listener != null) {
                        this.listener.onBGMultipleAdjustingSettingFailed();
                    }
                } else if (result == 1) {
                    // callback[4] is the frame number, callback[5] the frame count.
                    if (callback[4] == 1) {
                        frames.clear();
                    }
                    frames.add(callback);
                    if (callback[4] == callback[5]) {
                        if (this.listener != null) {
                            this.listener.onBGMultipleAdjustingSettingSuccess();
                        }
                    }
                }
            } else if (operation == 2) {
                byte result = callback[3];
                if (result == 0) {
                    if (this.listener != null) {
                        this.listener.onBGMultipleAdjustingReadFailed();
                    }
                } else if (result == 1) {
                    if (callback[4] == 1) {
                        frames.clear();
                    }
                    frames.add(callback);
                    // Needs exactly two stored frames when the last one arrives; a missed or
                    // repeated frame leaves the size off and nothing is reported. The list is not
                    // cleared here.
                    if (callback[4] == callback[5] && frames.size() == 2) {
                        // Join the two received frames into one payload.
                        byte[] payload = new byte[31];
                        // Frame one is copied whole, then bytes 6 to 16 of frame two, skipping its
                        // header. That gives the switch at payload[6] and three 8-byte meal
                        // records at 7, 15 and 23, 31 bytes in all.
                        System.arraycopy(frames.get(0), 0, payload, 0, 20);
                        System.arraycopy(frames.get(1), 6, payload, 20, 11);
                        if (this.listener != null) {
                            byte[] firstMeal = new byte[8];
                            byte[] secondMeal = new byte[8];
                            byte[] thirdMeal = new byte[8];
                            boolean isOpen = payload[6] == 1;
                            System.arraycopy(payload, 7, firstMeal, 0, 8);
                            System.arraycopy(payload, 15, secondMeal, 0, 8);
                            System.arraycopy(payload, 23, thirdMeal, 0, 8);
                            MealInfo mealInfo1 = parseMealInfo(1, firstMeal);
                            MealInfo mealInfo2 = parseMealInfo(2, secondMeal);
                            MealInfo mealInfo3 = parseMealInfo(3, thirdMeal);
                            mealInfo1.checkSelf();
                            mealInfo2.checkSelf();
                            mealInfo3.checkSelf();
                            if (this.listener != null) {
                                this.listener.onBGMultipleAdjustingReadSuccess(isOpen, mealInfo1, mealInfo2, mealInfo3);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void startBloodGlucoseDetectByModel(BluetoothClient context, String address, BleWriteResponse write, EBloodGlucoseDetectModel model) {
        super.startBloodGlucoseDetectByModel(context, address, write, model);
        // Any other model, including null, selects the non-public command.
        if (model == EBloodGlucoseDetectModel.DETECT_MODEL_PUBLIC) {
            send(BloodGlucoseCommands.START_DETECT_PUBLIC, context, address, write);
        } else {
            send(BloodGlucoseCommands.START_DETECT_NON_PUBLIC, context, address, write);
        }
    }

    @Override
    public final void stopBloodGlucoseDetectByModel(BluetoothClient context, String address, BleWriteResponse write, EBloodGlucoseDetectModel model) {
        super.stopBloodGlucoseDetectByModel(context, address, write, model);
        if (model == EBloodGlucoseDetectModel.DETECT_MODEL_PUBLIC) {
            send(BloodGlucoseCommands.STOP_DETECT_PUBLIC, context, address, write);
        } else {
            send(BloodGlucoseCommands.STOP_DETECT_NON_PUBLIC, context, address, write);
        }
    }

    @Override
    public final void setBloodGlucoseAdjusting(BluetoothClient context, String address, BleWriteResponse write, float saveBgValue, boolean isEnable) {
        super.setBloodGlucoseAdjusting(context, address, write, saveBgValue, isEnable);
        byte[] command = new byte[20];
        // -119 is the signed form of 0x89, the leading byte shared with buildMealPacket; bytes 1
        // and 2 select type 2, operation 1.
        command[0] = -119;
        command[1] = 2;
        command[2] = 1;
        // Scaling truncates toward zero, so 5.5 becomes 550 and 6.999 becomes 699. Values above
        // 327.67 do not fit the short.
        short value = (short) (int) (saveBgValue * 100.0F);
        command[3] = VpBleByteUtil.loUint16(value);
        command[4] = VpBleByteUtil.hiUint16(value);
        command[5] = isEnable ? (byte) 1 : (byte) 0;
        super.send(command, context, address, write);
    }

    @Override
    public final void setBloodGlucoseMultipleAdjusting(BluetoothClient context, String address, BleWriteResponse write, boolean isSave, MealInfo item1, MealInfo item2, MealInfo item3) {
        super.setBloodGlucoseMultipleAdjusting(context, address, write, isSave, item1, item2, item3);
        byte[] mealInfoArrays = new byte[25];
        byte[] firstMeal = encodeMealInfo(item1);
        byte[] secondMeal = encodeMealInfo(item2);
        byte[] thirdMeal = encodeMealInfo(item3);
        // Layout is byte 0 for the save flag, then bytes 1 to 24 holding the three 8-byte meal
        // records in order.
        mealInfoArrays[0] = (byte) (isSave ? 1 : 0);

        for (int index = 0; index < 24; index++) {
            if (index < 8) {
                mealInfoArrays[index + 1] = firstMeal[index];
            } else if (index < 16) {
                mealInfoArrays[index + 1] = secondMeal[index - 8];
            } else {
                mealInfoArrays[index + 1] = thirdMeal[index - 16];
            }
        }

        // Frame 1 carries bytes 0 to 14 and frame 2 bytes 15 to 24; the array is always 25 long,
        // so neither call returns null here.
        byte[] firstPacket = buildMealPacket(1, mealInfoArrays);
        byte[] secondPacket = buildMealPacket(2, mealInfoArrays);
        ArrayList packets = new ArrayList<>();
        packets.add(firstPacket);
        packets.add(secondPacket);

        // Frames go out in list order, so the device sees frame 1 first.
        for (int index = 0; index < packets.size(); index++) {
            super.send((byte[]) packets.get(index), context, address, write);
        }
    }

    /**
     * Times are minutes since midnight, split into hour and minute bytes, so 450 becomes 7 and 30.
     * Glucose is scaled by 100 and truncated before splitting into two bytes. A null item throws
     * NullPointerException.
     */
    public static byte[] encodeMealInfo(MealInfo item) {
        int beforeMealValue = (int) (item.getBgBeforeMeal() * 100.0F);
        byte[] encoded = new byte[8];
        int beforeMealTime = item.beforeMealTime;
        encoded[0] = (byte) (beforeMealTime / 60);
        encoded[1] = (byte) (beforeMealTime % 60);
        byte[] beforeMealBytes = ByteCodec.splitToBytes(beforeMealValue);
        encoded[2] = beforeMealBytes[0];
        encoded[3] = beforeMealBytes[1];
        int afterMealValue = (int) (item.getBgAfterMeal() * 100.0F);
        int afterMealTime = item.afterMealTime;
        encoded[4] = (byte) (afterMealTime / 60);
        encoded[5] = (byte) (afterMealTime % 60);
        byte[] afterMealBytes = ByteCodec.splitToBytes(afterMealValue);
        encoded[6] = afterMealBytes[0];
        encoded[7] = afterMealBytes[1];
        return encoded;
    }

    public static byte[] buildMealPacket(int tableNumber, byte[] mealInfoArrays) {
        // The split offsets below assume exactly 25 bytes; any other length yields null.
        if (mealInfoArrays.length != 25) {
            return null;
        }
        byte[] packet = new byte[20];
        packet[0] = -119;
        packet[1] = 3;
        packet[2] = 1;
        packet[3] = (byte) tableNumber;
        // Header is 0x89, type 3, operation 1, the frame number and a total frame count of 2.
        packet[4] = 2;
        if (tableNumber == 1) {
            System.arraycopy(mealInfoArrays, 0, packet, 5, 15);
        } else if (tableNumber == 2) {
            // Frame 2 fills bytes 5 to 14 and leaves 15 to 19 zero. Any table number other than 1
            // or 2 returns a header with an all-zero body.
            System.arraycopy(mealInfoArrays, 15, packet, 5, 10);
        }
        return packet;
    }

    /**
     * Reverses encodeMealInfo on one 8-byte record: hour 7 and minute 30 give 450, and each
     * glucose pair is parsed with byte 3 or 7 as the leading hex digits, then divided by 100.
     */
    public static MealInfo parseMealInfo(int tableNumber, byte[] mealInfo) {
        String[] hexValues = ByteCodec.toHexStrings(mealInfo);
        MealInfo info = new MealInfo(tableNumber);
        byte beforeMealHour = mealInfo[0];
        byte beforeMealMinute = mealInfo[1];
        float beforeMealValue = ResourceUtils.appendAndParse(new StringBuilder().append(hexValues[3]), hexValues[2], 16) / 100.0F;
        info.beforeMealTime = beforeMealHour * 60 + beforeMealMinute;
        info.setBgBeforeMeal(beforeMealValue);
        byte afterMealHour = mealInfo[4];
        byte afterMealMinute = mealInfo[5];
        float afterMealValue = ResourceUtils.appendAndParse(new StringBuilder().append(hexValues[7]), hexValues[6], 16) / 100.0F;
        info.afterMealTime = afterMealHour * 60 + afterMealMinute;
        info.setBgAfterMeal(afterMealValue);
        return info;
    }

}
