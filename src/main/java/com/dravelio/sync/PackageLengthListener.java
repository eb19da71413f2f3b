package com.dravelio.sync;

/** Told the packet length that the ring reports for a sync (SyncStateManager). */
public interface PackageLengthListener {
    void onPackageLength(int length);
}
