package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 412x412 round layout (ROUND_JL_412_412_APPLE); the preview is 192x192 with a 8 px border. */
public class JLRound412AppleWatchUIType extends SizedWatchUIType {
    public JLRound412AppleWatchUIType() {
        super(EWatchUIType.ROUND_JL_412_412_APPLE, 412, 412, 192, 192, 8);
    }
}
