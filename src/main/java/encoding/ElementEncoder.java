package encoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes the elements of a structure (kotlinx.serialization's CompositeEncoder), each at its index
 * in the structure's descriptor.
 */
public interface ElementEncoder {
    /** Writes value, which may be null, as the element at index. */
    void encodeNullableSerializableElement(PluginGeneratedSerialDescriptor descriptor, int index, KSerializer serializer, Object value);
}
