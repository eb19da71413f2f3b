package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 172x320 layout (ZK_RECT_172_320); the preview is 103x192 with a 6 px border. */
public class ZKRect172320WatchUIType extends SizedWatchUIType {
    public ZKRect172320WatchUIType() {
        super(EWatchUIType.ZK_RECT_172_320, 172, 320, 103, 192, 6);
    }
}
