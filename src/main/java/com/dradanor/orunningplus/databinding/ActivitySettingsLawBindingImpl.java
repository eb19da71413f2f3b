/*
 * Creates typed view fields for the inflated law settings layout and keeps this binding's dirty
 * flags in step with the included toolbar. Fifteen slots are filled once in the constructor. After
 * that, the overrides only set, test and clear flags. Each rebind pass forwards to the toolbar
 * because the binding has no expressions of its own.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsLawBindingImpl extends ActivitySettingsLawBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root at 0, three views at 1 to 3 that are not in the id map, the toolbar
        // include at 4, and id-mapped views at 5 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {4},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_settings_law, 5);
        sViewsWithIds.put(ViewIds.iv_ic_settings_privacy_policy, 6);
        sViewsWithIds.put(ViewIds.tv_name_ic_privacy_policy, 7);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_privacy_policy, 8);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_special_system, 9);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_special_system, 10);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_special_system, 11);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_stability, 12);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_stability, 13);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_stability, 14);
    }

    public ActivitySettingsLawBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns all 15 slots from one pass over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsLawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is a toolbar binding object rather than a view, because slot 4 is the
        // include.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        setContainedBinding(this.toolbar);
        // Clears the tags that let mapBindings find these four views, now that the fields hold
        // them.
        this.contentLayout.setTag(null);
        this.rlPrivacyPolicy.setTag(null);
        this.rlSpecialSystem.setTag(null);
        this.rlStability.setTag(null);
        // Makes the binding retrievable later from the root view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; the toolbar bit 0x1 is covered by invalidating the
                // toolbar directly.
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
        // Asked outside the lock, so no lock is held across the call into the child.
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
        // The toolbar follows the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar; other ids report no change.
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
                    // A toolbar change sets bit 0x1 and, by returning true, asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroed before the toolbar runs, so a change flagged during that call stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
