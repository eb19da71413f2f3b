/*
 * Connects an inflated blood-pressure month layout to typed view references and runs an empty
 * rebind cycle. A static table gives each view id a slot, and the data binding library's
 * mapBindings walks the view tree to fill a 34-slot array. The private constructor then casts
 * chosen slots into the parent's positional parameters. No variables or observable fields are
 * bound, so the only state is mDirtyFlags: construction and invalidateAll set it and request a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBpDeatailMonthBindingImpl extends FragmentBpDeatailMonthBinding {

    /**
     * Slots run from 1 to 33, and each is used once. Every slot must stay below the array size of
     * 34 given to mapBindings, or the write lands outside the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month_bp, 1);
        sViewsWithIds.put(ViewIds.tv_choose_bp, 2);
        sViewsWithIds.put(ViewIds.tv_choose_temp_unit, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.av_BP_month, 7);
        sViewsWithIds.put(ViewIds.line_1, 8);
        sViewsWithIds.put(ViewIds.cv_bp_details, 9);
        sViewsWithIds.put(ViewIds.tv_bp_avg_sbp, 10);
        sViewsWithIds.put(ViewIds.tv_bp_1, 11);
        sViewsWithIds.put(ViewIds.tv_bp_lowests_title_sbp, 12);
        sViewsWithIds.put(ViewIds.tv_bp_max_sbp, 13);
        sViewsWithIds.put(ViewIds.tv_bp_2, 14);
        sViewsWithIds.put(ViewIds.tv_bp_max_title_sbp, 15);
        sViewsWithIds.put(ViewIds.tv_bp_min_sbp, 16);
        sViewsWithIds.put(ViewIds.tv_bp_3, 17);
        sViewsWithIds.put(ViewIds.tv_bp_min_title_sbp, 18);
        sViewsWithIds.put(ViewIds.line_2, 19);
        sViewsWithIds.put(ViewIds.tv_bp_avg_dbp, 20);
        sViewsWithIds.put(ViewIds.tv_bp_4, 21);
        sViewsWithIds.put(ViewIds.tv_bp_lowests_title_dbp, 22);
        sViewsWithIds.put(ViewIds.tv_bp_max_dbp, 23);
        sViewsWithIds.put(ViewIds.tv_bp_5, 24);
        sViewsWithIds.put(ViewIds.tv_bp_max_title_dbp, 25);
        sViewsWithIds.put(ViewIds.tv_bp_min_dbp, 26);
        sViewsWithIds.put(ViewIds.tv_bp_6, 27);
        sViewsWithIds.put(ViewIds.tv_bp_min_title_dbp, 28);
        sViewsWithIds.put(ViewIds.line_3, 29);
        sViewsWithIds.put(ViewIds.tv_bp_8, 30);
        sViewsWithIds.put(ViewIds.tv_bp_9, 31);
        sViewsWithIds.put(ViewIds.tv_bp_more_data, 32);
        // Slot 33 is read back as bindings[33] and cast to Button in the private constructor. A
        // new id would take slot 34 and need that size raised to 35.
        sViewsWithIds.put(ViewIds.btn_measure_bp_month, 33);
    }

    /**
     * The slot array is built inside the this(...) call because the parent constructor needs the
     * views as arguments, and no statement may come before that call. The null argument means no
     * included layouts are mapped.
     */
    public FragmentBpDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Arguments are chosen by slot number, not by name, so this list must agree with both
     * sViewsWithIds and the parent's parameter order. Most arguments are ThemeTextView, so a
     * swapped pair still compiles and shows text in the wrong view. A slot holding a different
     * view type throws ClassCastException here. Slot 0 has no table entry; mapBindings fills it
     * from a layout tag rather than an id.
     */
    private FragmentBpDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.AccumulationMonthView) bindings[7]
            , (android.widget.Button) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Clears the tag that placed this view in slot 0, before setRootTag links the root view
        // back to this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows the flag to 0x1
        // and schedules executeBindings, so the binding starts out pending.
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

    /**
     * Reports no change for any field, so observable updates never cause a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and value yet stores nothing, since the class holds no variable
     * fields.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No view expressions exist, so a rebind only clears the flag. Trace: after construction the
     * flag is 0x1 and hasPendingBindings returns true. After this runs the flag is 0, and it
     * returns false until invalidateAll sets it again.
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
