// Stand-in for the AppGallery Connect core's crypto (absent vendor SDK): names the protection of a
// stored value; the stand-in store keeps values in the app's private preferences.
package com.huawei.agconnect.common.api;

public final class AgcCrypto {
    private AgcCrypto() {
    }
}
