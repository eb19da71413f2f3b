package app.ota;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A firmware image for the FC OTA session: its bytes (data), a 1024-byte header
 * followed by the image, as OtaSession splits them.
 */
public final class OtaFile {
    public final Object data;

    public OtaFile(byte[] data) {
        this.data = data;
    }

    public static OtaFile read(File file) throws IOException {
        return new OtaFile(Files.readAllBytes(file.toPath()));
    }
}
