/*
 * Builds ActivitySportShareBinding from an inflated share layout. mapBindings fills a 21-slot
 * array, using the toolbar_textview include for slot 1 and sViewsWithIds for slots 2 to 20, and
 * the private constructor casts selected slots into the superclass's views. The toolbar is the
 * only observed field, so onFieldChange forwards only its changes into mDirtyFlags. invalidateAll
 * sets the flags and requests a rebind, and executeBindings clears them and runs the toolbar's
 * bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySportShareBindingImpl extends ActivitySportShareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivitySportShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivitySportShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in argument order. Slot 19 (ll_save) becomes llShareType, slot 20
        // (ll_more) becomes layoutMap, slot 15 (ll_map) becomes mapLayoutTwo, and slot 5
        // (ll_share_content) becomes rlShareContent.
        super(bindingComponent, root, (CircleImageView) bindings[16], (CircleImageView) bindings[18], (ToolbarTextviewBinding) bindings[1], (ImageView) bindings[3], (ImageView) bindings[9], (LinearLayout) bindings[15], (LinearLayout) bindings[20], (LinearLayout) bindings[17], (LinearLayout) bindings[19], (RelativeLayout) bindings[5], (LinearLayout) bindings[0], (FrameLayout) bindings[4], (RelativeLayout) bindings[12], (RecyclerView) bindings[10], (CircleImageView) bindings[6], (ThemeTextView) bindings[8], (ThemeTextView) bindings[7]);
        // Registers the toolbar_textview binding as a child, so rebinding and pending checks reach
        // it.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarTextviewBinding toolbar, int fieldId) {
        // Field id 0, a change anywhere on the toolbar binding, is the only id acted on.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps a pending full invalidation (2) alongside the toolbar bit (1).
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarTextviewBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the toolbar work runs, so a change reported during it
            // sets a fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending state also counts; it is read outside this object's lock.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing, so a pending toolbar bit is dropped; nothing
            // changes as a result, since executeBindings does the same work for any nonzero value.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    static {
        // The include belongs to slot 0, the root, and puts the toolbar_textview binding in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_textview"}, new int[]{1}, new int[]{LayoutIds.toolbar_textview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card_share_content, 2);
        sViewsWithIds.put(ViewIds.iv_imageView, 3);
        sViewsWithIds.put(ViewIds.rl_map, 4);
        sViewsWithIds.put(ViewIds.ll_share_content, 5);
        sViewsWithIds.put(ViewIds.sport_user_image, 6);
        sViewsWithIds.put(ViewIds.tv_user_name, 7);
        sViewsWithIds.put(ViewIds.tv_date, 8);
        sViewsWithIds.put(ViewIds.iv_sport_icon, 9);
        sViewsWithIds.put(ViewIds.rv_sport_data, 10);
        sViewsWithIds.put(ViewIds.rl_speed_line, 11);
        sViewsWithIds.put(ViewIds.rl_speed_line_2, 12);
        sViewsWithIds.put(ViewIds.v_speed_line, 13);
        sViewsWithIds.put(ViewIds.ll_share_type, 14);
        sViewsWithIds.put(ViewIds.ll_map, 15);
        sViewsWithIds.put(ViewIds.civ_map, 16);
        sViewsWithIds.put(ViewIds.ll_pic, 17);
        sViewsWithIds.put(ViewIds.civ_pic, 18);
        sViewsWithIds.put(ViewIds.ll_save, 19);
        sViewsWithIds.put(ViewIds.ll_more, 20);
    }
}
