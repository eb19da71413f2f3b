package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 200x320 layout (ZK_RECT_200_320_P569X); the preview is 120x192 with a 6 px border. */
public class ZKRect200320P569XWatchUIType extends SizedWatchUIType {
    public ZKRect200320P569XWatchUIType() {
        super(EWatchUIType.ZK_RECT_200_320_P569X, 200, 320, 120, 192, 6);
    }
}
