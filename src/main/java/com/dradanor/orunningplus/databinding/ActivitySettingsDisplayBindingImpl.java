/*
 * Turns the inflated display settings layout into typed view fields and keeps a dirty-flag word in
 * step with the included toolbar binding. Static tables place each view in one of 20 slots, and
 * the private constructor casts those slots for the base class. After that, the overrides only
 * mark, report and clear flags. There are no binding expressions here, so a rebind pass clears the
 * flags and then lets the toolbar run. Reads and writes of mDirtyFlags lock on the instance, while
 * calls into the toolbar are made outside that lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsDisplayBindingImpl extends ActivitySettingsDisplayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root at slot 0 includes toolbar_common, whose binding fills slot 3; that is why the
        // constructor casts bindings[3] to ToolbarCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {3},
            new int[] {LayoutIds.toolbar_common});
        // Maps view ids to slots 1, 2 and 4 to 19; with the root at 0 and the include at 3, all 20
        // slots are covered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.line3, 1);
        sViewsWithIds.put(ViewIds.line4, 2);
        sViewsWithIds.put(ViewIds.tv_title_brightness, 4);
        sViewsWithIds.put(ViewIds.seekbar, 5);
        sViewsWithIds.put(ViewIds.always_on_display_rl, 6);
        sViewsWithIds.put(ViewIds.tv_title_always_on_display, 7);
        sViewsWithIds.put(ViewIds.sb_always_on_display, 8);
        sViewsWithIds.put(ViewIds.rl_remind_star, 9);
        sViewsWithIds.put(ViewIds.tv_time_setting_type2, 10);
        sViewsWithIds.put(ViewIds.tv_time_start, 11);
        sViewsWithIds.put(ViewIds.rl_reminder_set_end, 12);
        sViewsWithIds.put(ViewIds.tv_time_setting_type3, 13);
        sViewsWithIds.put(ViewIds.tv_time_end, 14);
        sViewsWithIds.put(ViewIds.wake_up_rl, 15);
        sViewsWithIds.put(ViewIds.tv_title_wake_up, 16);
        sViewsWithIds.put(ViewIds.sb_wake_up, 17);
        sViewsWithIds.put(ViewIds.tv_title_duration, 18);
        sViewsWithIds.put(ViewIds.rv_duration, 19);
    }

    public ActivitySettingsDisplayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the 20 slots as an Object array for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (android.widget.SeekBar) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Makes this the toolbar's containing binding, so the toolbar's rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbar);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set every bit of mDirtyFlags; this replaces them with 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 toolbar bit is dropped; the toolbar is
                // invalidated directly below instead.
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
        // Checked outside the lock so no lock is held while calling into the child binding.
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
        // Gives the included toolbar the same owner, so its observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; every other id returns false and leaves the flags
        // untouched.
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
                    // Bit 0x1 marks a toolbar change; returning true asks the library for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change flagged during executeBindingsOn stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
