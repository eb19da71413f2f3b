/*
 * Looks up the views of a day blood oxygen layout into a 35-slot array and passes them to its
 * superclass as typed fields. These include the date selector, a chart view, a progress bar,
 * separator lines, a card, and many text views. A static id table fixes each view's slot, and slot
 * 0 is always the root. After construction, only mDirtyFlags changes. The constructor and
 * invalidateAll set it and request a rebind. hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBoDeatailDayBindingImpl extends FragmentBoDeatailDayBinding  {

    /**
     * Maps view ids to array slots 1 to 34; slot 0 holds the root, so that value is never used as
     * an entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Begins at -1, with every bit set, so a binding is pending from creation until the first
     * executeBindings call.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_choose_emo, 2);
        sViewsWithIds.put(ViewIds.tv_choose_time, 3);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 5);
        sViewsWithIds.put(ViewIds.my_chart_view, 6);
        sViewsWithIds.put(ViewIds.iv_emo_medium, 7);
        sViewsWithIds.put(ViewIds.tv_emo_medium_chart, 8);
        sViewsWithIds.put(ViewIds.iv_emo_slight, 9);
        sViewsWithIds.put(ViewIds.tv_emo_slight_chart, 10);
        sViewsWithIds.put(ViewIds.iv_emo_nomal, 11);
        sViewsWithIds.put(ViewIds.tv_emo_nomal_chart, 12);
        sViewsWithIds.put(ViewIds.btn_measure_bo_day, 13);
        sViewsWithIds.put(ViewIds.tv_more_data, 14);
        sViewsWithIds.put(ViewIds.line_1, 15);
        sViewsWithIds.put(ViewIds.cv_bo_details, 16);
        sViewsWithIds.put(ViewIds.ll_bo_details, 17);
        sViewsWithIds.put(ViewIds.tv_bo_max_title, 18);
        sViewsWithIds.put(ViewIds.tv_bo_min, 19);
        sViewsWithIds.put(ViewIds.tv_bo_1, 20);
        sViewsWithIds.put(ViewIds.tv_bo_max, 21);
        sViewsWithIds.put(ViewIds.line_2, 22);
        sViewsWithIds.put(ViewIds.tv_bo_avg, 23);
        sViewsWithIds.put(ViewIds.tv_bo_avg_value, 24);
        sViewsWithIds.put(ViewIds.line_3, 25);
        sViewsWithIds.put(ViewIds.tv_level, 26);
        sViewsWithIds.put(ViewIds.tv_bo_end, 27);
        sViewsWithIds.put(ViewIds.tv_bo_4, 28);
        sViewsWithIds.put(ViewIds.tv_bo_level, 29);
        sViewsWithIds.put(ViewIds.lpb_bo, 30);
        sViewsWithIds.put(ViewIds.line_5, 31);
        sViewsWithIds.put(ViewIds.tv_bo_5, 32);
        sViewsWithIds.put(ViewIds.tv_bo_6, 33);
        sViewsWithIds.put(ViewIds.tv_bo_more_data, 34);
    }

    public FragmentBoDeatailDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 35 is one more than the largest index, 34. If an entry with a higher slot
        // were added without raising this count, its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private  FragmentBoDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order; each is cast to the type of the matching
        // superclass parameter. For example, slots 15, 22 and 31 go in as plain Views, slot 30 as
        // LevelProgressRoundBar and slot 6 as PunctateChartView. If a layout view does not match
        // its cast, ClassCastException is thrown here.
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[30]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // Clears the root's tag after mapBindings has read it, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes to mDirtyFlags happen under the object's lock, so they are ordered with the reads
        // in hasPendingBindings and executeBindings. requestRebind runs after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag, whether it is 1 or the initial -1, reports a pass as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so this stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and no field change
        // leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all the pass does; the views keep whatever the fragment sets on
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
