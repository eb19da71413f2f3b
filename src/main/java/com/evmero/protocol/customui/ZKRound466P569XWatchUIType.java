package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 466x466 round layout (ZK_ROUND_466_P569X); the preview is 192x192 with a 8 px border. */
public class ZKRound466P569XWatchUIType extends SizedWatchUIType {
    public ZKRound466P569XWatchUIType() {
        super(EWatchUIType.ZK_ROUND_466_P569X, 466, 466, 192, 192, 8);
    }
}
