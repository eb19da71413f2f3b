package app.maps;

import android.graphics.Bitmap;
import android.os.Parcel;

import delegates.StubBase;
import wrapping.ObjectWrapper;

/**
 * Binder stub that the remote map hands the snapshot to (ISnapshotReadyCallback): call 1 carries
 * the bitmap itself (behind a presence flag), call 2 a wrapper of a bitmap in this process.
 */
public final class SnapshotCallback extends StubBase {
    public final OnSnapshotReadyListener listener;

    public SnapshotCallback(OnSnapshotReadyListener listener) {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
        this.listener = listener;
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
            this.listener.onSnapshotReady(bitmap);
            return true;
        }
        if (code == 2) {
            this.listener.onSnapshotReady((Bitmap) ObjectWrapper.unwrap(data.readStrongBinder()));
            return true;
        }
        return false;
    }
}
