/*
 * Concrete binding for a layout whose root LinearLayout includes the shared toolbar_common layout.
 * It maps the inflated view tree into typed fields and hands all binding work to the nested
 * toolbar binding. The constructor fills a 14-slot array through mapBindings, passes the entries
 * to the superclass, then calls invalidateAll so that a first pass runs. The layout declares no
 * variables or expressions of its own, so mDirtyFlags only records whether a pass is pending.
 * Every pass ends by executing the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityStartSportLimitBindingImpl extends ActivityStartSportLimitBinding  {

    /**
     * Slot 0, the root container, holds one toolbar_common include whose binding is stored in slot
     * 1. The size 14 matches the slot count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Maps each view id to its slot, so slots 2 to 13 are found by id. The constructor picks
        // views out by these indices; for example cd_go lands in slot 12 and becomes the first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_gps, 2);
        sViewsWithIds.put(ViewIds.iv_bgks, 3);
        sViewsWithIds.put(ViewIds.cv_start_sport_gps, 4);
        sViewsWithIds.put(ViewIds.ttv_conn, 5);
        sViewsWithIds.put(ViewIds.iv_settings, 6);
        sViewsWithIds.put(ViewIds.iv_goal, 7);
        sViewsWithIds.put(ViewIds.tv_center_last_time, 8);
        sViewsWithIds.put(ViewIds.ll_center_text, 9);
        sViewsWithIds.put(ViewIds.ttv_center_text, 10);
        sViewsWithIds.put(ViewIds.ttv_center_text_unit, 11);
        sViewsWithIds.put(ViewIds.cd_go, 12);
        sViewsWithIds.put(ViewIds.tv_gos, 13);
    }

    public ActivityStartSportLimitBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 14 must exceed the highest index used, 13, or the casts below would read past
        // the array.
        this(bindingComponent, root, ActivityStartSportLimitBindingImpl.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStartSportLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Removes the binding tag from the root container now that mapBindings has resolved it.
        this.container.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because it runs before
        // this body. invalidateAll then narrows the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Assigning it rather than OR-ing drops the toolbar bit,
                // which is covered because the toolbar is invalidated directly on the next line.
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
        // Pending work in the included toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
          // The layout defines no variables, yet true is returned for every id and nothing is
          // stored.
          return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the single field the superclass was told to
        // observe.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit and returns true, which lets the library schedule a
        // rebind. Any other id returns false and schedules nothing.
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
            // The flags are cleared under the lock before the work is done, so a change that
            // arrives during the pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
