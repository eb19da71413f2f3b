package keystore;

/**
 * The key stores the credential kit can keep its keys in, by provider name. The names match the
 * kit's UcsKeyStoreProvider names, which KeyStoreManager compares against.
 */
public enum KeyHolder {
    ANDROID_KEYSTORE("AndroidKeyStore"),
    // Huawei's key store provider name is not shown in the tree; this name stands for it.
    HUAWEI_KEYSTORE("HuaweiKeyStore");

    private final String name;

    KeyHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
