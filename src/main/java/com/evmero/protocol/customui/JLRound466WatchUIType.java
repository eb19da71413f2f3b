package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 466x466 round layout (ROUND_JL_466_466); the preview is 192x192 with a 8 px border. */
public class JLRound466WatchUIType extends SizedWatchUIType {
    public JLRound466WatchUIType() {
        super(EWatchUIType.ROUND_JL_466_466, 466, 466, 192, 192, 8);
    }
}
