package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Play services measurement's bundle receiver (IBundleReceiver; not served: stand-in), handed the
 * answer of a measurement service call as a bundle (null when the service gave none).
 */
public interface IBundleReceiver {
    void onResult(Bundle result);
}
