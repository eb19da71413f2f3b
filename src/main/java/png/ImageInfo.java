package png;

/**
 * Part of a small PNG writer standing in for PNGJ, under the tree's names: the
 * image's size; the only image the tree writes is 8-bit palette-indexed (BitmapEncoder's PNG mode).
 */
public final class ImageInfo {
    public final int cols;
    public final int rows;
    public final int bitDepth = 8;
    /** PNG colour type 3: palette indices. */
    public final int colorType = 3;

    public ImageInfo(int cols, int rows) {
        if (cols < 1 || rows < 1) {
            throw new ar.com.hjg.pngj.PngjException("invalid image size " + cols + "x" + rows);
        }
        this.cols = cols;
        this.rows = rows;
    }

    /** Bytes of one row without the filter byte. */
    public int bytesPerRow() {
        return cols * bitDepth / 8;
    }
}
