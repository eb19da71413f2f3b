/*
 * Binds the new custom dial screen: a LinearLayout root with the common toolbar include, seven
 * views found by id, and two more views at slots 9 and 10. mapBindings fills an eleven-slot array,
 * and the constructor passes ten typed entries to the base class. It then clears the tags on the
 * root and on the two extra views. As with the toolbar-only bindings, only the toolbar is observed
 * and executeBindings forwards to it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * 新自定义表盘
 */
public class ActivityNewCustomDialBindingImpl extends ActivityNewCustomDialBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new IncludedLayouts(9);
        // The toolbar include is placed under slot 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 8; slots 9 and 10 appear in neither this table nor the include
        // table.
        sViewsWithIds.put(ViewIds.nts_sport_dial_select, 2);
        sViewsWithIds.put(ViewIds.ll_dial_limit_custion, 3);
        sViewsWithIds.put(ViewIds.custom_dial_view, 4);
        sViewsWithIds.put(ViewIds.dial_design_push_bt, 5);
        sViewsWithIds.put(ViewIds.rv_element, 6);
        sViewsWithIds.put(ViewIds.nvp_dial_design, 7);
        sViewsWithIds.put(ViewIds.fragment_clock, 8);
    }

    public ActivityNewCustomDialBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, 
            root, 
            mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityNewCustomDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 are passed as plain View and become contentOne and contentTwo.
        super(bindingComponent, root, 
            (CustomDialView2) bindings[4],
            (ThemeTextView) bindings[5],
            (FragmentContainerView) bindings[8],
            (ToolbarCommonBinding) bindings[1],
            (LinearLayout) bindings[0],
            (LinearLayout) bindings[3],
            (NavigationTabStrip) bindings[2],
            (NoScrollViewPager) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]);
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        // These tags are cleared like the root's, removing the markers used while mapping.
        this.contentOne.setTag(null);
        this.contentTwo.setTag(null);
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
            // 0x2 marks a full refresh, separate from the toolbar's change bit 0x1.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int dirtyFlagMask) {
        // Only field id 0 marks a change: flags at 0 become 0x1 and true is returned; any other id
        // returns false.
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
        // Flags are cleared before the toolbar executes, so a change during it stays pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1L;
}
