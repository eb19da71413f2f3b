// Stand-in for Huawei's UCS credential kit (absent vendor SDK): which key store the kit keeps its
// keys in, by the store's provider name (the platform's "AndroidKeyStore" or Huawei's own).
package com.huawei.wisesecurity.ucs.credential.entity;

public enum UcsKeyStoreProvider {
    ANDROID_KEYSTORE("AndroidKeyStore"),
    // Huawei's key store provider name is not shown in the tree; this name stands for it.
    HUAWEI_KEYSTORE("HuaweiKeyStore");

    private final String name;

    UcsKeyStoreProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
