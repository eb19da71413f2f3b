// Stand-in for the AppGallery Connect data store's default crypto (absent vendor SDK): names the
// protection of a stored value; the stand-in store keeps values in the app's private preferences.
package com.huawei.agconnect.datastore.annotation;

public final class DefaultCrypto {
    private DefaultCrypto() {
    }
}
