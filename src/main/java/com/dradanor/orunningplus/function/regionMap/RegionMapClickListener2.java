/*
 * Click handler for RegionMapChooseActivity. Type 0 closes the screen, and any other type captures
 * the current map region and asks for a name for it. That path reads the visible corners, hides
 * the overlay marker and requests a map snapshot sized by 250 dp. It then opens a naming dialog
 * whose MapNameInputListener receives the corners.
 */
package com.dradanor.orunningplus.function.regionMap;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import logging.LogHelper;
import com.dradanor.orunningplus.view.CommonDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.resources.StringResources;

import java.util.List;

public final class RegionMapClickListener2 implements View.OnClickListener {
    public final int type;
    public final RegionMapChooseActivity activity;

    public RegionMapClickListener2(RegionMapChooseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        RegionMapChooseActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                // The corners are read first, so they describe the visible map at the moment of
                // the click.
                List corners = activity.getVisibleCorners();
                LogHelper.logDebugObject("corners==" + corners);
                // 250 dp in pixels from the system density, truncated to int: density 3.0 gives
                // 750, and density 2.75 gives 687.
                int clipSize = (int) (250 * Resources.getSystem().getDisplayMetrics().density);
                Marker mapOptions = activity.mapOptions;
                if (mapOptions != null) {
                    // The overlay marker is hidden (marker delegate transaction 14 with false) so it is
                    // not in the snapshot.
                    mapOptions.setVisible(false);
                }
                GoogleMap map = activity.aMap;
                if (map != null) {
                    GoogleMap googleMap = map;

                    // The snapshot is requested only when aMap is non-null, but the naming dialog
                    // opens either way.
                    googleMap.snapshot(new androidx.work.multiprocess.TaggedDispatcher(activity, clipSize)::onSnapshotReady);
                }

                CommonDialog dialog = new CommonDialog(activity, true, false)
                    .setTitle(activity.getString(StringResources.task_enter_name));
                TextView editText = dialog.getEditText();
                if (editText != null) {
                    TextView editText2 = editText;

                    editText2.setHint(activity.getString(StringResources.task_enter_name));
                }
                // Gives the corners to the OK handler, so the name typed later is paired with this
                // region.
                dialog.setBottomClickListener(new MapNameInputListener(dialog, activity, corners));
                dialog.show();
            }
        }
    }
}
