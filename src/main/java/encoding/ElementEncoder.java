package encoding;

import kotlinx.serialization.b_2;
import kotlinx.serialization.internal.p1_2;

/**
 * Writes the elements of a structure (kotlinx.serialization's CompositeEncoder), each at its index
 * in the structure's descriptor.
 */
public interface ElementEncoder {
    /** Writes value, which may be null, as the element at index. */
    void encodeNullableSerializableElement(p1_2 descriptor, int index, b_2 serializer, Object value);
}
