/*
 * Answers whether the connected device supports a feature, using flags and the device number read
 * from the VpSpGetUtil settings object. Most single-flag checks post a ManualDetectionTask to the
 * UI handler when the flag is off and then return the flag. checkFunctionSupport prefers stored
 * update info: it parses it as JSON into UserDateInfo, reads one type field chosen by checkType
 * and also requires a valid date. If that info is missing, empty or unparsable, it falls back to
 * matching the device number against a list.
 */
package app.dispatch3;

import android.content.Context;
import android.text.TextUtils;

import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionTask;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.model.datas.UserDateInfo;
import com.evmero.protocol.shareprence.VpSpGetUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import support.SupportedDevices;

public final class FeatureSupportChecker {
    public final Context context;
    public final VpSpGetUtil spUtil;

    public FeatureSupportChecker(VpSpGetUtil spUtil, Context context) {
        this.spUtil = spUtil;
        this.context = context;
    }

    /**
     * Returns defaultValue when value parses to a number found in array and the opposite
     * otherwise; an empty or null value also gives the opposite. Example: array {12, 30} and
     * defaultValue true give true for "30" and false for "7".
     */
    public static boolean isNumberInList(int[] array, boolean defaultValue, String value) {
        boolean result = false;
        if (!TextUtils.isEmpty(value)) {
            int codeNum = 0;

            for (int intt : array) {

                try {
                    codeNum = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (codeNum == intt) {
                    result = true;
                    break;
                }
            }
        }
        return !result ? !defaultValue : defaultValue;
    }

    public boolean isMultiAlarmSupported() {
        boolean isSupport = spUtil.isSupportMultiAlarm();
        if (!isSupport) {
            showUnsupportedToast();
        }
        return isSupport;
    }

    /**
     * Posts the unsupported task only when result is true, so callers can check silently by
     * passing false.
     */
    public boolean isTextAlarmSupported(boolean result) {
        boolean isSupport = spUtil.isSupportTextAlarm();
        if (!isSupport && result) {
            showUnsupportedToast();
        }
        return isSupport;
    }

    public boolean isSportModelSupported() {
        boolean isSupport = spUtil.isSupportSportModel();
        if (!isSupport) {
            showUnsupportedToast();
        }
        return isSupport;
    }

    public boolean isWorldClockSupported() {
        boolean isSupport = spUtil.isSupportWorldClock();
        if (!isSupport) {
            showUnsupportedToast();
        }
        return isSupport;
    }

    public boolean isSpecialDeviceNumber() {
        String deviceNumber = spUtil.getDeviceNumber();
        boolean isSpecial = deviceNumber.equals("323");
        if (!isSpecial) {
            showUnsupportedToast();
        }
        return isSpecial;
    }

    public boolean isBodyComponentSupported() {
        boolean isSupport = spUtil.isSupportBodyComponent();
        if (!isSupport) {
            showUnsupportedToast();
        }
        return isSupport;
    }

    /**
     * Queues a ManualDetectionTask built with this checker and 15 on the handler from
     * getUIHandler, so it runs on that handler's thread rather than the caller's.
     */
    public void showUnsupportedToast() {
        VPOperateManager.getInstance().getUIHandler().post(new ManualDetectionTask(this, 15));
    }

    /**
     * Uses check type 4, which reads the ECG disease type field; without update info, a device
     * number in SupportedDevices.ecgDevices gives true and any other gives false.
     */
    public boolean isEcgSupported() {
        return checkFunctionSupport(4, SupportedDevices.ecgDevices, true);
    }


    public boolean checkFunctionSupport(int checkType, int[] acceptedDeviceNumbers, boolean defaultSupportWhenUnknown) {
        int nonNullName = 0;
        String deviceNumber = this.spUtil.getDeviceNumber();
        String updateInfo = this.spUtil.getUpdateInfo(deviceNumber);
        // Update info is looked up by the current device number; absent or empty info goes
        // straight to the device-list fallback.
        if (updateInfo != null && !updateInfo.equals("")) {
            UserDateInfo userDateInfo;
            try {
                userDateInfo = new Gson().fromJson(updateInfo, UserDateInfo.class);
            } catch (JsonSyntaxException e) {
                // Malformed JSON is treated like missing info and also ends in the device-list
                // fallback.
                userDateInfo = null;
            }
            if (userDateInfo != null) {
                String typeCheck = "";
                userDateInfo.toString();
                // A checkType outside 0 to 4 leaves typeCheck empty, so the feature reports
                // unsupported even when the date check passes.
                switch (checkType) {
                    case 0:
                        typeCheck = userDateInfo.getBasicType();
                        break;
                    case 1:
                        typeCheck = userDateInfo.getOxygenType();
                        break;
                    case 2:
                        typeCheck = userDateInfo.getHrvType();
                        break;
                    case 3:
                        typeCheck = userDateInfo.getFemaleType();
                        break;
                    case 4:
                        typeCheck = userDateInfo.getEcgDisearseType();
                        break;
                }

                if (typeCheck != null && typeCheck.equals("1")) {
                    nonNullName = 1;
                } else {
                    nonNullName = 0;
                }

                String expiredDate = userDateInfo.getExpireDate();
                int diff = DateParser.daysBetween(DateParser.dateWithOffset(0), expiredDate);

                int nonExpired;
                if (diff > 0) {
                    nonExpired = 1;
                } else {
                    nonExpired = 0;
                }

                // A diff of zero or less returns false here, before the type flag is consulted.
                if (nonExpired == 0) {
                    return false;
                }

                // With the date valid, support depends only on the type field being exactly "1".
                return nonNullName != 0;
            } else {
                return isNumberInList(acceptedDeviceNumbers, defaultSupportWhenUnknown, deviceNumber);
            }
        } else {
            return isNumberInList(acceptedDeviceNumbers, defaultSupportWhenUnknown, deviceNumber);
        }
    }
}
