package com.dravelio.ble.ota.ralmetro;

/**
 * A restore connection of a CRP ring: the GATT link opened to a ring in its restore (bootloader)
 * mode, which a firmware restore runs over.
 */
public interface BleRestoreConnection {

    /** Whether the restore link is up and its services were found. */
    boolean isReady();

    /** Closes the restore link. */
    void close();
}
