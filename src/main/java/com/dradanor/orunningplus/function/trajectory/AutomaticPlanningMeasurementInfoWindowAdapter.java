/*
 * Gives markers on the automatic planning measurement map the same title-and-snippet info window
 * as the planning map. getInfoWindow declines with null so the map keeps its default frame.
 * getInfoContents inflates custom_info_window and copies the marker's title and snippet into its
 * two text views.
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

public final class AutomaticPlanningMeasurementInfoWindowAdapter implements HuaweiMap.InfoWindowAdapter {
    public final AutomaticPlanningMeasurementActivityHms activity;

    public AutomaticPlanningMeasurementInfoWindowAdapter(AutomaticPlanningMeasurementActivityHms automaticPlanningMeasurementActivityHms) {
        this.activity = automaticPlanningMeasurementActivityHms;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        NullChecks.checkNotNullArgument(marker, "marker");
        // Each marker shown gets a newly inflated view with no parent. The map, not this adapter,
        // attaches and sizes it, so nothing is cached between calls.
        View inflate = this.activity.getLayoutInflater().inflate(LayoutIds.custom_info_window, (ViewGroup) null);
        ((ThemeTextView) inflate.findViewById(ViewIds.titleTextView)).setText(marker.getTitle());
        ((ThemeTextView) inflate.findViewById(ViewIds.snippetTextView)).setText(marker.getSnippet());
        return inflate;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        NullChecks.checkNotNullArgument(marker, "marker");
        return null;
    }
}
