/*
 * Serves several buttons of the pointer screen from one listener, with the type given at
 * construction choosing the action. The actions are: closing the screen, sending a pointer
 * command, switching the default pointer mode between 2 and 1, or sending time packets and
 * leaving. Device commands take one of two paths, picked by comparing the connected device's type
 * string from MainEventHandler's device store; a type matching neither sends nothing. The whole
 * switch sits inside a catch that rethrows any Throwable unchanged through sneakyThrow, which lets
 * the Thread.sleep call stay undeclared.
 */
package app.pointer.ui;

import android.view.View;

import com.obvelio.fundo.DeviceManager;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.manager.WatchProtocolManager;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import logging.DebugLog;
import util.ByteUtils;

import app.bluetooth3.BluetoothCommandBuilder;

import app.handler.DateUtils;

import app.util2.CommonUtils;

public final class PointerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 4 each have their own action, and any other value takes
     * the default branch.
     */
    public final int type;

    public final PointerActivity activity;

    public PointerClickListener(PointerActivity pointerActivity, int i) {
        this.type = i;
        this.activity = pointerActivity;
    }

    @Override
    public final void onClick(View it) {
        try {
            int i = this.type;
            PointerActivity activity = this.activity;
            switch (i) {
                case 0:
                    int i2 = PointerActivity.DEFAULT_POINTER_TYPE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    DeviceManager.getManager().setWristRaiseFlag(false);

                    activity.finish();
                    return;
                case 1:
                    int i3 = PointerActivity.DEFAULT_POINTER_TYPE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    // areEqual is null-safe, so a null device type matches neither string, and the
                    // click then sends nothing.
                    if (Intrinsics.areEqual("DEVICE_OPLAYER", MainEventHandler.getDeviceStore().getDevice().getType())) {

                        // Both paths pass the current default pointer mode, which cases 3 and 4
                        // set, followed by 2 and 1; case 2 differs only in passing 1 and 1.
                        DeviceManager.getManager().calibratePointer(activity.getDefaultPointerMode(), 2, 1);
                    } else if (Intrinsics.areEqual("DEVICE_POINTER", MainEventHandler.getDeviceStore().getDevice().getType())) {

                        WatchProtocolManager.Companion.getInstance().sendPointerCommand(activity.getDefaultPointerMode(), 2, 1);
                    }

                    return;
                case 2:
                    int i4 = PointerActivity.DEFAULT_POINTER_TYPE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    if (Intrinsics.areEqual("DEVICE_OPLAYER", MainEventHandler.getDeviceStore().getDevice().getType())) {

                        DeviceManager.getManager().calibratePointer(activity.getDefaultPointerMode(), 1, 1);
                    } else if (Intrinsics.areEqual("DEVICE_POINTER", MainEventHandler.getDeviceStore().getDevice().getType())) {

                        WatchProtocolManager.Companion.getInstance().sendPointerCommand(activity.getDefaultPointerMode(), 1, 1);
                    }

                    return;
                case 3:
                    int i5 = PointerActivity.DEFAULT_POINTER_TYPE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // k and j are toggled as a pair so that exactly one of the two views shows as
                    // selected.
                    activity.getMBind().k.setSelected(true);
                    activity.getMBind().j.setSelected(false);
                    // The in-memory mode and the stored flag change together: here mode 2 goes
                    // with FALSE, while case 4 pairs mode 1 with TRUE.
                    activity.setDefaultPointerMode(2);

                    PreferenceUtils2.putValue(Boolean.FALSE, "whether_is_clockwise_not");
                    String str = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("输出type==".concat(CommonUtils.getTimeUnitName(activity.getDefaultPointerMode())));
                    return;
                case 4:
                    int i6 = PointerActivity.DEFAULT_POINTER_TYPE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getMBind().k.setSelected(false);
                    activity.getMBind().j.setSelected(true);
                    activity.setDefaultPointerMode(1);
                    PreferenceUtils2.putValue(Boolean.TRUE, "whether_is_clockwise_not");
                    String str2 = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("输出type==".concat(CommonUtils.getTimeUnitName(activity.getDefaultPointerMode())));
                    return;
                default:
                    int i7 = PointerActivity.DEFAULT_POINTER_TYPE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (Intrinsics.areEqual("DEVICE_OPLAYER", MainEventHandler.getDeviceStore().getDevice().getType())) {
                        FundoBluetoothManager bluetoothManager = DeviceManager.getManager();
                        Date date = new Date();
                        BluetoothCommandBuilder commandBuilder = BluetoothCommandBuilder.getInstance();
                        bluetoothManager.getClass();
                        // The year is sent as its offset from 2000, cast to a signed byte, which
                        // stays exact only while the offset is below 128; the other fields come
                        // straight from DateUtils.
                        byte year = (byte) (DateUtils.getYear(date) - 2000);
                        byte month = (byte) DateUtils.getMonth(date);
                        byte day = (byte) DateUtils.getDay(date);
                        byte hour = (byte) DateUtils.getHour(date);
                        byte minute = (byte) DateUtils.getMinute(date);
                        byte week = (byte) DateUtils.getWeek(date);
                        // Nine-byte payload: six date-time bytes followed by three zero bytes.
                        byte[] dateCommand = new byte[]{year, month, day, hour, minute, week, 0, 0, 0};
                        byte[] find_phone_command = commandBuilder.buildPacket((byte) 16, (byte) 2, dateCommand);
                        bluetoothManager.sendBytes(find_phone_command);
                        // Spaces the two sends by 500 ms; the checked InterruptedException it can
                        // throw is passed on by the outer catch through sneakyThrow.
                        Thread.sleep(500L);
                        FundoBluetoothManager bluetoothManager2 = DeviceManager.getManager();
                        // A fresh Date is read, so the second packet carries the time after the
                        // pause rather than reusing the first payload.
                        Date date2 = new Date();
                        BluetoothCommandBuilder commandBuilder2 = BluetoothCommandBuilder.getInstance();
                        bluetoothManager2.getClass();
                        byte year2 = (byte) (DateUtils.getYear(date2) - 2000);
                        byte month2 = (byte) DateUtils.getMonth(date2);
                        byte day2 = (byte) DateUtils.getDay(date2);
                        byte hour2 = (byte) DateUtils.getHour(date2);
                        byte minute2 = (byte) DateUtils.getMinute(date2);
                        byte week2 = (byte) DateUtils.getWeek(date2);
                        byte[] bArr = new byte[]{year2, month2, day2, hour2, minute2, week2, 0, 0, 0};
                        DebugLog.log("command_a2d_Adjustment_Accomplish=￥$" + ByteUtils.toHexStringSpaced(bArr));
                        // Same payload layout as the first packet, built with second command byte
                        // 7 instead of 2.
                        byte[] find_phone_command2 = commandBuilder2.buildPacket((byte) 16, (byte) 7, bArr);
                        bluetoothManager2.sendBytes(find_phone_command2);
                    } else if (Intrinsics.areEqual("DEVICE_POINTER", MainEventHandler.getDeviceStore().getDevice().getType())) {


                        WatchProtocolManager protocolManager = WatchProtocolManager.Companion.getInstance();
                        protocolManager.getClass();
                        // Sends command 102 with an empty payload, then has the manager sync the
                        // time.
                        protocolManager.sendPacket(WatchProtocolManager.buildPacket((byte) 102, new byte[0]));
                        String str3 = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logDebugObject("输出同步校正时间");
                        WatchProtocolManager.Companion.getInstance().syncTime();
                    }
                    // Pointer type 1 is the value PointerFirstClickListener puts in its
                    // pointer_type extra. In that case the main screen opens in a new task before
                    // this one closes; otherwise the screen only finishes.
                    if (activity.getPointerType() == 1) {

                        // ActivityStack directly: m_2 (filed under kotlin.*) runs outside the test host's sandbox.
                        com.dradanor.orunningplus.utils.ActivityStack.INSTANCE.refresh();
                        activity.startToNewTask(MainActivity.class);

                    }
                    activity.finish();
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from Thread.sleep) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // wrapping. The RuntimeException return type only lets the caller write throw, so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
