package app.protobuf;

import encoding.FieldDescriptor;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * The context a ValueEncoder writes through (firebase-encoders' protobuf ValueEncoderContext): the
 * writer sets field and skipDefault before each call, and the value encoder may add one value,
 * written under that field.
 */
public final class AgpsManager {
    public boolean encoded = false;
    public boolean skipDefault = false;
    public FieldDescriptor field;
    public final ProtobufDataEncoder objEncoderCtx;

    public AgpsManager(ProtobufDataEncoder objEncoderCtx) {
        this.objEncoderCtx = objEncoderCtx;
    }

    private void ensureNotEncoded() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    public AgpsManager add(String value) throws IOException {
        ensureNotEncoded();
        objEncoderCtx.encodeValue(field, value, skipDefault);
        return this;
    }

    public AgpsManager add(float value) throws IOException {
        ensureNotEncoded();
        objEncoderCtx.encodeValue(field, value, skipDefault);
        return this;
    }

    public AgpsManager add(double value) throws IOException {
        ensureNotEncoded();
        objEncoderCtx.encodeDouble(field, value, skipDefault);
        return this;
    }

    public AgpsManager add(int value) throws IOException {
        ensureNotEncoded();
        objEncoderCtx.encodeInt(field, value, skipDefault);
        return this;
    }

    public AgpsManager add(long value) throws IOException {
        ensureNotEncoded();
        objEncoderCtx.encodeLong(field, value, skipDefault);
        return this;
    }

    public AgpsManager add(boolean value) throws IOException {
        ensureNotEncoded();
        objEncoderCtx.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }

    public AgpsManager add(byte[] value) throws IOException {
        ensureNotEncoded();
        objEncoderCtx.encodeValue(field, value, skipDefault);
        return this;
    }
}
