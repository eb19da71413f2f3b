package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x386 layout (ZK_RECT_320_386_P569X); the preview is 159x192 with a 8 px border. */
public class ZKRect320386P569XWatchUIType extends SizedWatchUIType {
    public ZKRect320386P569XWatchUIType() {
        super(EWatchUIType.ZK_RECT_320_386_P569X, 320, 386, 159, 192, 8);
    }
}
