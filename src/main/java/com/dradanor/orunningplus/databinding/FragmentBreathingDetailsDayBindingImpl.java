/*
 * Builds FragmentBreathingDetailsDayBinding from an inflated daily breathing layout. A static
 * table gives 31 view ids the slots 1 to 31, mapBindings fills a 32-element array from the view
 * tree, and the private constructor casts each needed slot into the parent's positional
 * parameters. With no data bound, the only state is the dirty flag: construction and invalidateAll
 * set it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBreathingDetailsDayBindingImpl extends FragmentBreathingDetailsDayBinding {

    /**
     * Slot numbers are the only link between an id and a constructor argument, so editing an entry
     * means editing the matching cast below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_choose_breath, 2);
        sViewsWithIds.put(ViewIds.tv_choose_rr, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.my_chart_view, 7);
        // Worked path: tv_more_data lands in bindings[8] and is passed as the parent's
        // moreDataText. tv_breath_more_data, at slot 31, becomes breathMoreDataText.
        sViewsWithIds.put(ViewIds.tv_more_data, 8);
        sViewsWithIds.put(ViewIds.line_1, 9);
        sViewsWithIds.put(ViewIds.ll_breath_details, 10);
        sViewsWithIds.put(ViewIds.tv_range, 11);
        sViewsWithIds.put(ViewIds.tv_breath_min, 12);
        sViewsWithIds.put(ViewIds.tv_breath_1, 13);
        sViewsWithIds.put(ViewIds.tv_breath_max, 14);
        sViewsWithIds.put(ViewIds.tv_breath_2, 15);
        sViewsWithIds.put(ViewIds.line_2, 16);
        sViewsWithIds.put(ViewIds.tv_avg, 17);
        sViewsWithIds.put(ViewIds.tv_breath_avg, 18);
        sViewsWithIds.put(ViewIds.tv_breath_3, 19);
        sViewsWithIds.put(ViewIds.line_3, 20);
        sViewsWithIds.put(ViewIds.btn_measure_breath, 21);
        sViewsWithIds.put(ViewIds.tv_level, 22);
        sViewsWithIds.put(ViewIds.tv_breath_end, 23);
        sViewsWithIds.put(ViewIds.tv_breath_4, 24);
        sViewsWithIds.put(ViewIds.tv_breath_level, 25);
        // The progress bar at slot 26 is cast to LevelProgressRoundBar. If the layout used another
        // view type under this id, construction would throw ClassCastException.
        sViewsWithIds.put(ViewIds.lpb_breath_bar, 26);
        sViewsWithIds.put(ViewIds.tv_breath_result, 27);
        sViewsWithIds.put(ViewIds.line_4, 28);
        sViewsWithIds.put(ViewIds.tv_breath_5, 29);
        sViewsWithIds.put(ViewIds.tv_breath_6, 30);
        sViewsWithIds.put(ViewIds.tv_breath_more_data, 31);
    }

    public FragmentBreathingDetailsDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 32 is one past the last slot, 31. Adding an id means taking slot 32 and raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    /**
     * Slot 7, the chart, is passed once as chartView, and the parent also exposes it as
     * myChartView. Slot 6 likewise serves as both titleLayout2 and rlHrDetailsTitle2.
     */
    private FragmentBreathingDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[21]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[26]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Slot 0 comes from a layout tag, not from sViewsWithIds. Once the view is captured that
        // tag is cleared, before setRootTag links the root to this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass after creation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A locked read paired with the locked writes, so a caller on another thread sees the
        // current flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing observable is subscribed, so this answers false for every field.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True for every id and value; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only resets the flag; with no view expressions, the views are left untouched.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
