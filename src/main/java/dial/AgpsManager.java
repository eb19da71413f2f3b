package dial;

import java.util.Arrays;

/**
 * The 76-byte header block of a watch-face (dial) file as talmelor.DialImageWriter reads it:
 * little-endian fields named by their offset where the layout gives them no other meaning, and the
 * four 10-byte alignment entries at 36, 46, 56 and 66.
 */
public final class AgpsManager {
    public long elementTableOffset;
    public int elementCount;
    public int elementSize;
    public long resourceTableOffset;
    public int u16At12;
    public int u16At14;
    public long u32At16;
    public int u16At20;
    public int u16At22;
    public int u16At24;
    public int u16At26;
    public long u32At28;
    public int u16At32;
    public short u8At34;
    public short alignmentMode;
    public PaletteEntry[] alignmentPositions;

    @Override
    public String toString() {
        return "DialHead{elementTableOffset=" + elementTableOffset + ", elementCount=" + elementCount
                + ", elementSize=" + elementSize + ", resourceTableOffset=" + resourceTableOffset
                + ", u16At12=" + u16At12 + ", u16At14=" + u16At14 + ", u32At16=" + u32At16
                + ", u16At20=" + u16At20 + ", u16At22=" + u16At22 + ", u16At24=" + u16At24
                + ", u16At26=" + u16At26 + ", u32At28=" + u32At28 + ", u16At32=" + u16At32
                + ", u8At34=" + u8At34 + ", alignmentMode=" + alignmentMode
                + ", alignmentPositions=" + Arrays.toString(alignmentPositions) + "}";
    }
}
