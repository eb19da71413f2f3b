/*
 * Binds the custom sub-dial screen: a RelativeLayout root with the common toolbar include and 22
 * views located by id. mapBindings fills a 24-slot array, with the root at 0, the toolbar at 1 and
 * the ids at slots 2 to 23. The constructor passes the toolbar, nine of those views and the root
 * to the base class. Only the toolbar is observed, so dirty tracking and executeBindings deal with
 * it alone.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.diaChildDesign.CustomDialView2;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * 自定义子表盘
 */
public class ActivityNewCustomChildDialBindingImpl extends ActivityNewCustomChildDialBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // 24 matches the slot count passed to mapBindings, one more than the highest id slot, 23.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide where each view lands; for example, iv_child_color2 maps to 10, and
        // slot 10 is the fourth argument to the base constructor.
        sViewsWithIds.put(ViewIds.ll_dial_view, 2);
        sViewsWithIds.put(ViewIds.rec_layout, 3);
        sViewsWithIds.put(ViewIds.custom_dial_view2, 4);
        sViewsWithIds.put(ViewIds.circleProgress, 5);
        sViewsWithIds.put(ViewIds.dial_design_element_direction, 6);
        sViewsWithIds.put(ViewIds.describe_tv, 7);
        sViewsWithIds.put(ViewIds.rl_child_name, 8);
        sViewsWithIds.put(ViewIds.tv_child_name, 9);
        sViewsWithIds.put(ViewIds.iv_child_color2, 10);
        sViewsWithIds.put(ViewIds.ll_direction, 11);
        sViewsWithIds.put(ViewIds.direction_tv, 12);
        sViewsWithIds.put(ViewIds.direction_tv2, 13);
        sViewsWithIds.put(ViewIds.iv_top_img, 14);
        sViewsWithIds.put(ViewIds.iv_down_img, 15);
        sViewsWithIds.put(ViewIds.ll_scale, 16);
        sViewsWithIds.put(ViewIds.ll_scale_tv, 17);
        sViewsWithIds.put(ViewIds.scale_tv, 18);
        sViewsWithIds.put(ViewIds.scale_tv2, 19);
        sViewsWithIds.put(ViewIds.iv_vertical_img, 20);
        sViewsWithIds.put(ViewIds.iv_horizontal_img, 21);
        sViewsWithIds.put(ViewIds.iv_color_plate_img2, 22);
        sViewsWithIds.put(ViewIds.dial_design_push_bt, 23);
    }

    public ActivityNewCustomChildDialBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, 
            root, 
            mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityNewCustomChildDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order; each cast has to match the view type found at
        // that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 
            (CustomDialView2) bindings[4],
            (ThemeTextView) bindings[23],
            (ToolbarCommonBinding) bindings[1],
            (ImageView) bindings[10],
            (ImageView) bindings[22],
            (ImageView) bindings[15],
            (ImageView) bindings[21],
            (ImageView) bindings[14],
            (ImageView) bindings[20],
            (RelativeLayout) bindings[0],
            (ThemeTextView) bindings[9]);
        setContainedBinding(this.toolbar);
        // Clearing the root's tag removes the mapping marker; setRootTag then links this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include gets the same lifecycle owner as this screen.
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
            // 0x2 marks a full refresh; the toolbar's own change bit is 0x1.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false.
        switch (localFieldId) {
            case 0: return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int dirtyFlagMask) {
        // Only field id 0 counts; for example, flags at 0 become 0x1 and true is returned, so a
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
        // Flags are zeroed before the toolbar executes, so a change during that call sets its bit
        // again.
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
