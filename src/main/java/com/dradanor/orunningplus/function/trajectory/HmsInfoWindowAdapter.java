/*
 * Fills the body of map marker info windows for the HMS manual trajectory planning activity. It
 * inflates a layout with the activity's inflater and copies the marker's title and snippet into
 * its two text views.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public final class HmsInfoWindowAdapter implements HuaweiMap.InfoWindowAdapter {
    public final TrajectoryManualPlanningActivityHms hmsActivity;

    public HmsInfoWindowAdapter(TrajectoryManualPlanningActivityHms trajectoryManualPlanningActivityHms) {
        this.hmsActivity = trajectoryManualPlanningActivityHms;
    }

    @Override
    // com.huawei.hms.maps.HuaweiMap.InfoWindowAdapter
    public View getInfoContents(Marker marker) {
        // A new view with no parent is inflated on every call, so nothing is cached between
        // markers.
        View inflate = this.hmsActivity.getLayoutInflater().inflate(LayoutIds.custom_info_window, null);
        ((ThemeTextView) inflate.findViewById(ViewIds.titleTextView)).setText(marker.getTitle());
        ((ThemeTextView) inflate.findViewById(ViewIds.snippetTextView)).setText(marker.getSnippet());
        return inflate;
    }

    @Override
    // com.huawei.hms.maps.HuaweiMap.InfoWindowAdapter
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, so the map asks getInfoContents for
        // the inner view instead.
        return null;
    }
}
