package firmware;

import java.io.ByteArrayInputStream;

/**
 * A firmware package already unpacked in memory: the init packet and the images a DFU procedure
 * sends, each slot null when the package has none. Read as a stream it gives the application
 * image (or the secondary one when the first is absent).
 */
public class InitFileStream extends ByteArrayInputStream {
    public byte[] initData;
    public byte[] secondaryInitData;
    public byte[] imageData;
    public byte[] secondaryImageData;
    public byte[] image1Data;
    public byte[] image2Data;
    public byte[] image3Data;
    public byte[] image4Data;

    public InitFileStream(byte[] initData, byte[] imageData) {
        super(imageData != null ? imageData : new byte[0]);
        this.initData = initData;
        this.imageData = imageData;
    }
}
