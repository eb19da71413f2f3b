/*
 * Writes objects in the protobuf wire format to out. Every field starts with a key made of its tag
 * shifted left three bits and ORed with a wire type, followed by the value. Callers invoke the add
 * overloads once per field: ints, longs and booleans go through encodeInt or encodeLong, and
 * doubles through encodeDouble. encodeValue dispatches any other object by its runtime type to
 * strings, bytes, repeated fields, map entries, registered object or value encoders, enums, and
 * finally the fallback encoder. Nested messages are encoded twice, first into a counting stream to
 * learn their length and then for real, so out is swapped during the first pass.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;

import encoding.RealmObjectContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import app.encoding.ValueEncoder;
import app.encoding.builtin.BuiltinEncoder;
import app.io.CountingOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufDataEncoder implements RealmObjectContext {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Tag 1 and tag 2 descriptors with DEFAULT encoding, set up in the static block for map
     * entries.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final BuiltinEncoder mapEntryEncoder;
    /**
     * A single context reused for every ValueEncoder call; encodeValue resets its fields before
     * each use.
     */
    public final AgpsManager context = new AgpsManager(this);
    /**
     * Current write target; encodeNestedObject replaces it with a counting stream for the size
     * pass and then restores it.
     */
    public OutputStream out;
    public final Map<Class<?>, ObjectEncoder> objectEncoders;
    public final Map<Class<?>, ValueEncoder> valueEncoders;
    /**
     * Used when no other rule in encodeValue matches the value.
     */
    public final ObjectEncoder fallbackEncoder;

    public ProtobufDataEncoder(
            ByteArrayOutputStream output, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders,
            ObjectEncoder fallbackEncoder) {
        this.out = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public final RealmObjectContext add(FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault)
            throws IOException {
        // With skipDefault, a zero value writes nothing at all, not even the key.
        if (skipDefault && value == 0) {
            return;
        }

        // A field without a ProtobufConfig property fails with EncodingException before anything
        // is written.
        Annotation annotation = (Annotation) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtobufConfig protobuf = (ProtobufConfig) (Protobuf) annotation;
        switch (protobuf.encoding) {
            case DEFAULT:
                // Wire type 0 (varint); for example, tag 1 and value 150 give the bytes 08 96 01,
                // and a negative long takes ten bytes.
                writeVarInt32(protobuf.tag << 3);
                writeVarInt64(value);
                return;

            case SIGNED:
                writeVarInt32(protobuf.tag << 3);
                // Zig-zag maps small magnitudes to small unsigned numbers: 0 becomes 0, -1 becomes
                // 1, 1 becomes 2 and -2 becomes 3.
                writeVarInt64((value << 1) ^ (value >> 63));
                return;

            case FIXED:
                // Wire type 1 followed by the eight bytes of the value, least significant byte
                // first.
                writeVarInt32((protobuf.tag << 3) | 1);
                out.write(
                        ByteBuffer.allocate(8)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putLong(value)
                                .array());
                return;

            default:
                break;
        }
    }

    @Override
    public final RealmObjectContext add(FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault)
            throws IOException {
        if (skipDefault && value == 0) {
            return;
        }

        Annotation annotation = (Annotation) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtobufConfig protobuf = (ProtobufConfig) (Protobuf) annotation;
        switch (protobuf.encoding) {
            case DEFAULT:
                writeVarInt32(protobuf.tag << 3);
                // A negative int takes five bytes here, because writeVarInt32 shifts without sign
                // extension.
                writeVarInt32(value);
                return;

            case SIGNED:
                // Zig Zag writer
                writeVarInt32(protobuf.tag << 3);
                // value >> 31 is 0 or -1, so for example -1 becomes 1 and 2 becomes 4.
                writeVarInt32((value << 1) ^ (value >> 31));
                return;

            case FIXED:
                // Wire type 5 followed by four little-endian bytes.
                writeVarInt32((protobuf.tag << 3) | 5);
                out.write(
                        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;

            default:
                break;
        }
    }

    @Override
    public final RealmObjectContext add(FieldDescriptor field, boolean value) throws IOException {
        // true is written as 1, and false becomes 0, which the skip rule drops.
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final RealmObjectContext add(FieldDescriptor field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault)
            throws IOException {
        // -0.0 also compares equal to 0 and is skipped, while NaN is not equal to 0 and is
        // written.
        if (skipDefault && value == 0) {
            return;
        }

        writeVarInt32(
                (getProtobufTag(field) << 3) | 1); // wire type 1 is fixed-length 64-bit (e.g. double)
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeNestedObject(
            ObjectEncoder valueEncoder, FieldDescriptor field, Object value, boolean skipDefault)
            throws IOException {
        long size;
        // The first pass writes into a counting stream only to measure the length; the finally
        // block restores out even when the encoder throws.
        try (CountingOutputStream buffer = new CountingOutputStream(1)) {
            OutputStream outStream = out;
            out = buffer;
            try {
                valueEncoder.encode(value, this);
            } finally {
                out = outStream;
            }
            size = buffer.count;
        }
        // With skipDefault, a nested object that encodes to no bytes is omitted entirely.
        if (skipDefault && size == 0) {
            return;
        }

        // Wire type 2 (length-delimited). The encoder then runs a second time on the real stream,
        // so it must produce exactly the same bytes as in the counting pass or the length prefix
        // will be wrong.
        writeVarInt32((getProtobufTag(field) << 3) | 2);
        writeVarInt64(size);
        valueEncoder.encode(value, this);
    }

    @Override
    public final RealmObjectContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeValue(field, obj, true);
        return this;
    }

    public final ProtobufDataEncoder encodeValue(FieldDescriptor field, Object value, boolean skipDefault)
            throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (value == null) {
            return this;
        }

        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            writeVarInt32((getProtobufTag(field) << 3) | 2);
            // The length prefix counts UTF-8 bytes, not characters; for example, "é" is one
            // character but two bytes.
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarInt32(bytes.length);
            out.write(bytes);
            return this;
        }
        if (value instanceof Collection) {
            // Each element is written under the same field as a repeated entry with skipDefault
            // off, so zero or empty elements still appear.
            for (Object element : (Collection) value) {
                encodeValue(field, element, false);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Each entry becomes its own length-delimited message built by mapEntryEncoder,
                // with skipDefault off.
                encodeNestedObject(mapEntryEncoder, field, entry, false);
            }
            return this;
        }
        // Double is checked before Number so that it keeps wire type 1 instead of being truncated
        // by longValue.
        if (value instanceof Double) {
            encodeDouble(field, (double) value, skipDefault);
            return this;
        }
        if (value instanceof Float) {
            float floatValue = (float) value;
            if (skipDefault && floatValue == 0) {
                return this;
            }
            writeVarInt32((getProtobufTag(field) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        }
        // Any other Number, including Integer, goes through encodeLong, so FIXED gives eight bytes
        // even for an int.
        if (value instanceof Number) {
            encodeLong(field, ((Number) value).longValue(), skipDefault);
            return this;
        }
        if (value instanceof Boolean) {
            encodeInt(field, (boolean) value ? 1 : 0, skipDefault);
            return this;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarInt32((getProtobufTag(field) << 3) | 2);
            writeVarInt32(bytes.length);
            out.write(bytes);
            return this;
        }
        // The lookup is by exact runtime class, so a subclass of a registered type does not match.
        ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNestedObject(objectEncoder, field, value, skipDefault);
            return this;
        }

        ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // Resets the shared context before handing it to the value encoder.
            AgpsManager ctx = context;
            ctx.encoded = false;
            ctx.field = field;
            ctx.skipDefault = skipDefault;
            valueEncoder.encode(value, ctx);
            return this;
        }
        // Registered encoders are consulted first, so they take precedence over this enum
        // handling. Enum numbers and ordinals always skip zero, whatever the caller's skipDefault.
        if (value instanceof NumberedEnum) {
            encodeInt(field, ((NumberedEnum) value).getNumber(), true);
            return this;
        }

        if (value instanceof Enum<?>) {
            encodeInt(field, ((Enum<?>) value).ordinal(), true);
            return this;
        }
        encodeNestedObject(fallbackEncoder, field, value, skipDefault);

        return this;
    }

    /**
     * Same lookup as in the integer writers; a field without a config throws EncodingException.
     */
    public static int getProtobufTag(FieldDescriptor field) {
        Annotation annotation = (Annotation) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        Protobuf protobuf = (Protobuf) annotation;
        return ((ProtobufConfig) protobuf).tag;
    }

    /**
     * Emits seven bits per byte, low bits first, and sets the high bit on every byte except the
     * last; for example, 300 gives AC 02. The unsigned shift makes -1 end after five bytes, FF FF
     * FF FF 0F.
     */
    public final void writeVarInt32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                out.write(value & 0x7F);
                return;
            } else {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Same scheme for 64-bit values, at most ten bytes; for example, -1 gives nine FF bytes
     * followed by 01.
     */
    public final void writeVarInt64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                out.write(((int) value) & 0x7F);
                return;
            } else {
                out.write((((int) value) & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    static {
        // Map entries are written with the key under tag 1 and the value under tag 2.
        FieldDescriptor.Builder keyName = FieldDescriptor.builder("key");
        // empty() yields value IntEncoding.DEFAULT; setting bits to 1 makes the config's tag 1.
        Hasher keyConfig = Hasher.empty();
        keyConfig.bits = 1;
        KEY_DESCRIPTOR = keyName.withProperty(keyConfig.buildProtobufConfig()).build();
        FieldDescriptor.Builder valueName = FieldDescriptor.builder("value");
        Hasher valueConfig = Hasher.empty();
        valueConfig.bits = 2;
        VALUE_DESCRIPTOR = valueName.withProperty(valueConfig.buildProtobufConfig()).build();
        mapEntryEncoder = new BuiltinEncoder(1);
    }
}
