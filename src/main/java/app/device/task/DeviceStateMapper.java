/*
 * Builds the stream that follows the device once it is connected, choosing its behaviour by type.
 * For devices with capability 537 it sends one request when the link first reaches CONNECTED and
 * then relays the music controller's actions. Without that capability it repeats the same request
 * every 7.5 seconds while connected. The three types chain: type 0 creates type 2 instances, and
 * each type 2 instance creates a type 1 instance to handle every poll tick.
 */
package app.device.task;

import ble.BleConnection;

import capabilities.DeviceCapabilities;

import com.dradanor.orunningplus.manager.CrpRingDataListener;
import com.dradanor.orunningplus.manager.DeviceDataCallback;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import connection.ConnectionState;


import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import security.CipherParams;

public final class DeviceStateMapper implements Function {
    /**
     * Selects the branch of apply: 0 maps capabilities to the device stream, 1 maps a poll tick to
     * one connection request, and any other value starts polling for a connection state.
     */
    public final int type;
    public final CipherParams connector;

    public DeviceStateMapper(CipherParams connector, int type) {
        this.type = type;
        this.connector = connector;
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 0: {
                DeviceCapabilities it = (DeviceCapabilities) input;
                Intrinsics.checkNotNullParameter(it, "it");
                Observable musicActions;
                // Capability 537 selects a one-shot request followed by device-pushed actions;
                // without it the code falls back to repeated polling.
                if (it.supports(537)) {
                    BleConnection connection = connector.fcConnector.connectorCore;
                    // startWithItem puts the current state first, so a link that is already
                    // connected passes the filter at once instead of waiting for the next state
                    // change; firstOrError then keeps only the first CONNECTED.
                    Single connectedConnection = connection.states.startWithItem(connection.currentState())
                            .filter(state -> state == ConnectionState.CONNECTED)
                            .firstOrError();
                    Intrinsics.checkNotNullExpressionValue(connectedConnection, "connector.observerConnec…          .firstOrError()");
                    // The request is retried through DeviceSyncMapper type 0, which is given this
                    // same wait-for-CONNECTED Single to await after a disconnect.
                    Single second = connectedConnection.flatMap(new DeviceSyncMapper(0, connector, connectedConnection));
                    Intrinsics.checkNotNullExpressionValue(second, "private fun requestBatte…        }\n        }\n    }");
                    // concat subscribes to the music actions only after the single result has been
                    // emitted; if the request fails, the music actions are never subscribed.
                    musicActions = Observable.concat(
                            second.toObservable(),
                            connector.fcConnector.getMusicController().getMusicActions()
                                    .filter(DeviceDataCallback.instance)
                                    .map(BatteryStatusMapper.INSTANCE)
                    );
                    Intrinsics.checkNotNullExpressionValue(musicActions, "concat(\n            requ…s\n            }\n        )");
                } else {
                    BleConnection connection = connector.fcConnector.connectorCore;
                    // switchMap drops the previous polling loop each time the link reports
                    // CONNECTED again, so at most one loop runs at a time.
                    musicActions = connection.states.startWithItem(connection.currentState())
                            .filter(state -> state == ConnectionState.CONNECTED)
                            .switchMap(new DeviceStateMapper(connector, 2));
                    Intrinsics.checkNotNullExpressionValue(
                            musicActions,
                            "private fun observeByPol\u2026ete()\n            }\n    }"
                    );
                }
                return musicActions;
            }
            case 1: {
                ((Number) input).longValue();
                return connector.connectionStream();
            }
            default: {
                ConnectionState state = (ConnectionState) input;
                Intrinsics.checkNotNullParameter(state, "it");
                // The first request goes out after 1 s and later ones every 7.5 s, so at 1.0, 8.5,
                // 16.0 s and so on. A request still pending at the next tick is cancelled. Errors
                // other than a disconnect resubscribe after 7.5 s, while a disconnect error ends
                // the loop and onErrorComplete turns it into plain completion.
                return Observable.interval(1000L, 7500L, TimeUnit.MILLISECONDS)
                        .switchMapSingle(new DeviceStateMapper(connector, 1))
                        .retryWhen(RetryWhenFlatMapper.INSTANCE)
                        .onErrorComplete();
            }
        }
    }
}
