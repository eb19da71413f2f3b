// Stand-in for JieLi's jl_rcsp SDK (not served here): keeps the RCSP event listeners and hands
// each event to every one of them; the static a(...) are the single deliveries (the merged
// callback calls them for each listener).
package com.jieli.jl_rcsp.tool.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;

public class RcspEventListenerManager extends BaseCallbackManager<OnRcspEventListener> {
    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.VoiceMode value, OnRcspEventListener listener) {
        listener.onVoiceModeChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.DevStorageInfo value, OnRcspEventListener listener) {
        listener.onDevStorageInfoChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.ReverberationParam value, OnRcspEventListener listener) {
        listener.onReverberationChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.BatteryInfo value, OnRcspEventListener listener) {
        listener.onBatteryChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.FmStatusInfo value, OnRcspEventListener listener) {
        listener.onFmStatusChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.EqPresetInfo value, OnRcspEventListener listener) {
        listener.onEqPresetChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.MusicNameInfo value, OnRcspEventListener listener) {
        listener.onMusicNameChange(device, value);
    }

    public static void a(BluetoothDevice device, java.util.Map value, OnRcspEventListener listener) {
        listener.onExpandFunction(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.MusicStatusInfo value, OnRcspEventListener listener) {
        listener.onMusicStatusChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.VolumeInfo value, OnRcspEventListener listener) {
        listener.onVolumeChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.PlayModeInfo value, OnRcspEventListener listener) {
        listener.onPlayModeChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.ID3MusicInfo value, OnRcspEventListener listener) {
        listener.onID3MusicInfo(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.LightControlInfo value, OnRcspEventListener listener) {
        listener.onLightControlInfo(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.AlarmListInfo value, OnRcspEventListener listener) {
        listener.onAlarmListChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.DynamicLimiterParam value, OnRcspEventListener listener) {
        listener.onDynamicLimiterChange(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.health.SportsInfo value, OnRcspEventListener listener) {
        listener.onSportsInfoChange(device, value);
    }

    public static void a(BluetoothDevice device, java.lang.String value, OnRcspEventListener listener) {
        listener.onDeviceMessage(device, value);
    }

    public static void a(BluetoothDevice device, com.jieli.jl_rcsp.model.device.health.HealthData value, OnRcspEventListener listener) {
        listener.onHealthDataChange(device, value);
    }
}
