package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** The QFN-chip round 360x360 layout: the sizes and drawables of Round360360WatchUIType under its own type. */
public class Round360360QFNWatchUIType extends Round360360WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_360_360_QFN;
    }
}
