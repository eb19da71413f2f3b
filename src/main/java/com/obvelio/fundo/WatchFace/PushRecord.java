package com.obvelio.fundo.WatchFace;

import java.io.File;

/**
 * One watch-face push: the cache file the dial is copied to, its header, the features block that
 * follows the dial data (null when there is none) and whether the push was cancelled.
 */
public final class PushRecord {
    private static int nextId;

    public final int id;
    public File file;
    public WatchFaceHeader header;
    public byte[] features;
    public volatile boolean cancelled;

    public PushRecord() {
        synchronized (PushRecord.class) {
            id = ++nextId;
        }
    }

    @Override
    public String toString() {
        return "push" + id;
    }
}
