/*
 * Three kinds of firmware check: normal, beta and forced.
 */
package com.dravelio.ble.conn.type;

public enum CRPFirmwareCheckType {
    NORMAL,
    BETA,
    FORCED
}
