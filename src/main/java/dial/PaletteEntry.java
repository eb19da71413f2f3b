package dial;

/**
 * One 10-byte alignment entry of a watch-face (dial) header: a 16-bit field, the x and y position
 * (little-endian, at +2 and +4, the bytes the writer rewrites) and four more bytes.
 */
public final class PaletteEntry {
    public int u16At0;
    public int x;
    public int y;
    public long u32At6;

    /** Reads the entry that starts at offset of bytes. */
    public static PaletteEntry read(int offset, byte[] bytes) {
        PaletteEntry entry = new PaletteEntry();
        entry.u16At0 = DialBytes.readUInt16(offset, bytes);
        entry.x = DialBytes.readUInt16(offset + 2, bytes);
        entry.y = DialBytes.readUInt16(offset + 4, bytes);
        entry.u32At6 = DialBytes.readUInt32(offset + 6, bytes);
        return entry;
    }

    @Override
    public String toString() {
        return "AlignmentEntry{u16At0=" + u16At0 + ", x=" + x + ", y=" + y + ", u32At6=" + u32At6 + "}";
    }
}
