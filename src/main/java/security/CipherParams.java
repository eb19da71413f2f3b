package security;

import app.fc.connector.FcConnector;

import app.device.task.ResponsePacketParser;

import io.reactivex.rxjava3.core.Single;

import melritec.sync.DeviceSession;

import packet.FilterTask;

import request.LanguageHelper;

/**
 * The FC connector's status helper (FcConnector.statusHelper): the connector and the device
 * session whose reported state it reads.
 */
public final class CipherParams {
    public final FcConnector fcConnector;
    public final DeviceSession session;

    public CipherParams(FcConnector fcConnector, DeviceSession session) {
        this.fcConnector = fcConnector;
        this.session = session;
    }

    /**
     * The battery query (type 2). The FC command id is not in the tree: this value is a
     * judgement (a stand-in watch must answer it with the 3-byte battery reply).
     */
    public static final byte BATTERY_COMMAND = 0x08;

    /** Asks the watch once for its battery state: the FcBatteryStatus parsed from its reply. */
    public Single connectionStream() {
        return LanguageHelper.sendForResult(fcConnector, new FilterTask((byte) 2, BATTERY_COMMAND, null))
                .map(ResponsePacketParser.INSTANCE);
    }
}
