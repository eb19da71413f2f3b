/*
 * Three protocol versions, told apart only by their enum constant.
 */
package com.dravelio.ble.conn.type;

public enum CRPProtocolVersion {
    V1,
    V2,
    V3,
}
