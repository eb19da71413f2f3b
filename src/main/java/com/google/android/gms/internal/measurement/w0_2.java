package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Misfiled obfuscated name that the decompiled code uses: Play services measurement's bundle
 * receiver (IBundleReceiver), handed the answer of a measurement service call as a bundle (null
 * when the service gave none).
 */
public interface w0_2 {
    void onResult(Bundle result);
}
