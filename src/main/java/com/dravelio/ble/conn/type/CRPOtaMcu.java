/*
 * Two platform kinds for over-the-air updates, with no numeric codes attached.
 */
package com.dravelio.ble.conn.type;

public enum CRPOtaMcu {
    PLATFORM_RALMETRO,
    PLATFORM_BLUETRUM;
}
