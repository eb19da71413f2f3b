package kotlinx.serialization;

import kotlinx.serialization.descriptors.g_2;

/**
 * kotlinx.serialization's KSerializer under the minified name the code uses (the library is not
 * on the class path): a serializer tells the shape of what it writes through its descriptor.
 */
public interface b_2 {
    g_2 getDescriptor();
}
