package com.obvelio.fundo.WatchFace;

import java.util.Locale;

/**
 * One image record of a watch-face file (28 bytes, little-endian): u16 type, u16 subtype, u16 x,
 * u16 y, u16 width, u16 height, u32 offset of the image data, u32 flags (bit 1: the image keeps an
 * alpha channel), u32 length of the image data, u16 count (how many images the record holds). The
 * image data starts with an 8-byte header, so size is length - 8.
 */
public final class ImageInfo {
    public static final int RECORD_SIZE = 28;

    public int type;
    public int subtype;
    public int x;
    public int y;
    public int width;
    public int height;
    public long offset;
    public int flags;
    public long length;
    public long size;
    public int count;

    @Override
    public String toString() {
        return String.format(Locale.US, "ImageInfo{type=%d, subtype=%d, %dx%d at %d,%d, offset=%d, length=%d, flags=0x%x, count=%d}",
                type, subtype, width, height, x, y, offset, length, flags, count);
    }
}
