/*
 * Binds the custom clock face screen. Its root LinearLayout holds an included toolbar_common
 * layout plus a CircleImageView, a DialDragView, an ArrowDownloadButton, a Button and a
 * ProgressBar. mapBindings fills the seven slots described below, and the constructor casts them
 * into the base class fields in that class's argument order. Like the other screens that include a
 * toolbar, this binding passes invalidation, pending checks, the lifecycle owner and rebinds on to
 * the toolbar binding. It keeps bit 0x1 for a toolbar change and 0x2 for a full invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityCustomClockFaceBindingImpl extends ActivityCustomClockFaceBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, toolbar_common include 1, ids 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] { LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_selectphoto, 2);
        sViewsWithIds.put(ViewIds.tv_custom_clock_text, 3);
        sViewsWithIds.put(ViewIds.adb_send, 4);
        sViewsWithIds.put(ViewIds.btn_start, 5);
        // This entry takes its id straight from R.id rather than from ViewIds. Slot 6 is still
        // read as the ProgressBar.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_horizontal, 6);
    }

    public ActivityCustomClockFaceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // This count must stay equal to the IncludedLayouts size of 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomClockFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first as the ArrowDownloadButton, and root slot 0 goes fifth as llRoot.
        // Passing a slot in the wrong position would make its cast throw ClassCastException when
        // the types differ.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.ArrowDownloadButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.drag.DialDragView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Links the toolbar binding to this one before invalidateAll, which then invalidates the
        // toolbar as well.
        setContainedBinding(this.toolbar);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the toolbar alone is enough for this method to report true.
        if (toolbar.hasPendingBindings()) {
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
        // The toolbar takes the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A full invalidation 0x2 plus a toolbar change gives 0x3, and executeBindings
                    // later resets both bits to 0 together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Applies the toolbar's own pending bindings as part of this pass, after the parent flags
        // are zeroed.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
