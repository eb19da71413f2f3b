/*
 * Binds a CardView root with three RelativeLayout rows and ten text views to typed superclass
 * fields. sViewsWithIds maps view ids to slots 1 to 13, mapBindings fills a 14-slot array from the
 * root, and the private constructor casts each slot into place. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty-flag long under this object's lock, and executeBindings
 * writes nothing to views, so binding only clears that flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartLimitTriathlonBindingImpl extends FragmentChartLimitTriathlonBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1, leaving 0 for the root; rows sit at 1, 6 and 11, each followed by its
        // text views.
        sViewsWithIds.put(ViewIds.rl_type_swimming, 1);
        sViewsWithIds.put(ViewIds.ttv_title_type_swimming, 2);
        sViewsWithIds.put(ViewIds.ttv_time_type_swimming, 3);
        sViewsWithIds.put(ViewIds.ttv_title_type_swimming_conversion_time, 4);
        sViewsWithIds.put(ViewIds.ttv_time_type_swimming_conversion_time, 5);
        sViewsWithIds.put(ViewIds.rl_type_cycling, 6);
        sViewsWithIds.put(ViewIds.ttv_title_type_cycling, 7);
        sViewsWithIds.put(ViewIds.ttv_time_type_cycling, 8);
        sViewsWithIds.put(ViewIds.ttv_title_type_cycling_conversion_time, 9);
        sViewsWithIds.put(ViewIds.ttv_time_type_cycling_conversion_time, 10);
        sViewsWithIds.put(ViewIds.rl_type_running, 11);
        sViewsWithIds.put(ViewIds.ttv_title_type_running, 12);
        sViewsWithIds.put(ViewIds.ttv_time_type_running, 13);
    }

    public FragmentChartLimitTriathlonBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 is one past the highest slot, 13, and must grow with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentChartLimitTriathlonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, so the rows arrive as slots 6, 11, 1 and the
        // texts in yet another order; a reorder on either side breaks the casts.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Clears the root card's tag after its slot is filled.
        this.columnInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the only bit this class sets.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set; the value is not kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
