// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: where the app registers the
// listeners that hear the watch's answers; ControlBleTools hands each parsed answer to the one set here.
package com.zhapp.ble.callback;

public class CallBackUtils {
    public static RequestDeviceBindStateCallBack requestDeviceBindStateCallBack;
    public static VerifyUserIdCallBack verifyUserIdCallBack;
    public static BindDeviceStateCallBack bindDeviceStateCallBack;
    public static UnbindDeviceCallBack unbindDeviceCallBack;
    public static PhysiologicalCycleCallBack physiologicalCycleCallBack;
    public static WatchFaceInstallCallBack watchFaceInstallCallBack;
    public static SportCallBack sportCallBack;
    public static MicroCallBack microCallBack;
    public static RealTimeDataCallBack realTimeDataCallback;
    public static DeviceInfoCallBack deviceInfoCallBack;
    public static SettingMenuCallBack settingMenuCallBack;
    public static LanguageCallBack languageCallback;
    public static FitnessDataCallBack fitnessDataCallBack;

    public static void setSportCallBack(SportCallBack callBack) {
        sportCallBack = callBack;
    }

    public static void setMicroCallBack(MicroCallBack callBack) {
        microCallBack = callBack;
    }

    public static void setWatchFaceInstallCallBack(WatchFaceInstallCallBack callBack) {
        watchFaceInstallCallBack = callBack;
    }
}
