/*
 * Maps connection states from the connector's stream onto the owning BeeProSession. A disconnect
 * with no current device disconnects the BeeProManager, and a connect calls the session's
 * connected hook.
 */
package audio.beepro;

import app.fc.connector.FcConnector;

import com.realsil.sdk.bbpro.BeeProManager;

import kotlin.jvm.internal.Intrinsics;

import functions.Consumer2;

import connection.ConnectionState;

public final class StatusListener implements Consumer2 {

    public final BeeProSession owner;

    public StatusListener(BeeProSession owner) {
        this.owner = owner;
    }

    public final void onConnectionChanged(ConnectionState connectionState) {
        BeeProSession session = owner;

        Intrinsics.checkNotNullParameter(connectionState, "it");
        ConnectionState disconnected = ConnectionState.DISCONNECTED;
        if(connectionState == disconnected) {
            FcConnector connector = session.connector;
            // A DISCONNECTED event while the connector core still reports a current device leaves
            // the BeeProManager connected.
            if (connector.connectorCore.getCurrentDevice() == null) {
                BeeProManager beeProManager = session.beeProManager;
                beeProManager.disconnect();
            }
        } else if(connectionState == ConnectionState.CONNECTED) {
            BeeProSession.onSessionConnected(session);
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // ConnectionState.
        onConnectionChanged((ConnectionState) obj);
    }

}
