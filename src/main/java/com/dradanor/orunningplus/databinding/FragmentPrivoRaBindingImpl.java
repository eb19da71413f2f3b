/*
 * Locates the views of one fragment layout and hands them, cast to their widget types, to
 * FragmentPrivoRaBinding. viewIdMap covers slots 2 to 9, and mapBindings fills an 11-slot array,
 * with the root ScrollView in slot 0 and the toolbar RelativeLayout in slot 1. After clearing
 * tags, the constructor links the root and calls invalidateAll, whose scheduled executeBindings
 * only resets mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

/**
 * 提醒设置
 */
public class FragmentPrivoRaBindingImpl extends FragmentPrivoRaBinding  {

    /**
     * Example: rv_remind maps to 5, so bindings[5] is cast to RecyclerView and passed as the fifth
     * view argument.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_back_firm, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_edit, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rv_remind, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.remind_null, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_remind_null, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_remind_null, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.cd_add_remind, 9);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public FragmentPrivoRaBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 11 slots cover indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private FragmentPrivoRaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, so bindings[9] is the first view
    // passed, ahead of bindings[2].
    super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
        , (android.widget.TextView) bindings[10]
            );
    this.rlToolbar.setTag(null);
        this.svRoot.setTag(null);

    this.tvEdit.setTag(null);
    // invalidateAll runs last, after every field of the binding is set.
    setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the initial -1L; both are nonzero and mean a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
