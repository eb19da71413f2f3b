package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 360x360 round layout (ROUND_JL_360_360); the preview is 192x192 with a 8 px border. */
public class JLRound360WatchUIType extends SizedWatchUIType {
    public JLRound360WatchUIType() {
        super(EWatchUIType.ROUND_JL_360_360, 360, 360, 192, 192, 8);
    }
}
