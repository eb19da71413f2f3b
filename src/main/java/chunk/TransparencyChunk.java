package chunk;

import png.ImageInfo;

/** PNG tRNS chunk for a palette image (PNG writer stand-in for PNGJ): one alpha byte per entry. */
public final class TransparencyChunk implements ChangeSet.Chunk {
    public final ImageInfo imageInfo;
    public int[] alphas = new int[0];

    public TransparencyChunk(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public String type() {
        return "tRNS";
    }

    @Override
    public byte[] data() {
        byte[] out = new byte[alphas.length];
        for (int i = 0; i < alphas.length; i++) {
            out[i] = (byte) alphas[i];
        }
        return out;
    }
}
