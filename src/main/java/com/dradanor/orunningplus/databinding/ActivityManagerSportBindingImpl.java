/*
 * Builds the sport-manager screen's binding. Two static tables turn a six-slot mapBindings result
 * into an included toolbar binding, two RecyclerViews, two ThemeTextViews and the root
 * LinearLayout. The constructor passes those slots to the base class in the order it expects, then
 * tags the root and invalidates everything. Later calls keep a two-bit mDirtyFlags word: 0x2 for a
 * full rebind, 0x1 when the toolbar reports a change. Rebinding clears the word and runs only the
 * toolbar's bindings.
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
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityManagerSportBindingImpl extends ActivityManagerSportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: included toolbar changed, 0x2: full rebind requested
    public long mDirtyFlags;

    static {
        // The size 6 must equal the count passed to mapBindings below; the include entry puts
        // toolbar_textview's binding in slot 1, nested in the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_textview});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are resolved by view id, alternating text and list: tv_manager at 2, its
        // RecyclerView at 3, tv_manager2 at 4 and the second RecyclerView at 5.
        sViewsWithIds.put(ViewIds.tv_manager, 2);
        sViewsWithIds.put(ViewIds.rv_enable_motion, 3);
        sViewsWithIds.put(ViewIds.tv_manager2, 4);
        sViewsWithIds.put(ViewIds.rv_option_motion, 5);
    }

    public ActivityManagerSportBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManagerSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // bindings[3] goes before bindings[5], and the text views at 2 and 4 follow both lists.
        super(bindingComponent, root
            , (ToolbarTextviewBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // -1L stands until invalidateAll, the constructor's last call, sets it to 0x2.
        this.mDirtyFlags = -1L;
        // Registers this binding as the toolbar's container, so the toolbar is rebound through
        // executeBindings here.
        setContainedBinding(this.toolbar);
        // The root's mapping tag is cleared before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated on its own next, so its state does not depend on this
                // flag word.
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
        // Pending work in the included toolbar counts as pending here, even when mDirtyFlags is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is kept; the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only observed object in this layout.
                return onChangeToolbar((ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTextviewBinding Toolbar, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is requested for it.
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
            // Clearing first means bits set while the toolbar runs below survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
