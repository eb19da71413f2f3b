/*
 * Binds the views of a feedback form, with an included toolbar, to the fields of
 * ActivityFeedBackBinding through the Android data binding library. mapBindings fills a 22-slot
 * array. Slot 0 is the root LinearLayout, passed as llBrand, slot 1 is the toolbar_common binding,
 * and slots 2 to 19 are the views in the id table. Slots 20 and 21 are read for etDescription and
 * etFirmware. The constructor casts the slots, links the toolbar as a child and marks everything
 * dirty. After that, mDirtyFlags records full invalidation (0x2) and toolbar changes (0x1), and
 * each pass only forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares the toolbar_common include under slot 0 and places its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Maps view ids to slots 2 to 19. Slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_brand, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ttv_text, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_brand, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_brands, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_brand, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_model, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_feedback_devicetype, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_models, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_model, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_iamges, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_addpic, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_message, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_message, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_feed_feedback_gratitude, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_feed_score, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.srb_feed_score, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cd_submit, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_feed_submit, 19);
    }

    public ActivityFeedBackBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Allocates 22 slots, so that indexes 20 and 21, read below for etDescription and
        // etFirmware, fall inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, the submit card is slot
        // 18, the message field is slot 14 and the toolbar binding is slot 1.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[21]
            );
        setContainedBinding(toolbarCommon);
        // llBrand holds the root view from slot 0, so this clears the root's tag.
        llBrand.setTag(null);
        this.etDescription.setTag(null);
        this.etFirmware.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation flag, and replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's views are part of this form, so they are invalidated with it.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps its own flags, so it is checked after the lock has been released.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as the form.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the toolbar, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a pending full invalidate is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags first, so a change during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
