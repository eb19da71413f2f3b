/*
 * Supplies the marker popups for the detailed-history map. getInfoWindow returns null, so the map
 * draws its default frame and calls getInfoContents. That method inflates custom_info_window from
 * the activity's inflater and sets the title and snippet text views to the marker's title and
 * snippet, so the popup shows only those two strings.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedHistoryInfoWindowAdapter implements HuaweiMap.InfoWindowAdapter {
    public final AutomaticPlanningDetailedHistoryPointActivityHms activity;

    public DetailedHistoryInfoWindowAdapter(AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms) {
        this.activity = automaticPlanningDetailedHistoryPointActivityHms;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Each call inflates a fresh view with no parent, so nothing from an earlier popup is
        // reused. A marker with no title or snippet passes null to setText.
        View inflate = this.activity.getLayoutInflater().inflate(LayoutIds.custom_info_window, null);
        ((ThemeTextView) inflate.findViewById(ViewIds.titleTextView)).setText(marker.getTitle());
        ((ThemeTextView) inflate.findViewById(ViewIds.snippetTextView)).setText(marker.getSnippet());
        return inflate;
    }
}
