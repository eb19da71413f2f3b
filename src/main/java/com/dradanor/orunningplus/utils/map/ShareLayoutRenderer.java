/*
 * Waits for a map to finish loading, then asks that map for a snapshot and hands the result to a
 * ShareSnapshotListener built from the same view, share mode, context, tracker and color model.
 * This class only chooses the SDK call, and the snapshot listener does the saving or sharing.
 */
package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.maps.HuaweiMap;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.function.details.sportDetails.share.SportShareActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.GoogleMap;

/**
 * Kind 0 expects a GoogleMap with a SportMapTracker and any other kind expects a
 * HuaweiMap with a GpsMapTracker; any other pairing fails with a ClassCastException when the map
 * loads.
 */
public final class ShareLayoutRenderer implements GoogleMap.OnMapLoadedCallback, HuaweiMap.OnMapLoadedCallback {
    public final Object map;
    public final Context context;
    public final DataColorModel colorModel;
    public final int shareMode;
    public final int kind;
    public final Object tracker;
    public final View view;

    /**
     * The view arrives as a RelativeLayout but is kept as a plain View, which is all the snapshot
     * listener needs.
     */
    public ShareLayoutRenderer(Object map, RelativeLayout view, int shareMode, SportShareActivity context, Object tracker, DataColorModel colorModel, int kind) {
        this.kind = kind;
        this.map = map;
        this.view = view;
        this.shareMode = shareMode;
        this.context = context;
        this.tracker = tracker;
        this.colorModel = colorModel;
    }

    @Override
    public final void onMapLoaded() {
        switch (this.kind) {
            case 0: {
                GoogleMap googleMap = (GoogleMap) this.map;
                SportMapTracker sportMapTracker = (SportMapTracker) this.tracker;
                // Every captured value except colorModel is null-checked before any snapshot is
                // requested, and colorModel is passed on unchecked.
                Intrinsics.checkNotNullParameter(googleMap, "$map");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(sportMapTracker, "this$0");
                // Kind 0 tells the listener to cast the tracker back to SportMapTracker, matching
                // this branch.
                ShareSnapshotListener listener = new ShareSnapshotListener(view, shareMode, context, sportMapTracker, colorModel, 0);
                // GoogleMap.snapshot expects its own callback type, so a method reference adapts
                // the listener.
                googleMap.snapshot(listener::onSnapshotReady);
                break;
            }
            default: {
                HuaweiMap huaweiMap = (HuaweiMap) this.map;
                GpsMapTracker gpsMapTracker = (GpsMapTracker) this.tracker;
                final Object trackLock = GpsMapTracker.lazyTrackLock;
                Intrinsics.checkNotNullParameter(huaweiMap, "$map");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(gpsMapTracker, "this$0");
                // HuaweiMap takes the listener directly because it implements
                // HuaweiMap.SnapshotReadyCallback, and kind 1 selects the listener's GpsMapTracker
                // branch.
                huaweiMap.snapshot(new ShareSnapshotListener(view, shareMode, context, gpsMapTracker, colorModel, 1));
                break;
            }
        }
    }
}
