/*
 * Builds the reminder-cycle screen's binding, with one included toolbar_common layout and four
 * selectable rows. Each row owns three id-mapped slots (layout, label, check image), so rows 1 to
 * 4 start at slots 2, 5, 8 and 11 of a 14-slot array. The constructor passes the toolbar, four
 * images, the root and four labels to the base class, then tags the root and invalidates. Rebinds
 * clear a two-bit dirty word (0x2 full, 0x1 toolbar change) and run only the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityMessageRemindCycleBindingImpl extends ActivityMessageRemindCycleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: included toolbar changed, 0x2: full rebind requested
    public long mDirtyFlags;

    static {
        // 14 is the array size given to mapBindings; the include puts the toolbar_common binding
        // in slot 1, nested in root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Worked layout for row 2: rl_unit_2 at 5, tv_day_before at 6, iv_select_2 at 7, so each
        // row's image sits two slots after its layout.
        sViewsWithIds.put(ViewIds.rl_unit_1, 2);
        sViewsWithIds.put(ViewIds.tv_none, 3);
        sViewsWithIds.put(ViewIds.iv_select_1, 4);
        sViewsWithIds.put(ViewIds.rl_unit_2, 5);
        sViewsWithIds.put(ViewIds.tv_day_before, 6);
        sViewsWithIds.put(ViewIds.iv_select_2, 7);
        sViewsWithIds.put(ViewIds.rl_unit_3, 8);
        sViewsWithIds.put(ViewIds.tv_days_before, 9);
        sViewsWithIds.put(ViewIds.iv_select_3, 10);
        sViewsWithIds.put(ViewIds.rl_unit_4, 11);
        sViewsWithIds.put(ViewIds.tv_weeks_before, 12);
        sViewsWithIds.put(ViewIds.iv_select_4, 13);
    }

    public ActivityMessageRemindCycleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessageRemindCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images at 4, 7, 10 and 13 come first, then the root. The labels follow in the base
        // constructor's order, 6, 9, 3, 12, not in row order.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[0]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[12]
            );
        // Starts with all bits set; invalidateAll reduces the word to 0x2.
        this.mDirtyFlags = -1L;
        // Registers this binding as the toolbar's container, so the toolbar is rebound from here.
        setContainedBinding(this.toolbar);
        // The root's mapping tag is cleared, then setRootTag puts this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The word is assigned, not ORed, so any earlier bits are replaced; the toolbar is
                // invalidated on its own.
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
        // Toolbar work still pending makes this report true even when the local flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any variable id; true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on so the toolbar's observers follow this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The observed object at slot 0 is cast to ToolbarCommonBinding, the included
                // layout's binding type.
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids return false.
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
            // Cleared before the toolbar runs, so changes raised during that run are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
