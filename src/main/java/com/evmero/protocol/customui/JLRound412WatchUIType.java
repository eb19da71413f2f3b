package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 412x412 round layout (ROUND_JL_412_412); the preview is 192x192 with a 8 px border. */
public class JLRound412WatchUIType extends SizedWatchUIType {
    public JLRound412WatchUIType() {
        super(EWatchUIType.ROUND_JL_412_412, 412, 412, 192, 192, 8);
    }
}
