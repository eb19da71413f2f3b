package kotlinx.serialization.internal;

import kotlinx.serialization.descriptors.g_2;

/**
 * kotlinx.serialization's descriptor of a generated (class) serializer, under the minified name
 * the code uses.
 */
public interface p1_2 extends g_2 {
}
