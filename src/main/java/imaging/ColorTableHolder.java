package imaging;

/** An indexed image: one palette index a pixel (byte[]) and the palette's colours (int[]). */
public final class ColorTableHolder {
    public final Object indices;
    public final Object colors;

    public ColorTableHolder(byte[] indices, int[] colors) {
        this.indices = indices;
        this.colors = colors;
    }
}
