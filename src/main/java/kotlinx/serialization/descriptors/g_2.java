package kotlinx.serialization.descriptors;

/**
 * kotlinx.serialization's SerialDescriptor under the minified name the code uses: the shape of a
 * serialized value.
 */
public interface g_2 {
    /** isNullable: the value may be null, and its serializer writes the null itself. */
    boolean a();
}
