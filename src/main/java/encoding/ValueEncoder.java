package encoding;

import kotlinx.serialization.b_2;
import kotlinx.serialization.descriptors.g_2;

/**
 * Writes single values of a serialized form (kotlinx.serialization's Encoder): one method a kind of
 * value.
 */
public interface ValueEncoder {
    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeNull();

    /** The encoder that writes the one value inside an inline class of this descriptor. */
    ValueEncoder encodeInline(g_2 descriptor);

    /** Lets serializer write value through this encoder. */
    void encodeSerializableValue(b_2 serializer, Object value);
}
