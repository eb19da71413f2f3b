/*
 * Shows the info window for markers on the automatic planning map. The map first asks
 * getInfoWindow, which returns null, and then uses the body built by getInfoContents: the
 * custom_info_window layout with the marker's title and snippet filled in.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class AutomaticPlanningHmsInfoWindowAdapter implements HuaweiMap.InfoWindowAdapter {
    public final AutomaticPlanningActivityHms activity;

    public AutomaticPlanningHmsInfoWindowAdapter(AutomaticPlanningActivityHms automaticPlanningActivityHms) {
        this.activity = automaticPlanningActivityHms;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        NullChecks.checkNotNullArgument(marker, "marker");
        // A fresh view is inflated on every call and given no parent, so no parent's layout params
        // apply; the map attaches and sizes the returned view itself.
        View inflate = this.activity.getLayoutInflater().inflate(LayoutIds.custom_info_window, (ViewGroup) null);
        ((ThemeTextView) inflate.findViewById(ViewIds.titleTextView)).setText(marker.getTitle());
        ((ThemeTextView) inflate.findViewById(ViewIds.snippetTextView)).setText(marker.getSnippet());
        return inflate;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        NullChecks.checkNotNullArgument(marker, "marker");
        // Null keeps the map's default window frame, so only the contents above are custom.
        return null;
    }
}
