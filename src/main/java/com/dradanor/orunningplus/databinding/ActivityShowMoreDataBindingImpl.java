/*
 * Binds a screen whose RelativeLayout root holds an included common toolbar, a RecyclerView and a
 * ThemeTextView, and keeps the toolbar's binding in step with its own. The constructor maps the
 * four views into a bindings array, tags the root and marks everything dirty. Later calls to
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this binding
 * first and then pass on to the toolbar binding. mDirtyFlags, guarded by synchronizing on this,
 * records pending work: bit 0x1 for a toolbar change and bit 0x2 for a full invalidate.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityShowMoreDataBindingImpl extends ActivityShowMoreDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, one per entry of the bindings array: 0 is the root layout, 1 the included
        // toolbar binding, 2 the list and 3 the text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes found under slot 0: the toolbar_common layout is bound as its own binding
        // object and placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // These two views are found by id rather than by tag; their slots, 2 and 3, are the ones
        // the private constructor casts to RecyclerView and ThemeTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_heart_data, 2);
        sViewsWithIds.put(ViewIds.tv_no_data, 3);
    }

    public ActivityShowMoreDataBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root once and fills an Object[4] from sIncludes and sViewsWithIds, so
        // the slot numbers in the static block must match the indexes cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShowMoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (ThemeTextView) bindings[3]
            );
        // Clears the tag that mapBindings read from the root view, so the marker does not stay on
        // the live view.
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind the toolbar asks for is
        // routed through this binding.
        setContainedBinding(this.toolbarCommon);
        // Stores this binding as the root view's tag, which is how the binding is later found from
        // its view.
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones at this point;
        // this call replaces it with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 toolbar bit is dropped; the toolbar
                // itself gets a full invalidate on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Asked outside the lock; pending work in the toolbar binding counts as pending work here.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and any value give true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner as this binding.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so an earlier 0x2 bit survives; returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar binds, so bits set during that bind stay for
            // the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; the only work is running the toolbar
        // binding's pending bindings.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
