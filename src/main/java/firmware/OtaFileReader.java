package firmware;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A firmware image for the keepfit watch's OTA update, read whole from its stream (the stream is
 * closed once read). The image is sent with a one-byte check value appended (the XOR of all its
 * bytes), cut into chunks of the size the link allows.
 */
public final class OtaFileReader {
    private final byte[] image;
    public final byte crc;

    public OtaFileReader(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            inputStream.close();
        }
        byte[] body = out.toByteArray();
        byte check = 0;
        for (byte b : body) {
            check ^= b;
        }
        this.crc = check;
        this.image = new byte[body.length + 1];
        System.arraycopy(body, 0, image, 0, body.length);
        image[body.length] = check;
    }

    /** Bytes to send, the check value included. */
    public int length() {
        return image.length;
    }

    public int chunkCount(int chunkSize) {
        return (image.length + chunkSize - 1) / chunkSize;
    }

    public byte[] chunk(int index, int chunkSize) {
        int from = index * chunkSize;
        int to = Math.min(image.length, from + chunkSize);
        byte[] chunk = new byte[Math.max(0, to - from)];
        System.arraycopy(image, from, chunk, 0, chunk.length);
        return chunk;
    }
}
