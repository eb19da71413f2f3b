package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x320 round layout (ROUND_JL_320_320); the preview is 192x192 with a 8 px border. */
public class JLRound320WatchUIType extends SizedWatchUIType {
    public JLRound320WatchUIType() {
        super(EWatchUIType.ROUND_JL_320_320, 320, 320, 192, 192, 8);
    }
}
