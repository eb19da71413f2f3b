/*
 * One click listener class serves several Today views, and the index given at construction picks
 * the action. 0 opens PatriarchMainActivity. 1 shares a screenshot through the shared
 * MapTrackUtils. 2 opens PointerActivity and hides the pointer tip. 3 and 4 both show the
 * permission dialog. Any other value opens WeeklyNewspaperActivity.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;

import holder.AppDeviceHolder;

public final class TodaySortFragmentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own actions; everything else falls to the weekly-report screen.
     */
    public final int index;

    public final TodaySortFragment fragment;

    public TodaySortFragmentClickListener(TodaySortFragment todaySortFragment, int index) {
        this.index = index;
        this.fragment = todaySortFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
                this.fragment.startTo(PatriarchMainActivity.class);
                break;
            }
            case 1: {
                int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
                MapTrackUtils mapTracks = AppDeviceHolder.mapTrackUtils;
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is not attached when the click arrives.
                FragmentActivity activity = this.fragment.requireActivity();
                Context context = this.fragment.requireContext();
                mapTracks.shareScreenshot(activity, context);
                break;
            }
            case 2: {
                int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
                this.fragment.startTo(PointerActivity.class);
                // The tip is hidden once the pointer screen has been opened from here.
                this.fragment.getMBind().pointerTip.setVisibility(View.GONE);
                break;
            }
            case 3: {
                int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
                this.fragment.todayPermissionDialog();
                break;
            }
            case 4: {
                int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
                this.fragment.todayPermissionDialog();
                break;
            }
            default: {
                int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
                // Uses startActivity directly instead of the fragment's startTo helper used in
                // cases 0 and 2.
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), WeeklyNewspaperActivity.class));
                break;
            }
        }
    }
}
