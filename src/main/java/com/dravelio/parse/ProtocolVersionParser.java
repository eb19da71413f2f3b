/*
 * Maps a device name to a protocol version by exact, case-sensitive string match: the V2 and V3
 * names pick those versions, and every other name falls back to V1.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.type.CRPProtocolVersion;

public class ProtocolVersionParser {
    private ProtocolVersionParser() {
    }

    private static final String DEVICE_NAME_V1 = "DRAVELIO";
    private static final String DEVICE_NAME_V2 = "DRAVELIO-V2";
    private static final String DEVICE_NAME_V3 = "DRAVELIO-V3";

    public static CRPProtocolVersion parseProtocolVersion(String deviceName) {
        // A null name makes the string switch throw NullPointerException rather than reach the
        // default.
        switch (deviceName) {
            case DEVICE_NAME_V2:
                return CRPProtocolVersion.V2;
            case DEVICE_NAME_V3:
                return CRPProtocolVersion.V3;
            default:
                return CRPProtocolVersion.V1;
        }
    }
}
