package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 360x360 round layout (ROUND_JL_360_360_APPLE); the preview is 192x192 with a 8 px border. */
public class JLRound360AppleWatchUIType extends SizedWatchUIType {
    public JLRound360AppleWatchUIType() {
        super(EWatchUIType.ROUND_JL_360_360_APPLE, 360, 360, 192, 192, 8);
    }
}
