/*
 * Builds the month variant of the breathing details binding from an inflated layout. A static
 * table places 23 view ids into slots 1 to 23, mapBindings fills a 24-element array, and the
 * private constructor casts the slots it needs, plus slot 0, into the parent's positional
 * parameters. The only state is the dirty flag, set on creation and by invalidateAll and cleared
 * by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBreathingDetailsMonthBindingImpl extends FragmentBreathingDetailsMonthBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The date selector here is looked up under dsv_day, the same id the daily breathing table
        // uses.
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_choose_breath, 2);
        sViewsWithIds.put(ViewIds.tv_choose_rr, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.my_chart_view, 7);
        sViewsWithIds.put(ViewIds.line_1, 8);
        sViewsWithIds.put(ViewIds.ll_breath_details, 9);
        sViewsWithIds.put(ViewIds.tv_range, 10);
        sViewsWithIds.put(ViewIds.tv_breath_min, 11);
        sViewsWithIds.put(ViewIds.tv_breath_1, 12);
        sViewsWithIds.put(ViewIds.tv_breath_max, 13);
        sViewsWithIds.put(ViewIds.tv_breath_2, 14);
        sViewsWithIds.put(ViewIds.line_2, 15);
        sViewsWithIds.put(ViewIds.tv_avg, 16);
        sViewsWithIds.put(ViewIds.tv_breath_avg, 17);
        sViewsWithIds.put(ViewIds.tv_breath_3, 18);
        sViewsWithIds.put(ViewIds.line_3, 19);
        // Worked path: btn_measure_breath is found in the view tree and stored at bindings[20]. It
        // is then cast to Button and passed as the parent's first view argument.
        sViewsWithIds.put(ViewIds.btn_measure_breath, 20);
        sViewsWithIds.put(ViewIds.tv_breath_5, 21);
        sViewsWithIds.put(ViewIds.tv_breath_6, 22);
        sViewsWithIds.put(ViewIds.tv_breath_more_data, 23);
    }

    public FragmentBreathingDetailsMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 is one past the highest slot, 23. The array also holds slot 0, which has no table
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentBreathingDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, so a ThemeTextView argument moved within this list still compiles. For
        // example, slot 10 (tv_range) is passed last, and slot 23 (tv_breath_more_data) sits just
        // before the three choose texts.
        super(bindingComponent, root
            , (android.widget.Button) bindings[20]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // Clears the tag used to map the slot-0 view before setRootTag ties the root to this
        // binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind.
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
        // Nonzero means pending, read under the lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id reports success, and no value is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Just clears the flag; hasPendingBindings then returns false until invalidateAll runs.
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
