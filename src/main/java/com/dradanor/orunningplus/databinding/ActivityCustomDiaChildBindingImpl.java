/*
 * Binds a layout whose root LinearLayout holds an included toolbar_common layout and seven
 * id-mapped views, among them a DialDragView, a CustomDialView2, an ArrowDownloadButton and two
 * RecyclerViews. The public constructor maps the view tree into an Object array through the two
 * static tables, and the private one casts slots into the base class fields. The only state is one
 * dirty-flag word: invalidateAll and toolbar changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityCustomDiaChildBindingImpl extends ActivityCustomDiaChildBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 contains one include of toolbar_common, whose binding is stored
        // in slot 1 and later cast to ToolbarCommonBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] { LayoutIds.toolbar_common});
        // Maps view ids to slots 2 through 8; the private constructor reads these same indices, so
        // a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_selectphoto, 2);
        sViewsWithIds.put(ViewIds.tv_custom_clock_text, 3);
        sViewsWithIds.put(ViewIds.custom_dial_child_view, 4);
        sViewsWithIds.put(ViewIds.adb_send, 5);
        sViewsWithIds.put(ViewIds.rv_dial_design_child_item, 6);
        sViewsWithIds.put(ViewIds.rv_dial_design_child_color, 7);
        sViewsWithIds.put(ViewIds.btn_start, 8);
    }

    public ActivityCustomDiaChildBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns an 11-slot array filled from both tables before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCustomDiaChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.ArrowDownloadButton) bindings[5]
            , (android.widget.Button) bindings[8]
            , (com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2) bindings[4]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dradanor.orunningplus.view.drag.DialDragView) bindings[3]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
            );
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbarCommon);
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.previewButton.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Checked outside the lock: pending work in the toolbar counts as pending here even when
        // this binding's own flags are zero.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // 0: the whole included toolbar binding changed
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1 and returns true so the change counts; any other
                        // toolbar field id returns false.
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
            // Cleared under the lock before any work, so a bit set while the toolbar runs survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
