package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 390x450 layout (RECT_JL_390_450); the preview is 166x192 with a 8 px border. */
public class JLRect390450WatchUIType extends SizedWatchUIType {
    public JLRect390450WatchUIType() {
        super(EWatchUIType.RECT_JL_390_450, 390, 450, 166, 192, 8);
    }
}
