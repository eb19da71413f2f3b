package encoding;

import java.io.IOException;

/** Encodes an object as a message of fields (firebase-encoders' ObjectEncoder). */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
