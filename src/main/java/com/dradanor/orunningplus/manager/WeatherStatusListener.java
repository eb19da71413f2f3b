/*
 * Passes weather status data from the device protocol to EvmeroManager, with one listener type
 * serving two uses.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.model.datas.WeatherStatusData;

public final class WeatherStatusListener implements IWeatherStatusDataListener {
    public final int kind;

    public WeatherStatusListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onWeatherDataChange(WeatherStatusData weatherStatusData) {
        // Kind 0 stores the data; every other kind updates the weather list instead.
        switch (this.kind) {
            case 0:
                EvmeroManager.storeWS(weatherStatusData);
                return;
            default:
                EvmeroManager.updateWeatherLs(weatherStatusData);
                return;
        }
    }

}
