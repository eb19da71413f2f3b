package app.encoding;

import app.protobuf.AgpsManager;

import java.io.IOException;

/**
 * Encodes an object as one plain value of the field being written (firebase-encoders'
 * ValueEncoder): it calls exactly one add of the context.
 */
public interface ValueEncoder {
    void encode(Object value, AgpsManager context) throws IOException;
}
