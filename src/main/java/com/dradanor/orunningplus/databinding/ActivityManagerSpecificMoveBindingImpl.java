/*
 * Builds the specific-move screen's binding from an inflated view tree. The static tables tell
 * mapBindings where the included toolbar and the RecyclerView sit in a three-slot array, and the
 * constructor casts those slots into the base fields. The layout binds no expressions, so a rebind
 * only clears mDirtyFlags and passes execution on to the toolbar binding. A change reported by the
 * toolbar sets bit 0x1 and returns true, which makes the framework schedule another pass.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityManagerSpecificMoveBindingImpl extends ActivityManagerSpecificMoveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: included toolbar changed, 0x2: full rebind requested
    public long mDirtyFlags;

    static {
        // The size 3 must match the slot count given to mapBindings; setIncludes(0, ...) says the
        // toolbar_textview include lives inside slot 0, the root, and its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_textview});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by view id rather than by layout tag, so the RecyclerView lands at
        // bindings[2].
        sViewsWithIds.put(ViewIds.rv_enable_motion, 2);
    }

    public ActivityManagerSpecificMoveBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and returns an array like [root LinearLayout, toolbar
        // binding, RecyclerView], which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityManagerSpecificMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (LinearLayout) bindings[0], (RecyclerView) bindings[2]
            , (ToolbarTextviewBinding) bindings[1]
            , bindingComponent);
        // Setting -1L marks every bit dirty until invalidateAll below replaces it with 0x2.
        this.mDirtyFlags = -1L;
        // Links the included toolbar binding to this one as its container, so it is driven by this
        // binding's rebinds.
        setContainedBinding(this.toolbar);
        // Clears the layout tag that mapBindings used to find the root, then tags the root with
        // this binding so it can be looked up from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, which drops a pending 0x1 toolbar bit,
                // and the toolbar is invalidated separately on the next line.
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
        // This binding's own flags are read under the lock. The toolbar's state is checked
        // afterwards through its own method, so pending work in either one returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are stored. Every id gets true.
        boolean variableSet = true;
        return variableSet;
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
                // Slot 0 is the only observed field, so any other id falls through to false.
                return onChangeToolbar((ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTextviewBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Returning true lets the framework request a
        // rebind.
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
            // Flags are cleared before any work runs, so a change that arrives during the pass
            // sets fresh bits.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
}
