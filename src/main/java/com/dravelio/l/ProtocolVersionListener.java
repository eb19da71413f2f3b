package com.dravelio.l;

import com.dravelio.ble.conn.type.CRPProtocolVersion;

public interface ProtocolVersionListener {
    /**
     * Called once the device's protocol version is known.
     *
     * @param protocolVersion the parsed protocol version
     */
    void onProtocolVersion(CRPProtocolVersion protocolVersion);
}
