/*
 * Binds the network request log screen: a RelativeLayout root holds a LinearLayout containing the
 * common toolbar include, with a text view and a switch found by id. mapBindings fills six slots,
 * and the constructor passes four of them to the base class and registers the toolbar. Dirty
 * tracking covers only the toolbar and a full-refresh bit, and executing bindings forwards to the
 * toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * 网络请求日志
 */
public class ActivityNetworkRequestLogBindingImpl extends ActivityNetworkRequestLogBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new IncludedLayouts(6);
        // The include sits under slot 1, the inner LinearLayout, rather than under the root; it
        // fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 5; slot 4 becomes the text view and slot 5 the switch.
        sViewsWithIds.put(ViewIds.rl_network_request, 3);
        sViewsWithIds.put(ViewIds.tv_network_request, 4);
        sViewsWithIds.put(ViewIds.sb_ic_network_request, 5);
    }

    public ActivityNetworkRequestLogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, 
            root, 
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNetworkRequestLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (ToolbarCommonBinding) bindings[2],
            (RelativeLayout) bindings[0],
            (SwitchButton) bindings[5],
            (ThemeTextView) bindings[4]);
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass run the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, distinct from the toolbar's change bit 0x1.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0: return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int dirtyFlagMask) {
        // Only field id 0 marks a change: flags at 0 become 0x1 and true is returned; other ids
        // return false.
        switch (dirtyFlagMask) {
            case 0:
                synchronized (this) { 
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the toolbar executes, so a change during that call stays
        // pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
}
