package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 390x390 round layout (ROUND_JL_390_390); the preview is 192x192 with a 8 px border. */
public class JLRound390WatchUIType extends SizedWatchUIType {
    public JLRound390WatchUIType() {
        super(EWatchUIType.ROUND_JL_390_390, 390, 390, 192, 192, 8);
    }
}
