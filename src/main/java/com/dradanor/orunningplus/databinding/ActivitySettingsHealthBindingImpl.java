/*
 * Binds the inflated health settings layout to typed fields of its base class. Static tables place
 * each view in one of 43 slots, and the private constructor casts those slots for the base class.
 * The overrides then track a dirty-flag word together with the included toolbar binding. The
 * binding has no expressions of its own, so each rebind pass clears the flags and then lets the
 * toolbar run. Flag reads and writes lock on the instance, while calls to the toolbar are made
 * without holding that lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsHealthBindingImpl extends ActivitySettingsHealthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Created with the same slot count, 43, that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Root slot 0 pulls in toolbar_common at slot 5, matching the ToolbarCommonBinding cast of
        // bindings[5].
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {5},
            new int[] {LayoutIds.toolbar_common});
        // Gives fixed slots 6 to 42 to views found by id; slots 1 to 4 appear in neither table, so
        // mapBindings has to place those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_settings_health, 6);
        sViewsWithIds.put(ViewIds.iv_ic_dailygoal, 7);
        sViewsWithIds.put(ViewIds.tv_name_ic_dailygoal, 8);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_dailygoal, 9);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_hr, 10);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_camera, 11);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_hr, 12);
        sViewsWithIds.put(ViewIds.ll_ic_stress, 13);
        sViewsWithIds.put(ViewIds.iv_icon_stress, 14);
        sViewsWithIds.put(ViewIds.tv_ic_stress, 15);
        sViewsWithIds.put(ViewIds.ll_ic_temp, 16);
        sViewsWithIds.put(ViewIds.iv_icon_temp, 17);
        sViewsWithIds.put(ViewIds.tv_ic_display10, 18);
        sViewsWithIds.put(ViewIds.ll_ic_bp, 19);
        sViewsWithIds.put(ViewIds.iv_icon_bp, 20);
        sViewsWithIds.put(ViewIds.tv_ic_display10_bp, 21);
        sViewsWithIds.put(ViewIds.ll_ic_bo, 22);
        sViewsWithIds.put(ViewIds.iv_icon_bo, 23);
        sViewsWithIds.put(ViewIds.tv_ic_display10_bo, 24);
        sViewsWithIds.put(ViewIds.ll_ic_blood_glucose, 25);
        sViewsWithIds.put(ViewIds.iv_icon_blood_glucose, 26);
        sViewsWithIds.put(ViewIds.tv_ic_blood_glucose, 27);
        sViewsWithIds.put(ViewIds.ll_health_melritec, 28);
        sViewsWithIds.put(ViewIds.iv_display13, 29);
        sViewsWithIds.put(ViewIds.tv_display13, 30);
        sViewsWithIds.put(ViewIds.iv_menstruation_novelarrow2, 31);
        sViewsWithIds.put(ViewIds.rl_settings_menstruation_novel, 32);
        sViewsWithIds.put(ViewIds.iv_icon_menstruation_novel, 33);
        sViewsWithIds.put(ViewIds.tv_menstruation_novel_name, 34);
        sViewsWithIds.put(ViewIds.iv_menstruation_novelarrow, 35);
        sViewsWithIds.put(ViewIds.iv_breast_detection_remainder, 36);
        sViewsWithIds.put(ViewIds.tv_breast_detection_remainder, 37);
        sViewsWithIds.put(ViewIds.iv_arrow_breast_detection_remainder, 38);
        sViewsWithIds.put(ViewIds.rl_ic_healthy_remainder, 39);
        sViewsWithIds.put(ViewIds.iv_icon_ic_healthy_remainder, 40);
        sViewsWithIds.put(ViewIds.tv_name_ic_healthy_remainder, 41);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_healthy_remainder, 42);
    }

    public ActivitySettingsHealthBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // One walk of the view tree by mapBindings yields all 43 slots; the private constructor
        // receives them in this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a slot holding another type throws
        // ClassCastException while the screen is being built.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // These views were located by their tags during mapping; clearing the tags once the fields
        // hold the views leaves each tag free for app use.
        this.rlBreastDetection.setTag(null);
        // The toolbar's rebind requests are routed through this binding from here on.
        setContainedBinding(this.toolbar);
        this.contentLayout.setTag(null);
        this.rlDailyGoal.setTag(null);
        this.rlHeartRate.setTag(null);
        this.rlMenstruation.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from the view itself.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the whole-binding bit; bit 0x1 is for toolbar changes and is
                // not needed here since the toolbar is invalidated next.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True also when only the included toolbar has pending work, even if this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's observers on the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the toolbar bit; the true result makes the library request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are zeroed first, so anything flagged while the toolbar executes survives to
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
