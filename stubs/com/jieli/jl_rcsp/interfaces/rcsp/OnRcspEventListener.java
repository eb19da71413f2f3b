// Stand-in for JieLi's jl_rcsp SDK (not served here): the listener of a device's RCSP events, one
// method for each kind of state the device reports; each does nothing unless a listener overrides
// it.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

public abstract class OnRcspEventListener {
    public void onVoiceModeChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.VoiceMode value) {
    }

    public void onDevStorageInfoChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.DevStorageInfo value) {
    }

    public void onReverberationChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.ReverberationParam value) {
    }

    public void onBatteryChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.BatteryInfo value) {
    }

    public void onFmStatusChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.FmStatusInfo value) {
    }

    public void onEqPresetChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.EqPresetInfo value) {
    }

    public void onMusicNameChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.MusicNameInfo value) {
    }

    public void onExpandFunction(BluetoothDevice device, java.util.Map value) {
    }

    public void onMusicStatusChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.MusicStatusInfo value) {
    }

    public void onVolumeChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.VolumeInfo value) {
    }

    public void onPlayModeChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.PlayModeInfo value) {
    }

    public void onID3MusicInfo(BluetoothDevice device, com.jieli.jl_rcsp.model.device.ID3MusicInfo value) {
    }

    public void onLightControlInfo(BluetoothDevice device, com.jieli.jl_rcsp.model.device.LightControlInfo value) {
    }

    public void onAlarmListChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.AlarmListInfo value) {
    }

    public void onDynamicLimiterChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.DynamicLimiterParam value) {
    }

    public void onSportsInfoChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.health.SportsInfo value) {
    }

    public void onDeviceMessage(BluetoothDevice device, java.lang.String value) {
    }

    public void onHealthDataChange(BluetoothDevice device, com.jieli.jl_rcsp.model.device.health.HealthData value) {
    }
}
