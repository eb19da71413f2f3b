package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 360x360 round layout (ZK_ROUND_360_P569X); the preview is 192x192 with a 8 px border. */
public class ZKRound360P569XWatchUIType extends SizedWatchUIType {
    public ZKRound360P569XWatchUIType() {
        super(EWatchUIType.ZK_ROUND_360_P569X, 360, 360, 192, 192, 8);
    }
}
