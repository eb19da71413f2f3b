package ble;

import connection.ConnectionState;

import io.reactivex.rxjava3.functions.Action;

import logging.DfuLogger;
import logging.LoggerHolder;

/**
 * Ends a connect attempt of an FC link (ConnectFunction kind 1): kind 0 runs when the attempt is
 * disposed, kind 1 when it succeeds or fails. Either way the attempt is no longer under way; a
 * disposed attempt that had not yet made the link ready leaves the link disconnected.
 */
public final class ConnectCleanupAction implements Action {
    public final BleConnection connection;
    public final int kind;

    public ConnectCleanupAction(BleConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        LoggerHolder.logger.tag(connection.logTag);
        DfuLogger.trace(kind);
        ConnectionState.connecting = false;
        if (kind == 0 && connection.currentState() != ConnectionState.CONNECTED) {
            connection.setState(ConnectionState.DISCONNECTED);
        }
    }
}
