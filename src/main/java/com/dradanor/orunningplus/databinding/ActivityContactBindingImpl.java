/*
 * Binds the contacts screen, whose root RelativeLayout holds an included toolbar_textview layout.
 * mapBindings fills eight slots: the root in 0, the toolbar binding in 1, and six id-tagged views
 * in 2 to 7. The constructor casts these into base fields such as cToolbar and rlRoot. Every
 * invalidation, pending check, lifecycle change and rebind on this binding is passed on to
 * cToolbar. The dirty bits 0x1 and 0x2 tell a toolbar change apart from a full invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityContactBindingImpl extends ActivityContactBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the slot count given to mapBindings. The include sits under slot
        // 0, and its binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] { LayoutIds.toolbar_textview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_add_sos, 2);
        sViewsWithIds.put(ViewIds.rl_sos_contact, 3);
        sViewsWithIds.put(ViewIds.iv_avatar, 4);
        sViewsWithIds.put(ViewIds.iv_add_sos, 5);
        sViewsWithIds.put(ViewIds.rv_contacts, 6);
        sViewsWithIds.put(ViewIds.iv_add, 7);
    }

    public ActivityContactBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Registers cToolbar as a contained child of this binding before the first invalidateAll
        // reaches it.
        setContainedBinding(this.cToolbar);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means both bindings report pending work until the next
        // executeBindings flushes them.
        cToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cToolbar.hasPendingBindings()) {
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
        // Keeps the toolbar on the same lifecycle owner as the parent screen.
        cToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cToolbar, so the object is cast to its binding type.
                return onChangeCToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding CToolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change ORs in 0x1 and keeps any 0x2 already set. executeBindings
                    // then zeroes both bits at once.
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
        // Runs after the flags are reset, so cToolbar's own pending bindings are applied in the
        // same pass as this binding's.
        executeBindingsOn(cToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
