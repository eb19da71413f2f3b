package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 480x480 round layout (ROUND_JL_480_480); the preview is 192x192 with a 8 px border. */
public class JLRound480WatchUIType extends SizedWatchUIType {
    public JLRound480WatchUIType() {
        super(EWatchUIType.ROUND_JL_480_480, 480, 480, 192, 192, 8);
    }
}
