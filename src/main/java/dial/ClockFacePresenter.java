package dial;

import java.util.Arrays;

/**
 * One 32-byte element record of a watch-face (dial) file as talmelor.DialImageWriter reads it:
 * the element type (0 background, 6 preview, 9 aligned element ...), its position, the index of
 * its resource and the flags that decide whether an image is written into it.
 */
public final class ClockFacePresenter {
    public short u8At0;
    public short type;
    public short u8At2;
    public short previewFlag;
    public short x;
    public short y;
    public short u16At8;
    public short u16At10;
    public int resourceIndex;
    public short u8At14;
    public short u8At15;
    public short u8At16;
    public short backgroundFlag;
    public short u8At18;
    public short u8At19;
    public int[] trailingValues;

    @Override
    public String toString() {
        return "DialElement{u8At0=" + u8At0 + ", type=" + type + ", u8At2=" + u8At2 + ", previewFlag=" + previewFlag
                + ", x=" + x + ", y=" + y + ", u16At8=" + u16At8 + ", u16At10=" + u16At10
                + ", resourceIndex=" + resourceIndex + ", u8At14=" + u8At14 + ", u8At15=" + u8At15
                + ", u8At16=" + u8At16 + ", backgroundFlag=" + backgroundFlag + ", u8At18=" + u8At18
                + ", u8At19=" + u8At19 + ", trailingValues=" + Arrays.toString(trailingValues) + "}";
    }
}
