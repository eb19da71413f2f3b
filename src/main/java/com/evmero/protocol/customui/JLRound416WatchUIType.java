package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 416x416 round layout (ROUND_JL_416_416); the preview is 192x192 with a 8 px border. */
public class JLRound416WatchUIType extends SizedWatchUIType {
    public JLRound416WatchUIType() {
        super(EWatchUIType.ROUND_JL_416_416, 416, 416, 192, 192, 8);
    }
}
