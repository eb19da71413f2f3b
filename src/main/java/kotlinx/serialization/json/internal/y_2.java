// Misfiled obfuscated name under kotlinx-serialization's json internals: the value that
// ByteReader kind 18 holds (no member of it is called).
package kotlinx.serialization.json.internal;

public class y_2 {
}
