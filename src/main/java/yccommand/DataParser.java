package yccommand;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.HashMap;

import prefs.YcPreferences;

/**
 * Turns the payloads of the YC watch's answers into the result maps that the command callbacks get:
 * each map holds "code" (0), "dataType" (the group byte and key byte of the answer, e.g. 0x201 = 513)
 * and "data". The field layout inside each payload is not shown anywhere in the tree, so "data" is the
 * payload itself (a copy) and a one-byte payload is also given as the int "value"; the callers read
 * only dataType and data. The capability bitmap of the device's function list (key 1 of group 2) is
 * the exception: its flags are stored, in the order the SDK clears them, under their names.
 */
public final class DataParser {
    /** Capability flags of the function list, one bit each, first flag in the high bit of byte 0. */
    static final String[] FEATURES = {
            "isHasStepCount",
            "isHasSleep",
            "isHasRealData",
            "isHasFirmwareUpdate",
            "isHasHeartRate",
            "isHasInformation",
            "isHasManyLanguage",
            "isHasBlood",
            "isHasHeartAlarm",
            "isHasBloodAlarm",
            "isHasEcgRealUpload",
            "isHasEcgHistoryUpload",
            "",
            "isHasRespiratoryRate",
            "",
            "isHasMoreSport",
            "alarmCount",
            "isHasCustom",
            "isHasMeeting",
            "isHasParty",
            "isHasAppoint",
            "isHasTakePills",
            "isHasTakeExercise",
            "isHasTakeSleep",
            "isHasGetUp",
            "isHasCallPhone",
            "isHasMessage",
            "isHasEmail",
            "",
            "isHasWeChat",
            "isHasSina",
            "isHasFaceBook",
            "isHasTwitter",
            "isHasWhatsAPP",
            "isHasMessenger",
            "isHasInstagram",
            "isHasLinkedIn",
            "isHasLine",
            "isHasSnapChat",
            "isHasSkype",
            "isHasOtherMessenger",
            "isHasLongSitting",
            "isHasAntiLost",
            "isHasFindPhone",
            "isHasFindDevice",
            "isHasFactorySetting",
            "isHasBloodLevel",
            "isHasNotiToggle",
            "isHasLiftBright",
            "isHasSkinColor",
            "isHasWeChatSport",
            "isHasSearchAround",
            "isHasTodayWeather",
            "isHasTomorrowWeather",
            "isHasECGDiagnosis",
            "isHasPhoneSupport",
            "isHasEncryption",
            "isHasTempAlarm",
            "isHasTempAxillaryTest",
            "",
            "isHasBloodPressureCalibration",
            "isHasECGRightElectrode",
            "isHasTheme",
            "isHasMusic",
            "isHasTemp",
            "isHasInaccurateECG",
            "isHasContacts",
            "isHasDial",
            "isHasFemalePhysiologicalCycle",
            "isHasShakeTakePhoto",
            "isHasManualTakePhoto",
            "isHasSetInfo",
            "isHasTempCalibration",
            "isHasRealtimeMonitoringMode",
            "isHasIndoorWalking",
            "isHasOutdoorWalking",
            "isHasIndoorRuning",
            "isHasOutdoorRuning",
            "isHasPingPong",
            "isHasFootBall",
            "isHasMountainClimbing",
            "isHasRunning",
            "isHasFitness",
            "isHasRiding",
            "isHasRopeSkipping",
            "isHasBasketball",
            "isHasSwimming",
            "isHasWalking",
            "isHasBadminton",
            "isHasOnFoot",
            "",
            "isHasWeightTraining",
            "isHasJumping",
            "",
            "isHasRowingMachine",
            "isHasStepper",
            "isHasIndoorRiding",
            "isHasRealExerciseData",
            "isHasTestHeart",
            "isHasTestBlood",
            "",
            "isHasTestTemp",
            "isHasTestRespirationRate",
            "isHasKindsInformationPush",
            "isHasCustomDial",
            "isHasInflated",
            "",
            "isHasBloodOxygenAlarm",
            "isHasUploadInflateBlood",
            "isHasViberNotify",
            "isHasOtherNotify",
            "isFlipDialImage",
            "watchScreenBrightness",
            "isHasVibrationIntensity",
            "isHasSetScreenTime",
            "isHasWatchScreenBrightness",
            "isHasBloodSugar",
            "isHasPauseExercise",
            "isHasDrinkWaterReminder",
            "isHasBusinessCard",
            "isHasUricAcidMeasurement",
            "isHasVolleyball",
            "",
            "isHasRollerSkating",
            "isHasTennis",
            "",
            "isHasEllipticalMachine",
            "isHasDance",
            "isHasRockClimbing",
            "isHasAerobics",
            "isHasOtherSports",
            "isHasBloodKetoneMeasurement",
            "",
            "isHasCreateBond",
            "isHasRespiratoryRateAlarm",
            "isHasImpreciseBloodFat",
            "isHasPhysiotherapy"
    };

    private DataParser() {
    }

    /** The plain result map of an answer of this data type. */
    public static HashMap parseByDataType(int dataType, byte[] payload) {
        HashMap map = new HashMap<>();
        map.put("code", 0);
        map.put("dataType", dataType);
        byte[] data = payload == null ? new byte[0] : Arrays.copyOf(payload, payload.length);
        map.put("data", data);
        if (data.length == 1) {
            map.put("value", data[0] & 0xff);
        }
        return map;
    }

    /** Answer to a setting (group 1, key 1). */
    public static HashMap parseSettingResponse(byte[] payload) {
        return parseByDataType(0x101, payload);
    }

    /** Answer to a control command (group 3, key 33). */
    public static HashMap parseControlResponse(byte[] payload) {
        return parseByDataType(0x321, payload);
    }

    /** The device information (group 2, key 0). */
    public static HashMap parseDeviceInfo(byte[] payload) {
        return parseByDataType(0x200, payload);
    }

    /** The file-transfer information (group 126, key 0). */
    public static HashMap parseTransferInfo(byte[] payload) {
        return parseByDataType(0x7e00, payload);
    }

    /**
     * The function list (group 2, key 1): stores each capability flag (1 or 0) under its name in the
     * SDK's preferences, where the feature checks read them. Entries that are not flags (blank names, alarmCount, watchScreenBrightness) are skipped.
     */
    public static HashMap parseSupportFunctions(byte[] payload) {
        SharedPreferences.Editor editor = Utils.getApp().getSharedPreferences(YcPreferences.NAME, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < FEATURES.length && i / 8 < payload.length; i++) {
            String name = FEATURES[i];
            if (!name.startsWith("is")) {
                continue;
            }
            int bit = payload[i / 8] >> (7 - i % 8) & 1;
            editor.putInt(name, bit);
        }
        editor.apply();
        return parseByDataType(0x201, payload);
    }

    /** Answer to query key 7 of group 2. */
    public static HashMap parseQueryKey7(byte[] payload) {
        return parseByDataType(0x200 + 7, payload);
    }

    /** Answer to query key 9 of group 2. */
    public static HashMap parseQueryKey9(byte[] payload) {
        return parseByDataType(0x200 + 9, payload);
    }

    /** Answer to query key 11 of group 2. */
    public static HashMap parseQueryKey11(byte[] payload) {
        return parseByDataType(0x200 + 11, payload);
    }

    /** Answer to query key 12 of group 2. */
    public static HashMap parseQueryKey12(byte[] payload) {
        return parseByDataType(0x200 + 12, payload);
    }

    /** Answer to query key 13 of group 2. */
    public static HashMap parseQueryKey13(byte[] payload) {
        return parseByDataType(0x200 + 13, payload);
    }

    /** Answer to query key 14 of group 2. */
    public static HashMap parseQueryKey14(byte[] payload) {
        return parseByDataType(0x200 + 14, payload);
    }

    /** Answer to query key 15 of group 2. */
    public static HashMap parseQueryKey15(byte[] payload) {
        return parseByDataType(0x200 + 15, payload);
    }

    /** Answer to query key 17 of group 2. */
    public static HashMap parseQueryKey17(byte[] payload) {
        return parseByDataType(0x200 + 17, payload);
    }

    /** Answer to query key 18 of group 2. */
    public static HashMap parseQueryKey18(byte[] payload) {
        return parseByDataType(0x200 + 18, payload);
    }

    /** Answer to query key 19 of group 2. */
    public static HashMap parseQueryKey19(byte[] payload) {
        return parseByDataType(0x200 + 19, payload);
    }

    /** Answer to query key 21 of group 2. */
    public static HashMap parseQueryKey21(byte[] payload) {
        return parseByDataType(0x200 + 21, payload);
    }

    /** Answer to query key 23 of group 2. */
    public static HashMap parseQueryKey23(byte[] payload) {
        return parseByDataType(0x200 + 23, payload);
    }

    /** Answer to query key 24 of group 2. */
    public static HashMap parseQueryKey24(byte[] payload) {
        return parseByDataType(0x200 + 24, payload);
    }

    /** Answer to query key 32 of group 2. */
    public static HashMap parseQueryKey32(byte[] payload) {
        return parseByDataType(0x200 + 32, payload);
    }

    /** Answer to query key 33 of group 2. */
    public static HashMap parseQueryKey33(byte[] payload) {
        return parseByDataType(0x200 + 33, payload);
    }

    /** Answer to query key 35 of group 2. */
    public static HashMap parseQueryKey35(byte[] payload) {
        return parseByDataType(0x200 + 35, payload);
    }
}
