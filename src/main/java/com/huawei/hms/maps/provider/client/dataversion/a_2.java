/*
 * One object type serves as a callback for several interfaces, and the int b chooses the static
 * method that each entry point calls with the target d and the argument c. call() sends kinds 0 to
 * 3 to the request handlers of the map clients, and any other kind to
 * TileIdsReportClient.sendRequest. onCallback handles Bluetooth BLE and pairing events, onPost
 * handles the RcspCallbackManager and RcspEventListenerManager events, and reportTileIds handles
 * tile-id reporting. A kind that a method does not list goes to that method's default branch. The
 * creator must therefore pass the kind that matches the interface being used, with d and c of the
 * types that branch casts to.
 */
package com.huawei.hms.maps.provider.client.dataversion;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.maplistener.MapHostHandle;

import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.cache.baf;
import com.huawei.hms.maps.provider.cache.bai;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.provider.client.layerstyle.LayerStyleClient;
import com.huawei.hms.maps.provider.client.mapstyle.GetMapStyleClient;
import com.huawei.hms.maps.provider.client.tile.LayerTileReportClient;
import com.huawei.hms.maps.provider.client.tile.TileIdsReportClient;
import com.huawei.hms.maps.provider.util.bak;
import com.huawei.hms.maps.provider.util.bap;
import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener;
import com.jieli.bluetooth_connect.tool.BaseCbManager;
import com.jieli.bluetooth_connect.tool.BleEventCbManager;
import com.jieli.bluetooth_connect.tool.BtPairEventCbManager;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.DevStorageInfo;
import com.jieli.jl_rcsp.model.device.DynamicLimiterParam;
import com.jieli.jl_rcsp.model.device.EqPresetInfo;
import com.jieli.jl_rcsp.model.device.FmStatusInfo;
import com.jieli.jl_rcsp.model.device.ID3MusicInfo;
import com.jieli.jl_rcsp.model.device.LightControlInfo;
import com.jieli.jl_rcsp.model.device.MusicNameInfo;
import com.jieli.jl_rcsp.model.device.MusicStatusInfo;
import com.jieli.jl_rcsp.model.device.PlayModeInfo;
import com.jieli.jl_rcsp.model.device.ReverberationParam;
import com.jieli.jl_rcsp.model.device.VoiceMode;
import com.jieli.jl_rcsp.model.device.VolumeInfo;
import com.jieli.jl_rcsp.model.device.health.HealthData;
import com.jieli.jl_rcsp.model.device.health.SportsInfo;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

import java.util.List;
import java.util.Map;

// Shared callback object; the int passed to the constructor selects which target call is made.
public final class a_2 implements com.huawei.hms.maps.foundation.client.baa.CallTask, MapHostHandle, baf.baa, bai.baa, BaseCbManager.CallbackImpl, BaseCallbackManager.CallbackImpl {
    /**
     * Chooses the branch in every dispatch method. Set once in the constructor and never changed.
     */
    public final int b;
    /**
     * Passed as the first argument of the chosen static method, such as a client, a BluetoothGatt
     * or a BluetoothDevice.
     */
    public final Object d;
    /**
     * Passed as the second argument, such as a request or an event payload; its runtime type must
     * match the cast in the chosen branch.
     */
    public final Object c;

    public a_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.d = target;
        this.c = argument;
    }

    @Override
    public final Object call() {
        int kind = this.b;
        Object argument = this.c;
        Object target = this.d;
        Object result;
        switch(kind) {
            case 0:
                // In this package baa is the data version client, so kind 0 runs its static n.
                result = baa.n((baa) target, (bad) argument);
                break;
            case 1:
                result = LayerStyleClient.n((LayerStyleClient) target, (bad) argument);
                break;
            case 2:
                result = GetMapStyleClient.n((GetMapStyleClient) target, (bad) argument);
                break;
            case 3:
                result = LayerTileReportClient.n((LayerTileReportClient) target, (bad) argument);
                break;
            // All kinds other than 0 to 3 arrive here, and the argument must be a ClientRequest.
            default:
                result = TileIdsReportClient.sendRequest((TileIdsReportClient) target, (ClientRequest) argument);
        }

        return result;
    }

    @Override
    public final void onCallback(Object listener) {
        switch(this.b) {
            case 8:
                BleEventCbManager.u((BluetoothGatt)this.d, (BluetoothGattCharacteristic)this.c, (OnBtBleListener)listener);
                break;
            default:
                BtPairEventCbManager.c((BluetoothDevice)this.d, (ErrorInfo)this.c, (OnBtDevicePairListener)listener);
        }

    }

    @Override
    public final void onPost(Object listener) {
        switch(this.b) {
            case 10:
                RcspCallbackManager.a((BluetoothDevice)this.d, (BaseError)this.c, (OnRcspCallback)listener);
                break;
            case 11:
                RcspCallbackManager.a((BluetoothDevice)this.d, (byte[])this.c, (OnRcspCallback)listener);
                break;
            case 12:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (VoiceMode)this.c, (OnRcspEventListener)listener);
                break;
            case 13:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (DevStorageInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 14:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (ReverberationParam)this.c, (OnRcspEventListener)listener);
                break;
            case 15:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (BatteryInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 16:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (FmStatusInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 17:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (EqPresetInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 18:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (MusicNameInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 19:
                // Kind 19 binds the raw Map overload, so the map's key and value types are not
                // checked here.
                RcspEventListenerManager.a((BluetoothDevice)this.d, (Map)this.c, (OnRcspEventListener)listener);
                break;
            case 20:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (MusicStatusInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 21:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (VolumeInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 22:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (PlayModeInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 23:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (ID3MusicInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 24:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (LightControlInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 25:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (AlarmListInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 26:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (DynamicLimiterParam)this.c, (OnRcspEventListener)listener);
                break;
            case 27:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (SportsInfo)this.c, (OnRcspEventListener)listener);
                break;
            case 28:
                // Kind 28 binds the String overload.
                RcspEventListenerManager.a((BluetoothDevice)this.d, (String)this.c, (OnRcspEventListener)listener);
                break;
            // Every kind not listed above, including unknown ones, is treated as a HealthData
            // event.
            default:
                RcspEventListenerManager.a((BluetoothDevice)this.d, (HealthData)this.c, (OnRcspEventListener)listener);
        }

    }

    @Override
    public final void reportTileIds() {
        switch(this.b) {
            case 6:
                bak.a((bak)this.d, (Map)this.c);
                break;
            default:
                bap.a((bap)this.d, (List)this.c);
        }

    }
}
