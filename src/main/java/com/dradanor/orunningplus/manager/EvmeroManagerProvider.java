package com.dradanor.orunningplus.manager;

public final class EvmeroManagerProvider {
    public static EvmeroManager getInstance() {
        // Every call returns the one EvmeroManager held by the static lazy delegate.
        return (EvmeroManager) EvmeroManager.instance$delegate.getValue();
    }
}
