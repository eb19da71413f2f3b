package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x280 layout (ZK_RECT_240_280_P569X); the preview is 144x168 with a 8 px border. */
public class ZKRect240280P569XWatchUIType extends SizedWatchUIType {
    public ZKRect240280P569XWatchUIType() {
        super(EWatchUIType.ZK_RECT_240_280_P569X, 240, 280, 144, 168, 8);
    }
}
