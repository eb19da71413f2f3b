package com.dradanor.orunningplus.manager;

public final class EvmeroManagerProvider {
    public static EvmeroManager getInstance() {
        // Every call returns the one EvmeroManager held by the companion's lazy instance.
        return EvmeroManager.Companion.sharedInstance();
    }

    /** The same shared manager, under the name the contact screens call. */
    public static EvmeroManager instance() {
        return getInstance();
    }
}
