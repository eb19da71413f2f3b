/*
 * Binds a layout whose root LinearLayout holds an included toolbar_common, an image, a
 * TyperTextView and a button, none of which has a binding expression. The constructor maps five
 * slots, clears the root's tag, registers the toolbar as a child binding and invalidates
 * everything. After that, a rebind only clears mDirtyFlags and executes the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityStravaResponeBindingImpl extends ActivityStravaResponeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes toolbar_common with its binding in slot 1. Slots 2 to 4 come
        // from the id map below and match the constructor's casts; for example btn_check is slot
        // 4, the Button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_respone, 2);
        sViewsWithIds.put(ViewIds.tv_Respone_message, 3);
        sViewsWithIds.put(ViewIds.btn_check, 4);
    }

    public ActivityStravaResponeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 5 covers indices 0 to 4, which are the indices the casts use.
        this(bindingComponent, root, ActivityStravaResponeBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStravaResponeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hanks.htextview.typer.TyperTextView) bindings[3]
            );
        this.container.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the catch-all bit. The toolbar's own invalidation on the next line
                // covers the toolbar's part.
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
        // A pending toolbar pass counts as pending here, since executeBindings below is what runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
          // There are no variables, yet true is returned for any id and nothing is stored.
          return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only the all-properties id 0 sets the toolbar bit and reports the change as handled,
        // which lets the library schedule a rebind.
        switch (fieldId) {
            // 0 is the id for "all properties changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression here depends on them.
            // The toolbar still gets its pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
