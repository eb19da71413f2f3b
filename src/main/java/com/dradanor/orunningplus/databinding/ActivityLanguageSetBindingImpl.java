/*
 * Binds the language-setting screen. It holds a root layout, a relative layout found by tag rather
 * than id, a shared toolbar include and three views found by id. Construction maps six slots,
 * links the toolbar binding as a child and marks both bindings dirty. The toolbar is kept in step
 * for invalidation, pending checks, the lifecycle owner and rebinding. A whole-toolbar change from
 * it sets bit 0 of the dirty word.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityLanguageSetBindingImpl extends ActivityLanguageSetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six matches the bindings array. The toolbar include under slot 0 lands in slot 2, after
        // the relative layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 5.
        sViewsWithIds.put(ViewIds.tv_language, 3);
        sViewsWithIds.put(ViewIds.iv_ok, 4);
        sViewsWithIds.put(ViewIds.rv_language, 5);
    }

    public ActivityLanguageSetBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so slot 2 comes
        // first.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        setContainedBinding(this.toolbarCommon);
        this.rootLayout.setTag(null);
        // Both tag-found layouts have their lookup tags cleared once mapping is done.
        this.languageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starting from 0x2 sets only the invalidate-all bit, which leaves bit 0 free for
                // toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also covers the toolbar.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change that arrives during the child pass sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
