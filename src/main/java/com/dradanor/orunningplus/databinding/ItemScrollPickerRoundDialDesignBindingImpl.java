/*
 * Wraps a round dial design picker item with typed fields for its background, four element
 * layouts, scale, hour, minute and pointer images and a colon text, without binding any data. The
 * constructor fills a 22-slot array from the view tree and passes the views, cast to their layout
 * types, to the base class. It then clears the tags on the root and the four item layouts,
 * registers itself on the root and requests a first rebind. The dirty flag mDirtyFlags is raised
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, each inside the
 * instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.view.RoundImageView;

public class ItemScrollPickerRoundDialDesignBindingImpl extends ItemScrollPickerRoundDialDesignBinding  {

    
    /**
     * The ids start at slot 5 because slots 1 to 4 belong to the item layouts. Those layouts are
     * not listed here, so mapBindings picks them up from their tags instead. The highest slot, 21,
     * gives the size 22.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.item_scroll_picker_round_dial_bg, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_design_item, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_design_itme_bg, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.dial_design_round_dial_element1, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_element_bg_1, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.dial_design_round_dial_element2, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_element_bg_2, 11);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.dial_design_round_dial_element3, 12);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_element_bg_3, 13);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.dial_design_round_dial_element4, 14);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_element_bg_4, 15);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_scale_img, 16);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_hour_img, 17);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_minute_img, 18);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_pointer_hour_img, 19);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_pointer_second_img, 20);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.round_dial_colon_tv, 21);
    }

    public ItemScrollPickerRoundDialDesignBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }
    private ItemScrollPickerRoundDialDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7 is passed as a RoundImageView and slot 21 as a TextView, and a mismatch with the
        // layout throws ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[8], (RelativeLayout) bindings[10],
            (RelativeLayout) bindings[12], (RelativeLayout) bindings[14], (TextView) bindings[21],
            (RoundImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[17],
            (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[16],
            (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[2],
            (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
        this.rootLayout.setTag(null);
        // Slots 1 to 4 were found by tag, so their tags are cleared once the views are held as
        // fields.
        this.itemLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.itemLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag inside the lock, matching invalidateAll and hasPendingBindings, which
        // also read or write the flag while holding this lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
