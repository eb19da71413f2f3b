/*
 * Holds the views of a heart-rate chart layout. The public constructor maps the root and 25
 * id-tagged views into a 26-slot array. The private constructor casts them into the superclass as
 * one LineChart, the root LinearLayout, six ProgressBars and ThemeTextViews. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under a lock on the binding.
 * invalidateAll sets 0x1 and requests a rebind, while executeBindings only clears the flags, so
 * this binding writes nothing to its views.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartHeartBindingImpl extends FragmentChartHeartBinding  {

    /**
     * Slot 0 is the root. From slot 9 the zone views repeat as progress bar, text, then a rate
     * label, so pv_heart_n sits at 9 + 3(n−1): pv_heart_4 at 18 and tv_heart_4 one slot later at
     * 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_manage_hr, 1);
        sViewsWithIds.put(ViewIds.heart_chart_agerage, 2);
        sViewsWithIds.put(ViewIds.heart_chart_agerage_title, 3);
        sViewsWithIds.put(ViewIds.heart_chart_fastest, 4);
        sViewsWithIds.put(ViewIds.heart_chart_fastest_title, 5);
        sViewsWithIds.put(ViewIds.bc_heart_chart, 6);
        sViewsWithIds.put(ViewIds.tv_sport_chart_hr_zone, 7);
        sViewsWithIds.put(ViewIds.tv_hr_max, 8);
        sViewsWithIds.put(ViewIds.pv_heart_1, 9);
        sViewsWithIds.put(ViewIds.tv_heart_1, 10);
        sViewsWithIds.put(ViewIds.tv_heart_rate_threshold, 11);
        sViewsWithIds.put(ViewIds.pv_heart_2, 12);
        sViewsWithIds.put(ViewIds.tv_heart_2, 13);
        sViewsWithIds.put(ViewIds.tv_heart_rate_aerobic, 14);
        sViewsWithIds.put(ViewIds.pv_heart_3, 15);
        sViewsWithIds.put(ViewIds.tv_heart_3, 16);
        sViewsWithIds.put(ViewIds.tv_heart_rate_easy, 17);
        sViewsWithIds.put(ViewIds.pv_heart_4, 18);
        sViewsWithIds.put(ViewIds.tv_heart_4, 19);
        sViewsWithIds.put(ViewIds.tv_heart_rate_warmup, 20);
        sViewsWithIds.put(ViewIds.pv_heart_5, 21);
        sViewsWithIds.put(ViewIds.tv_heart_5, 22);
        sViewsWithIds.put(ViewIds.tv_heart_rate_nozone, 23);
        sViewsWithIds.put(ViewIds.pv_heart_6, 24);
        sViewsWithIds.put(ViewIds.tv_heart_6, 25);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * rebind is requested.
     */
    public long dirtyFlags = -1;

    public FragmentChartHeartBindingImpl(View view, DataBindingComponent dataBindingComponent) {

        // 26 is the 25 mapped ids plus the root; mapBindings needs one slot for every index used
        // in the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, null, sViewsWithIds));
    }

    private FragmentChartHeartBindingImpl(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objects) {
        // The view with id bc_heart_chart at slot 6 is cast to LineChart and passed first. The
        // remaining arguments follow the id names alphabetically, so the rate labels arrive as
        // aerobic 14, easy 17, nozone 23, threshold 11, warmup 20. A cast that disagrees with the
        // layout's view class throws ClassCastException.
        super(dataBindingComponent, view
                , (com.github.mikephil.charting.charts.LineChart) objects[6]
                , (android.widget.LinearLayout) objects[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[2]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[9]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[12]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[15]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[18]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[21]
                , (com.dradanor.orunningplus.view.progress.ProgressBar) objects[24]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[10]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[13]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[16]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[19]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[22]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[25]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[14]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[17]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[23]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[11]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[20]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[8]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[1]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[7]
                );
        // Clears proxyState's tag after mapping; setRootTag then stores this binding on the root
        // view so it can be looked up from that view.
        this.proxyState.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // caller sees a whole set or cleared long value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and the value is ignored, since there are no variable fields
        // to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this class registers an observable, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
