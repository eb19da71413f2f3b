package app.encoding;

import java.io.IOException;

/** Encodes an object as a message of fields (firebase-encoders' ObjectEncoder). */
public interface ObjectEncoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
