/*
 * Binds the sport-edit layout by handing ten ImageViews, two LinearLayouts, eleven ThemeTextViews
 * and two plain TextViews to the superclass after one pass over the view tree. The pass fills 29
 * slots, 25 of which become typed fields, and four views have their plain tags cleared. The
 * constructor then flags the binding dirty and asks for a rebind; executeBindings only clears the
 * flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ViewSportEditBindingImpl extends ViewSportEditBinding {

    /**
     * Ids start at slot 2. Slots 0 and 1, plus 27 and 28 after the last id, have no entry and are
     * filled from view tags, which is why the size below is 29 rather than 27.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sv_motion_setting, 2);
        sViewsWithIds.put(ViewIds.iv_back, 3);
        sViewsWithIds.put(ViewIds.toolbar_title, 4);
        sViewsWithIds.put(ViewIds.ttv_center_text_3, 5);
        sViewsWithIds.put(ViewIds.ttv_center_belw_text_3, 6);
        sViewsWithIds.put(ViewIds.iv_distance, 7);
        sViewsWithIds.put(ViewIds.tv_distance, 8);
        sViewsWithIds.put(ViewIds.iv_time, 9);
        sViewsWithIds.put(ViewIds.tv_time, 10);
        sViewsWithIds.put(ViewIds.ll_gps_sport_edit_hr, 11);
        sViewsWithIds.put(ViewIds.iv_hr, 12);
        sViewsWithIds.put(ViewIds.tv_hr, 13);
        sViewsWithIds.put(ViewIds.iv_pace, 14);
        sViewsWithIds.put(ViewIds.tv_pace, 15);
        sViewsWithIds.put(ViewIds.iv_speed, 16);
        sViewsWithIds.put(ViewIds.tv_speed, 17);
        sViewsWithIds.put(ViewIds.iv_avg_speed, 18);
        sViewsWithIds.put(ViewIds.tv_avg_speed, 19);
        sViewsWithIds.put(ViewIds.iv_max_speed, 20);
        sViewsWithIds.put(ViewIds.tv_max_speed, 21);
        sViewsWithIds.put(ViewIds.ll_sport_edit_calories, 22);
        sViewsWithIds.put(ViewIds.iv_calories, 23);
        sViewsWithIds.put(ViewIds.tv_calories, 24);
        sViewsWithIds.put(ViewIds.iv_step, 25);
        sViewsWithIds.put(ViewIds.tv_step, 26);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ViewSportEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ViewSportEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two arguments, slots 27 and 28, are plain TextViews rather than ThemeTextViews.
        // Every cast throws ClassCastException if the layout places a different view type at its
        // slot.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
            );
        // Clears the plain tags on rootView, the slot-1 RelativeLayout, tvFinishTip and
        // tvTimeLarge. Slot 1 is reached only through the cast below because no superclass field
        // holds it.
        this.rootView.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        this.tvFinishTip.setTag(null);
        this.tvTimeLarge.setTag(null);
        // Stores this binding on root under the data-binding key, so it can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 1, rather than OR-ing bits, drops the earlier -1; any nonzero value
                // counts as pending.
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
        // Returns true for every variableId without keeping the value.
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
            // No view is written here, so any text shown in these fields comes from other code or
            // from the layout itself.
            mDirtyFlags = 0;
        }
    }
}
