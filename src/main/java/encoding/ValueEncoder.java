package encoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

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
    ValueEncoder encodeInline(SerialDescriptor descriptor);

    /** Lets serializer write value through this encoder. */
    void encodeSerializableValue(KSerializer serializer, Object value);
}
