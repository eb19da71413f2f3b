package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 368x448 layout (RECT_JL_368_448); the preview is 158x192 with a 8 px border. */
public class JLRect368448WatchUIType extends SizedWatchUIType {
    public JLRect368448WatchUIType() {
        super(EWatchUIType.RECT_JL_368_448, 368, 448, 158, 192, 8);
    }
}
