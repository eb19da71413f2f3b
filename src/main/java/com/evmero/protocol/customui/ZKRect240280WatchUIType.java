package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x280 layout (ZK_RECT_240_280); the preview is 144x168 with a 8 px border. */
public class ZKRect240280WatchUIType extends SizedWatchUIType {
    public ZKRect240280WatchUIType() {
        super(EWatchUIType.ZK_RECT_240_280, 240, 280, 144, 168, 8);
    }
}
