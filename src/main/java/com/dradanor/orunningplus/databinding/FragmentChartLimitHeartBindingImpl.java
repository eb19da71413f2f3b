/*
 * Holds the views of a heart-rate chart layout that includes a unit label. mapBindings collects
 * the root and 26 id-tagged views into 27 slots. The private constructor casts them into the
 * superclass as a LineChart, the root LinearLayout, six ProgressBars and ThemeTextViews. The
 * dirty-flag methods share dirtyFlags under a lock: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings resets it to zero.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartLimitHeartBindingImpl extends FragmentChartLimitHeartBinding  {

    /**
     * tv_manage_hr_unit at slot 2 shifts every later id up by one. Zone rows then repeat as bar,
     * text and rate label, so pv_heart_n is at 10 + 3(n−1): pv_heart_6 at 25 and tv_heart_6 at 26.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_manage_hr, 1);
        sViewsWithIds.put(ViewIds.tv_manage_hr_unit, 2);
        sViewsWithIds.put(ViewIds.heart_chart_agerage, 3);
        sViewsWithIds.put(ViewIds.heart_chart_agerage_title, 4);
        sViewsWithIds.put(ViewIds.heart_chart_fastest, 5);
        sViewsWithIds.put(ViewIds.heart_chart_fastest_title, 6);
        sViewsWithIds.put(ViewIds.bc_heart_chart, 7);
        sViewsWithIds.put(ViewIds.tv_sport_chart_hr_zone, 8);
        sViewsWithIds.put(ViewIds.tv_hr_max, 9);
        sViewsWithIds.put(ViewIds.pv_heart_1, 10);
        sViewsWithIds.put(ViewIds.tv_heart_1, 11);
        sViewsWithIds.put(ViewIds.tv_heart_rate_threshold, 12);
        sViewsWithIds.put(ViewIds.pv_heart_2, 13);
        sViewsWithIds.put(ViewIds.tv_heart_2, 14);
        sViewsWithIds.put(ViewIds.tv_heart_rate_aerobic, 15);
        sViewsWithIds.put(ViewIds.pv_heart_3, 16);
        sViewsWithIds.put(ViewIds.tv_heart_3, 17);
        sViewsWithIds.put(ViewIds.tv_heart_rate_easy, 18);
        sViewsWithIds.put(ViewIds.pv_heart_4, 19);
        sViewsWithIds.put(ViewIds.tv_heart_4, 20);
        sViewsWithIds.put(ViewIds.tv_heart_rate_warmup, 21);
        sViewsWithIds.put(ViewIds.pv_heart_5, 22);
        sViewsWithIds.put(ViewIds.tv_heart_5, 23);
        sViewsWithIds.put(ViewIds.tv_heart_rate_nozone, 24);
        sViewsWithIds.put(ViewIds.pv_heart_6, 25);
        sViewsWithIds.put(ViewIds.tv_heart_6, 26);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public FragmentChartLimitHeartBindingImpl(View view, DataBindingComponent dataBindingComponent) {

        // 27 is the 26 mapped ids plus the root slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, sViewsWithIds));
    }

    private FragmentChartLimitHeartBindingImpl(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objects) {
        // The bc_heart_chart view at slot 7 goes first as a LineChart, then the root. The rest
        // follow id names alphabetically: rate labels aerobic 15, easy 18, nozone 24, threshold
        // 12, warmup 21, then tv_hr_max 9, tv_manage_hr 1, its unit 2 and the zone title 8.
        super(dataBindingComponent, view
                , (com.github.mikephil.charting.charts.LineChart) objects[7]
                , (android.widget.LinearLayout) objects[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[6]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[10]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[13]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[16]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[19]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[22]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[25]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[11]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[14]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[17]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[20]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[23]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[26]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[15]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[18]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[24]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[12]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[21]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[9]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[1]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[2]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[8]
                );
        // Clears proxyState's tag, then setRootTag records this binding on the root so it can be
        // retrieved from the view.
        this.proxyState.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Taken under the lock that hasPendingBindings and executeBindings also use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran after the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
