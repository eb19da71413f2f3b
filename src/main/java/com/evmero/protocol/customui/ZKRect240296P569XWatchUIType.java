package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x296 layout (ZK_RECT_240_296_P569X); the preview is 144x178 with a 8 px border. */
public class ZKRect240296P569XWatchUIType extends SizedWatchUIType {
    public ZKRect240296P569XWatchUIType() {
        super(EWatchUIType.ZK_RECT_240_296_P569X, 240, 296, 144, 178, 8);
    }
}
