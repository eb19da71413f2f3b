/*
 * Binds the inflated quick reply settings layout to typed fields and tracks pending rebinds with a
 * dirty-flag word shared with the included toolbar. The static tables and the constructor fill the
 * fields once. Afterwards the overrides mark, report and clear the flags, and each rebind pass
 * runs only the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsQuickReplyBindingImpl extends ActivitySettingsQuickReplyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Root slot 0 includes toolbar_common into slot 1, the slot the constructor casts to
        // ToolbarCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Views with these ids are placed at slots 2 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.quick_reply_rl, 2);
        sViewsWithIds.put(ViewIds.tv_title_quick_reply, 3);
        sViewsWithIds.put(ViewIds.sb_quick_reply, 4);
        sViewsWithIds.put(ViewIds.ll_quick_reply, 5);
        sViewsWithIds.put(ViewIds.ring_rl, 6);
        sViewsWithIds.put(ViewIds.tv_title_quick_reply_add, 7);
        sViewsWithIds.put(ViewIds.tv_title__quick_reply_add2, 8);
        sViewsWithIds.put(ViewIds.iv_settings_quick_reply_add, 9);
        sViewsWithIds.put(ViewIds.rv_settings_quick_reply, 10);
    }

    public ActivitySettingsQuickReplyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the slot array the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
        , (android.view.View) bindings[11]
            );
        // Rebind requests from the toolbar are routed through this binding from now on.
        setContainedBinding(this.toolbar);
        // Clears the tags by which mapBindings found these views, since the fields now hold them.
        this.contentLayout.setTag(null);
        this.replyListLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers this binding; the toolbar is invalidated on its own just below.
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
        // Pending work in the toolbar alone is enough to return true.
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
        // The toolbar shares this screen's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids report no change.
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
                    // Marks the toolbar bit; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroed first, so a change flagged while the toolbar executes stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
