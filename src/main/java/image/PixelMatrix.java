package image;

/**
 * A two-dimensional grid of on/off pixels, stored one bit a pixel row by row. Pattern finders
 * (sport/AppDeviceHolder) read it by column x and row y; {@code get} is true for a set (dark) pixel.
 */
public final class PixelMatrix {

    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public PixelMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        int offset = y * rowSize + (x / 32);
        return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        int offset = y * rowSize + (x / 32);
        bits[offset] |= 1 << (x & 0x1f);
    }

    public void unset(int x, int y) {
        int offset = y * rowSize + (x / 32);
        bits[offset] &= ~(1 << (x & 0x1f));
    }

    public void clear() {
        java.util.Arrays.fill(bits, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
