package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 360x360 round layout (ZK_ROUND_360); the preview is 192x192 with a 8 px border. */
public class ZKRound360WatchUIType extends SizedWatchUIType {
    public ZKRound360WatchUIType() {
        super(EWatchUIType.ZK_ROUND_360, 360, 360, 192, 192, 8);
    }
}
