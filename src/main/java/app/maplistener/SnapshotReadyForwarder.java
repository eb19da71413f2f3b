package app.maplistener;

import android.graphics.Bitmap;

import com.huawei.hms.maps.bff;

/**
 * Passes a finished map snapshot bitmap to a SnapshotReadyListener.
 */
public final class SnapshotReadyForwarder implements bff.bah {

	public final SnapshotReadyListener snapshotReadyListener;

	public SnapshotReadyForwarder(SnapshotReadyListener snapshotReadyListener) {
		this.snapshotReadyListener = snapshotReadyListener;
	}

	@Override
	public void a(Bitmap bitmap) {
		// A null listener is allowed; the bitmap is then discarded here.
		if (snapshotReadyListener != null) {
			snapshotReadyListener.onSnapshotReady(bitmap);
		}
	}

}
