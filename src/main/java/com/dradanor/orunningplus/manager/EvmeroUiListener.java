/*
 * Lets one object be registered as any of four Evmero listener types. Connection and notify
 * callbacks pass their arguments through unchanged. Only the custom UI-info callback reads
 * callbackType, so two instances built with different types differ only in that path.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataServer;

/**
 * One adapter for several Evmero SDK callbacks, forwarding each to a static EvmeroManager handler
 * with the owner.
 */
public final class EvmeroUiListener implements IUIBaseInfoFormCustomListener, IUIBaseInfoFormServerListener, IConnectResponse, INotifyResponse {
    /**
     * Only onBaseUiInfoFormCustom reads this value: 0 goes to onLocalDialSent, and any other value
     * goes to onReadBaseInfo.
     */
    public final int callbackType;
    public final EvmeroManager owner;

    public EvmeroUiListener(EvmeroManager evmeroManager, int callbackType) {
        this.callbackType = callbackType;
        this.owner = evmeroManager;
    }

    @Override
    public final void connectState(int code, BleGattProfile bleGattProfile, boolean isOadModel) {
        // The code, GATT profile and OAD flag are forwarded without any check.
        EvmeroManager.onConnResult(this.owner, code, bleGattProfile, isOadModel);
    }

    @Override
    public final void notifyState(int state) {
        EvmeroManager.onConnDeviceMonitor(this.owner, state);
    }

    @Override
    public final void onBaseUiInfoFormCustom(UIDataCustom uiDataCustom) {
        // callbackType tells which request this custom UI info answers
        switch (this.callbackType) {
            case 0:
                EvmeroManager.onLocalDialSent(this.owner, uiDataCustom);
                return;
            default:
                EvmeroManager.onReadBaseInfo(this.owner, uiDataCustom);
                return;
        }
    }

    @Override
    public final void onBaseUiInfoFormServer(UIDataServer uiDataServer) {
        // Server UI info always goes to onServerDial, whatever callbackType is.
        EvmeroManager.onServerDial(this.owner, uiDataServer);
    }
}
