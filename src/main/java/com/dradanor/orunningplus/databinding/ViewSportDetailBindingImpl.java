/*
 * Binds the sport-detail layout of 41 views, including a CardView, ImageViews, LinearLayouts,
 * RelativeLayouts, a LongClickProgressView and many ThemeTextViews. One pass over the root fills
 * the array, and the private constructor casts 33 of the slots into typed superclass fields. The
 * root's plain tag is cleared before the binding is attached. No data flows in afterward:
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ViewSportDetailBindingImpl extends ViewSportDetailBinding {

    /**
     * Forty ids take slots 1 to 40 in the order listed. The root fills slot 0, so the array size
     * below is 41.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sv_motion_setting, 1);
        sViewsWithIds.put(ViewIds.ttv_gps, 2);
        sViewsWithIds.put(ViewIds.ll_conn, 3);
        sViewsWithIds.put(ViewIds.iv_conn, 4);
        sViewsWithIds.put(ViewIds.tv_conn, 5);
        sViewsWithIds.put(ViewIds.ttv_model, 6);
        sViewsWithIds.put(ViewIds.iv_settings, 7);
        sViewsWithIds.put(ViewIds.iv_map_limit, 8);
        sViewsWithIds.put(ViewIds.ttv_center_text, 9);
        sViewsWithIds.put(ViewIds.ttv_center_belw_text, 10);
        sViewsWithIds.put(ViewIds.ll_sport_time_limit, 11);
        sViewsWithIds.put(ViewIds.ttv_sport_time_limit, 12);
        sViewsWithIds.put(ViewIds.tv_str_time_limit, 13);
        sViewsWithIds.put(ViewIds.ll_heart_limit, 14);
        sViewsWithIds.put(ViewIds.ttv_heart_limit, 15);
        sViewsWithIds.put(ViewIds.tv_str_hr_limit, 16);
        sViewsWithIds.put(ViewIds.ll_avg_pace_limit, 17);
        sViewsWithIds.put(ViewIds.ttv_avg_pace_limit, 18);
        sViewsWithIds.put(ViewIds.tv_str_avg_pace_limit, 19);
        sViewsWithIds.put(ViewIds.ll_sport_time, 20);
        sViewsWithIds.put(ViewIds.ttv_sport_time, 21);
        sViewsWithIds.put(ViewIds.tv_str_time, 22);
        sViewsWithIds.put(ViewIds.ll_heart, 23);
        sViewsWithIds.put(ViewIds.ttv_heart, 24);
        sViewsWithIds.put(ViewIds.tv_str_hr, 25);
        sViewsWithIds.put(ViewIds.ll_sport_detail_steps, 26);
        sViewsWithIds.put(ViewIds.ttv_step, 27);
        sViewsWithIds.put(ViewIds.ll_sport_detail_calories, 28);
        sViewsWithIds.put(ViewIds.tv_movement_calories, 29);
        sViewsWithIds.put(ViewIds.rl_simple, 30);
        sViewsWithIds.put(ViewIds.rl_Long_press_end, 31);
        sViewsWithIds.put(ViewIds.tv_Long_press_end, 32);
        sViewsWithIds.put(ViewIds.iv_map, 33);
        sViewsWithIds.put(ViewIds.iv_settings_limit, 34);
        sViewsWithIds.put(ViewIds.iv_pause, 35);
        sViewsWithIds.put(ViewIds.iv_restart, 36);
        sViewsWithIds.put(ViewIds.lpv_long_click_end, 37);
        sViewsWithIds.put(ViewIds.iv_lock, 38);
        sViewsWithIds.put(ViewIds.rl_lock, 39);
        sViewsWithIds.put(ViewIds.iv_unlock, 40);
    }

    /**
     * Holds the pending-rebind state. The -1 here is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ViewSportDetailBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 41 must stay one above the highest slot in sViewsWithIds; a smaller size would
        // leave no room for slot 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private ViewSportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 comes first, and
        // the root (slot 0) is the seventeenth argument. Each cast throws if the layout puts a
        // different view type at that slot.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView) bindings[37]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Clears rootView's plain tag. setRootTag then attaches this binding under its own key, so
        // the two tags do not collide.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as owed and then requests it. Because executeBindings reads
                // nothing, the scheduled pass only resets this flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The long is read inside the lock because, under the Java memory model, an
            // unsynchronized read of a non-volatile long may see a torn value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variableId, known or not, gets true back, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps any field notification from scheduling a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
}
