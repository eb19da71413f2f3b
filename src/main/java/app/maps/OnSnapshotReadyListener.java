/*
 * Receives a Bitmap; MapDelegateWrapper.snapshot wraps it in SnapshotCallback.
 */
package app.maps;

import android.graphics.Bitmap;

public interface OnSnapshotReadyListener {
    void onSnapshotReady(Bitmap bitmap);
}
