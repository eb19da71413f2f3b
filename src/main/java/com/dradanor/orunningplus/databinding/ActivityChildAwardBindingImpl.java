/*
 * Binds the child award screen's view tree to typed fields. mapBindings walks the inflated root
 * and fills a fifteen-slot array using the id table below. The private constructor then casts each
 * slot to its widget type, in the order the base class declares its fields. The root LinearLayout
 * sits in slot 0 and becomes llRoot. One dirty flag tracks rebinding, and executeBindings clears
 * it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityChildAwardBindingImpl extends ActivityChildAwardBinding  {

    /**
     * Slots 1 to 14 each take one listed id. The array size of 15 passed below adds slot 0 for the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_toolbar_child, 1);
        sViewsWithIds.put(ViewIds.iv_back_child, 2);
        sViewsWithIds.put(ViewIds.cv_main_profile_photo, 3);
        sViewsWithIds.put(ViewIds.iv_user_profile_photo, 4);
        sViewsWithIds.put(ViewIds.iv_profile_image, 5);
        sViewsWithIds.put(ViewIds.tv_name_child_award, 6);
        sViewsWithIds.put(ViewIds.iv_share_child, 7);
        sViewsWithIds.put(ViewIds.view_line_child, 8);
        sViewsWithIds.put(ViewIds.ll_init_reward, 9);
        sViewsWithIds.put(ViewIds.tv_task_name_t, 10);
        sViewsWithIds.put(ViewIds.ll_coin_num, 11);
        sViewsWithIds.put(ViewIds.tv_total_coins, 12);
        sViewsWithIds.put(ViewIds.tv_icon_num, 13);
        sViewsWithIds.put(ViewIds.rv_child_reward, 14);
    }

    public ActivityChildAwardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Includes are passed as null because this layout nests no child binding. There is
        // therefore no contained binding to invalidate or flush.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityChildAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: bindings[2] comes
        // first, and bindings[0] sits seventh as llRoot.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // On the constructor path, flag 0x1 makes hasPendingBindings return true.
                // requestRebind below then schedules executeBindings, which clears the flag again.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, since no binding expression in this class
        // reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
