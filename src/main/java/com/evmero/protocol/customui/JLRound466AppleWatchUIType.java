package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 466x466 round layout (ROUND_JL_466_466_APPLE); the preview is 192x192 with a 8 px border. */
public class JLRound466AppleWatchUIType extends SizedWatchUIType {
    public JLRound466AppleWatchUIType() {
        super(EWatchUIType.ROUND_JL_466_466_APPLE, 466, 466, 192, 192, 8);
    }
}
