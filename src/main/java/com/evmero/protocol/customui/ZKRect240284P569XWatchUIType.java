package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x284 layout (ZK_RECT_240_284_P569X); the preview is 144x170 with a 8 px border. */
public class ZKRect240284P569XWatchUIType extends SizedWatchUIType {
    public ZKRect240284P569XWatchUIType() {
        super(EWatchUIType.ZK_RECT_240_284_P569X, 240, 284, 144, 170, 8);
    }
}
