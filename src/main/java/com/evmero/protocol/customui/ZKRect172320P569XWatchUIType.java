package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 172x320 layout (ZK_RECT_172_320_P569X); the preview is 103x192 with a 6 px border. */
public class ZKRect172320P569XWatchUIType extends SizedWatchUIType {
    public ZKRect172320P569XWatchUIType() {
        super(EWatchUIType.ZK_RECT_172_320_P569X, 172, 320, 103, 192, 6);
    }
}
