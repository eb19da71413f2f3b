/*
 * Binds the notification management screen: a LinearLayout root with a toolbar_textview include, a
 * RelativeLayout, two text views and a RecyclerView found by id. mapBindings fills a six-slot
 * array, and the constructor passes every slot to the base class in its own argument order. Only
 * the toolbar include is observed, so the dirty bits track it and a full refresh, and
 * executeBindings forwards to it alone.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * 通知管理
 */
public class ActivityNotifiManagerBindingImpl extends ActivityNotifiManagerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new IncludedLayouts(6);
        // This screen includes toolbar_textview rather than toolbar_common, so slot 1 holds a
        // ToolbarTextviewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_textview});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 5; slot 3 is tv_notifi and slot 4 tv_notifi_view_solution.
        sViewsWithIds.put(ViewIds.rl_notification, 2);
        sViewsWithIds.put(ViewIds.tv_notifi, 3);
        sViewsWithIds.put(ViewIds.tv_notifi_view_solution, 4);
        sViewsWithIds.put(ViewIds.rv_notifi, 5);
    }

    public ActivityNotifiManagerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, 
            root, 
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNotifiManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-constructor order: slot 2, the RelativeLayout, comes after the
        // root, and slot 5, the RecyclerView, comes before the two text views.
        super(bindingComponent, root, 
            (ToolbarTextviewBinding) bindings[1],
            (LinearLayout) bindings[0],
            (RelativeLayout) bindings[2],
            (RecyclerView) bindings[5],
            (ThemeTextView) bindings[3],
            (ThemeTextView) bindings[4]);
        setContainedBinding(this.toolbar);
        // Clearing the root's tag removes the mapping marker before setRootTag links this binding
        // to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // 0x2 marks a full refresh; the toolbar's change bit is 0x1.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include; other ids return false.
        switch (localFieldId) {
            case 0: return onChangeToolbar((ToolbarTextviewBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(ToolbarTextviewBinding toolbar, int dirtyFlagMask) {
        // Only field id 0 counts; for example, flags at 0 become 0x1 and true is returned so a
        // rebind follows.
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
        // Zeroing flags before the toolbar executes keeps a change made during that call pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
}
