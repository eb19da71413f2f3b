package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x240 round layout (ROUND_JL_240_240); the preview is 144x144 with a 8 px border. */
public class JLRound240WatchUIType extends SizedWatchUIType {
    public JLRound240WatchUIType() {
        super(EWatchUIType.ROUND_JL_240_240, 240, 240, 144, 144, 8);
    }
}
