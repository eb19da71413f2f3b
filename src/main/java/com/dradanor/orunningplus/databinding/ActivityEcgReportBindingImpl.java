/*
 * Binds the views of an ECG report screen to typed fields through the Android data binding
 * library. mapBindings fills a 9-slot array, with slot 0 the root LinearLayout and slots 1 to 8
 * the views in the id table, and the constructor casts those slots into the superclass fields.
 * There is no include and no variable, so mDirtyFlags holds one bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityEcgReportBindingImpl extends ActivityEcgReportBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_heakth_report_bgk, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_top_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_top, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_share, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ecg_peport_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_shareinpdf, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bottom, 8);
    }

    public ActivityEcgReportBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityEcgReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, btn_shareinpdf, is cast to ThemeTextView, so that view in the layout must be a
        // ThemeTextView or a subclass, or the cast throws ClassCastException.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        // Clears the root's tag before setRootTag attaches this binding.
        llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With one flag in use, this marks the only state there is.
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

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change sets a flag.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only clears the flag and sets no view values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
