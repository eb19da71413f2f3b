package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x296 layout (RECT_JL_240_296); the preview is 144x178 with a 8 px border. */
public class JLRect240296WatchUIType extends SizedWatchUIType {
    public JLRect240296WatchUIType() {
        super(EWatchUIType.RECT_JL_240_296, 240, 296, 144, 178, 8);
    }
}
