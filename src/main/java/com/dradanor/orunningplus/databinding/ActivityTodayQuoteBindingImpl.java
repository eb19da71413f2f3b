/*
 * Binds the today-quote screen's views (a card, four time labels and several image icons) to typed
 * fields and tracks when they need a rebind, without binding values itself. mapBindings fills 16
 * slots, with the root RelativeLayout at 0, the toolbar_common binding at 1 and id'd views at 2 to
 * 15, and the private constructor casts them into the parent. Dirty bits live in mDirtyFlags under
 * a lock on this, and the toolbar binding is invalidated, queried and executed alongside.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

@SuppressWarnings("unchecked")
public class ActivityTodayQuoteBindingImpl extends ActivityTodayQuoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Indices 0 to 15; the include at slot 0 puts the toolbar_common binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is cast to CardView and slots 4 and 10 to 14 to ImageView, so the view types in
        // the layout must match.
        sViewsWithIds.put(ViewIds.cv_today_quote, 2);
        sViewsWithIds.put(ViewIds.rl_today_quote_change_bg2, 3);
        sViewsWithIds.put(ViewIds.iv_today_quote_change_bg2, 4);
        sViewsWithIds.put(ViewIds.tv_today_quote_time, 5);
        sViewsWithIds.put(ViewIds.tv_today_quote_time2, 6);
        sViewsWithIds.put(ViewIds.tv_today_quote_time3, 7);
        sViewsWithIds.put(ViewIds.tv_today_quote_time4, 8);
        sViewsWithIds.put(ViewIds.ll_today_quote_img, 9);
        sViewsWithIds.put(ViewIds.iv_today_quote_download, 10);
        sViewsWithIds.put(ViewIds.iv_today_quote_share, 11);
        sViewsWithIds.put(ViewIds.iv_today_quote_changebg, 12);
        sViewsWithIds.put(ViewIds.iv_today_quote_text_size, 13);
        sViewsWithIds.put(ViewIds.iv_today_quote_settings, 14);
        sViewsWithIds.put(ViewIds.lv_view, 15);
    }

    public ActivityTodayQuoteBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 16 must match IncludedLayouts(16), since the constructor indexes up to slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTodayQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: the icons come as 4, 12, 10, 14, 11, 13,
        // then the root, then time labels 5 to 8.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // toolbar is set by super, so linking it as a contained binding must come after that call.
        setContainedBinding(this.toolbar);
        // Drops the inflation tag mapBindings relied on; setRootTag then makes this binding
        // retrievable from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a pending 0x1 becomes 0x2, as the toolbar is
                // invalidated directly next.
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
        // Covers work queued in the toolbar while this binding's own flags are 0.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 carries the ToolbarCommonBinding; other ids fall through to false.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // E.g. flags of 0 after a pass become 0x1, which hasPendingBindings then
                    // reports as pending.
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
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
