package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 200x320 layout (ZK_RECT_200_320); the preview is 120x192 with a 6 px border. */
public class ZKRect200320WatchUIType extends SizedWatchUIType {
    public ZKRect200320WatchUIType() {
        super(EWatchUIType.ZK_RECT_200_320, 200, 320, 120, 192, 6);
    }
}
