package com.obvelio.fundo.WatchFace;

/**
 * The 64-byte header of a FunDo watch-face (dial) file as WatchFaceLoader reads it: the CRC of bytes
 * 4..size, the magic, the total size, the number of images, the offsets of the preview and background
 * image records, the dial id and the image quality.
 */
public final class WatchFaceHeader {
    public int crc;
    public int magic;
    public long size;
    public int count;
    public long previewOffset;
    public long backgroundOffset;
    public int id;
    public int quality;

    @Override
    public String toString() {
        return "WatchFaceHeader{id=" + id + ", magic=0x" + Integer.toHexString(magic) + ", size=" + size + ", count=" + count
                + ", previewOffset=" + previewOffset + ", backgroundOffset=" + backgroundOffset + ", quality=" + quality + '}';
    }
}
