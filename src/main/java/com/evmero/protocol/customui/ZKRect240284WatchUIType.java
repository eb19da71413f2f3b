package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x284 layout (ZK_RECT_240_284); the preview is 144x170 with a 8 px border. */
public class ZKRect240284WatchUIType extends SizedWatchUIType {
    public ZKRect240284WatchUIType() {
        super(EWatchUIType.ZK_RECT_240_284, 240, 284, 144, 170, 8);
    }
}
