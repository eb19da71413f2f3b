package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x286 layout; the preview is 144x172 with a 8 px border. */
public class Rect240286QFNWatchUIType extends SizedWatchUIType {
    public Rect240286QFNWatchUIType() {
        super(EWatchUIType.RECT_240_286_QFN, 240, 286, 144, 172, 8);
    }
}
