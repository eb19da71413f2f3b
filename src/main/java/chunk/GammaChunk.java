package chunk;

import png.ImageInfo;

/** PNG gAMA chunk (PNG writer stand-in for PNGJ): the gamma times 100000 as a 4-byte integer. */
public final class GammaChunk implements ChangeSet.Chunk {
    public final ImageInfo imageInfo;
    public double gamma;

    public GammaChunk(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public String type() {
        return "gAMA";
    }

    @Override
    public byte[] data() {
        int g = (int) (gamma * 100000 + 0.5);
        return new byte[]{(byte) (g >>> 24), (byte) (g >>> 16), (byte) (g >>> 8), (byte) g};
    }
}
