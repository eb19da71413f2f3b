package v9;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ScrollView;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.utils.map.ShareSnapshotListener;
import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

/**
 * Receives the map image of a track-share screen (SportMapTracker / GpsMapTracker
 * captureMapSnapshot, via WeightPickerListener) and merges it with the screen's scroll content.
 * Kind 3 is the Google map (SportMapTracker), kind 4 the Huawei map (GpsMapTracker). The merged
 * picture is shared after the leave-app prompt, the way ShareSnapshotListener does for share mode
 * other than 1; the prompt is shown on the screen's activity.
 */
public final class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback, HuaweiMap.SnapshotReadyCallback {
    public final ScrollView view;
    public final Activity activity;
    public final DataColorModel colorModel;
    public final Object tracker;
    public final Context context;
    public final int kind;

    public MapSnapshotCallback(ScrollView view, Activity activity, DataColorModel colorModel, Object tracker, Context context, int kind) {
        this.view = view;
        this.activity = activity;
        this.colorModel = colorModel;
        this.tracker = tracker;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        // ShareSnapshotListener kind 0 casts the tracker to SportMapTracker, any other kind to GpsMapTracker.
        int listenerKind = kind == 3 ? 0 : 1;
        new ShareSnapshotListener(view, 0, activity != null ? activity : context, tracker, colorModel, listenerKind)
                .onSnapshotReady(bitmap);
    }
}
