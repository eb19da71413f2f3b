// Stand-in for the key holder of Huawei's key-framework kit (wisesecurity KFS; absent vendor SDK):
// names the key store type whose entries the kit reads (e.g. "AndroidKeyStore").
package security;

public class KeyHolder {
    private final String keyStoreType;

    public KeyHolder(String keyStoreType) {
        this.keyStoreType = keyStoreType;
    }

    public String getKeyStoreType() {
        return keyStoreType;
    }
}
