/*
 * Holds one shared ByteStringCodec, created once when the class loads.
 */
package app.dispatch3;

public abstract class PoolHolder {
    public static final codec.ByteStringCodec pool;

    static {
        pool = new codec.ByteStringCodec(16, 0);
    }
}
