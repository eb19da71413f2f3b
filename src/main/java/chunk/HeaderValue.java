package chunk;

import png.ImageInfo;

/** PNG PLTE chunk (PNG writer stand-in for PNGJ): entryCount entries, each 0xRRGGBB. */
public final class HeaderValue implements ChangeSet.Chunk {
    public final ImageInfo imageInfo;
    public int entryCount;
    public int[] entries;

    public HeaderValue(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public String type() {
        return "PLTE";
    }

    @Override
    public byte[] data() {
        byte[] out = new byte[entryCount * 3];
        for (int i = 0; i < entryCount; i++) {
            int rgb = entries[i];
            out[i * 3] = (byte) (rgb >> 16);
            out[i * 3 + 1] = (byte) (rgb >> 8);
            out[i * 3 + 2] = (byte) rgb;
        }
        return out;
    }
}
