package kotlinx.serialization.internal;

import kotlinx.serialization.descriptors.g_2;

/**
 * kotlinx.serialization's descriptor of an inline (value) class, under the minified name the code
 * uses.
 */
public interface r1_2 extends g_2 {
    /** getElementDescriptor: the descriptor of the element at index. */
    g_2 g(int index);
}
