package keyset;

/**
 * One key of a keyset as its primitive set holds it: the primitive, the output prefix its
 * ciphertexts start with (the lookup key), and the key's id.
 */
public final class KeyEntry {
    public final Object primitive;
    public final byte[] outputPrefix;
    public final int keyId;

    public KeyEntry(Object primitive, byte[] outputPrefix, int keyId) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix == null ? new byte[0] : outputPrefix.clone();
        this.keyId = keyId;
    }

    public ByteKey prefixKey() {
        return new ByteKey(outputPrefix);
    }
}
