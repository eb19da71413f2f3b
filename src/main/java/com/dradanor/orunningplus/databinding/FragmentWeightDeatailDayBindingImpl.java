/*
 * Binds the daily weight detail screen to typed fields. The views include a date selector, a level
 * progress bar, weight, BMI, target and change texts, and rows for adding data and showing
 * records. The constructor has mapBindings fill a 28-slot array and casts the slots into
 * superclass fields. No variables or observed fields exist, so mDirtyFlags alone tracks pending
 * work: invalidateAll sets it and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentWeightDeatailDayBindingImpl extends FragmentWeightDeatailDayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the id-mapped views take slots 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_weight_v, 2);
        sViewsWithIds.put(ViewIds.tv_weight_kg3, 3);
        sViewsWithIds.put(ViewIds.rl_weight_pb, 4);
        sViewsWithIds.put(ViewIds.lpb_weight, 5);
        sViewsWithIds.put(ViewIds.tv_weight_bmi_value, 6);
        sViewsWithIds.put(ViewIds.tv_weight_target_title, 7);
        sViewsWithIds.put(ViewIds.tv_weight_max, 8);
        sViewsWithIds.put(ViewIds.tv_weight_kg1, 9);
        sViewsWithIds.put(ViewIds.tvweight_edit_target, 10);
        sViewsWithIds.put(ViewIds.tv_hr_min, 11);
        sViewsWithIds.put(ViewIds.tv_weight_change, 12);
        sViewsWithIds.put(ViewIds.tv_weight_value, 13);
        sViewsWithIds.put(ViewIds.tv_weight_kg2, 14);
        sViewsWithIds.put(ViewIds.tv_weight_avg, 15);
        sViewsWithIds.put(ViewIds.rl_weight_add_data, 16);
        sViewsWithIds.put(ViewIds.tv_weight_add_data, 17);
        sViewsWithIds.put(ViewIds.rl_crad_weight, 18);
        sViewsWithIds.put(ViewIds.rl_weight_show_all_data, 19);
        sViewsWithIds.put(ViewIds.tv_weight_show_all_data, 20);
        sViewsWithIds.put(ViewIds.iv_weight_show_all_data, 21);
        sViewsWithIds.put(ViewIds.v_we, 22);
        sViewsWithIds.put(ViewIds.rl_weight_all_record, 23);
        sViewsWithIds.put(ViewIds.tv_weight_all_record, 24);
        sViewsWithIds.put(ViewIds.tv_weight_kg, 25);
        sViewsWithIds.put(ViewIds.iv_weight_all_record, 26);
    }

    public FragmentWeightDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No includes are nested here, so null is passed and every slot holds a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentWeightDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the date
        // selector at slot 1 precedes the root at slot 0.
        super(bindingComponent, root
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LevelProgressRoundBar) bindings[5]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[19]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[10]
        , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag now that mapping has located it.
        this.rootLayout.setTag(null);
        // targetWeightText was given slot 7, the same view as tv_weight_target_title, so this
        // clears that view's tag.
        this.targetWeightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning flag 0 replaces the all-ones start value while keeping the binding
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so any id and value is accepted without being stored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call reports that nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass consists only of resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
