/*
 * Binds the about screen's layout to typed view fields. The constructor walks the root view once
 * with mapBindings and fills a 15-slot array: slot 0 is the root LinearLayout, slot 1 is the
 * included toolbar_common binding, and slots 2 to 12 hold views found by id. It then hands those
 * objects to the superclass. No variables are bound, so the only change source is the toolbar
 * binding, which onFieldChange records in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar, which keeps the included
 * layout in step with this one.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1, the
        // slot the constructor later casts to ToolbarCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_logo, 2);
        sViewsWithIds.put(ViewIds.img_logo, 3);
        sViewsWithIds.put(ViewIds.tv_about_version, 4);
        sViewsWithIds.put(ViewIds.tv_about_date, 5);
        sViewsWithIds.put(ViewIds.tv_about, 6);
        sViewsWithIds.put(ViewIds.tv_about_fb, 7);
        sViewsWithIds.put(ViewIds.tv_about_other, 8);
        sViewsWithIds.put(ViewIds.tv_about_gm, 9);
        sViewsWithIds.put(ViewIds.tv_about_network_request_log, 10);
        sViewsWithIds.put(ViewIds.tv_about_security_version, 11);
        sViewsWithIds.put(ViewIds.tv_about_icp, 12);
    }

    public ActivityAboutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length of 15 leaves slots 13 and 14, which neither static table names; they
        // reach the superclass as plain View objects, and their views have their tags cleared
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 6
        // (tv_about) is passed before slot 5 (tv_about_date), so moving one cast puts a view into
        // a different field.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        this.keyCheckEntry.setTag(null);
        this.mapTestEntry.setTag(null);
        setRootTag(root);
        // mDirtyFlags begins with every bit set; this call narrows it to 0x2 and schedules the
        // first rebind.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Worked case: with the flags at 0x2, a whole-toolbar change ORs in 0x1 to give 0x3 and
     * returns true so the caller requests a rebind; any other field id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 (BR._all) means the whole included binding changed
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
