package exec;

import app.fc.connector.FcConnector;

import io.reactivex.rxjava3.core.Single;

import protocol.PacketBuilder;

/** Runs a request/reply pair on an FC connector and gives the one reply. */
public final class OperationHosts {
    private OperationHosts() {
    }

    public static Single exec(FcConnector connector, PacketBuilder host) {
        return connector.sendOperation(host).singleOrError();
    }
}
