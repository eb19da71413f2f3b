package keystore;

/**
 * What KeyStoreHolder.generateKeyPair makes: an EC key pair of keySize bits under alias for
 * purpose. The fourth flag's meaning is not shown by its one caller (which passes true); it is kept
 * as given.
 */
public final class KeyGenSpec {
    public final String alias;
    public final int keySize;
    public final KeyPurpose purpose;
    public final boolean flag;

    public KeyGenSpec(String alias, int keySize, KeyPurpose purpose, boolean flag) {
        this.alias = alias;
        this.keySize = keySize;
        this.purpose = purpose;
        this.flag = flag;
    }
}
