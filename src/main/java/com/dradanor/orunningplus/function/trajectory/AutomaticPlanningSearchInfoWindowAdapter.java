/*
 * Builds the marker popups for the search activity's Huawei map. getInfoWindow returns null, so
 * the map keeps its default popup frame and asks getInfoContents for the inner view.
 * getInfoContents inflates custom_info_window through the activity's layout inflater and fills its
 * title and snippet text views from the tapped marker.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class AutomaticPlanningSearchInfoWindowAdapter implements HuaweiMap.InfoWindowAdapter {
    public final AutomaticPlanningSearchFirstActivityHms activity;

    public AutomaticPlanningSearchInfoWindowAdapter(AutomaticPlanningSearchFirstActivityHms automaticPlanningSearchFirstActivityHms) {
        this.activity = automaticPlanningSearchFirstActivityHms;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // A new view is inflated on every call. Because the parent is null, the layout root's own
        // layout params are not applied against a parent.
        View inflate = this.activity.getLayoutInflater().inflate(LayoutIds.custom_info_window, null);
        ((ThemeTextView) inflate.findViewById(ViewIds.titleTextView)).setText(marker.getTitle());
        ((ThemeTextView) inflate.findViewById(ViewIds.snippetTextView)).setText(marker.getSnippet());
        return inflate;
    }
}
