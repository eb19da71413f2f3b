// Misfiled obfuscated name under kotlinx-coroutines: the head of a circular node list
// (kotlinx.coroutines.internal.q_2), as ByteReader's removeDefinition reads it.
package kotlinx.coroutines;

import kotlinx.coroutines.internal.q_2;

public class o1_2 extends q_2 {
}
