/*
 * Binds the weekly HRV details layout to typed view fields and has no data variables. A static
 * table gives each view id a slot in the array that mapBindings fills from the inflated root. The
 * private constructor casts those slots and passes them to FragmentHrvDetailsWeekBinding's
 * constructor in that constructor's parameter order. After construction, invalidateAll leaves one
 * dirty bit set and requests a rebind, and executeBindings only clears mDirtyFlags because no view
 * expression reads any value.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentHrvDetailsWeekBindingImpl extends FragmentHrvDetailsWeekBinding {

    /**
     * Maps each view id to its array slot, 1 to 23; slot 0 is not listed, and the constructor
     * reads it as the root LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_choose_hrv, 2);
        sViewsWithIds.put(ViewIds.tv_choose_ms, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.my_chart_view, 7);
        sViewsWithIds.put(ViewIds.line_1, 8);
        sViewsWithIds.put(ViewIds.ll_hreat_details, 9);
        sViewsWithIds.put(ViewIds.tv_range, 10);
        sViewsWithIds.put(ViewIds.tv_hrv_min, 11);
        sViewsWithIds.put(ViewIds.tv_hrv_1, 12);
        sViewsWithIds.put(ViewIds.tv_hrv_max, 13);
        sViewsWithIds.put(ViewIds.tv_hrv_2, 14);
        sViewsWithIds.put(ViewIds.line_2, 15);
        sViewsWithIds.put(ViewIds.tv_avg, 16);
        sViewsWithIds.put(ViewIds.tv_hrv_avg, 17);
        sViewsWithIds.put(ViewIds.tv_hrv_3, 18);
        sViewsWithIds.put(ViewIds.line_3, 19);
        sViewsWithIds.put(ViewIds.btn_measure_hrv, 20);
        sViewsWithIds.put(ViewIds.tv_hrv_5, 21);
        sViewsWithIds.put(ViewIds.tv_hrv_6, 22);
        sViewsWithIds.put(ViewIds.tv_hrv_more_data, 23);
    }

    public FragmentHrvDetailsWeekBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 is one more than the largest slot in sViewsWithIds, so slot 23 fits; adding a view
        // means giving it slot 24 and raising this count to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Slots 5 (rl_hr_details_title) and 9 (ll_hreat_details) are filled by mapBindings but not
     * passed on, so no field holds those views; each cast must match the real view type in its
     * slot, or construction throws ClassCastException.
     */
    private FragmentHrvDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // Clears the tag that the inflated root carried, which mapBindings has already read;
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because it runs after
        // super returns; invalidateAll lowers it to 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, discards the value and reports true, since this binding has no
        // variable field to store it in.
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
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
