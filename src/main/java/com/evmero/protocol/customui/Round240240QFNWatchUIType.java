package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** The QFN-chip round 240x240 layout: the sizes and drawables of Round240240WatchUIType under its own type. */
public class Round240240QFNWatchUIType extends Round240240WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_240_240_QFN;
    }
}
