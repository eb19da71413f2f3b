/*
 * Binds the portrait background color picker layout. A static table gives each view id a slot in
 * the array that mapBindings fills from the inflated tree, and the private constructor hands those
 * slots to the superclass as typed view fields. Slot 0 is the root LinearLayout, and slots 1 to 25
 * are filled through the id table. No variables or observable fields are bound, so the dirty-flag
 * cycle only runs from invalidateAll, which raises a flag and requests a rebind, to
 * executeBindings, which clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityBackgroundPortraitPatriarchBindingImpl extends ActivityBackgroundPortraitPatriarchBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, which has no
     * entry here, so the highest index is 25 and mapBindings below is asked for 26 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_background_portrait, 1);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_cancel, 2);
        sViewsWithIds.put(ViewIds.tv_portrolt, 3);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_affirm, 4);
        sViewsWithIds.put(ViewIds.tv_kids_choose_background_color, 5);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_01, 6);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_01_selected, 7);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_02, 8);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_02_selected, 9);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_03, 10);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_03_selected, 11);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_04, 12);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_04_selected, 13);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_05, 14);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_05_selected, 15);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_06, 16);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_06_selected, 17);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_07, 18);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_07_selected, 19);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_08, 20);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_08_selected, 21);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_09, 22);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_09_selected, 23);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_10, 24);
        sViewsWithIds.put(ViewIds.iv_patriarch_color_10_selected, 25);
    }

    public ActivityBackgroundPortraitPatriarchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Walks the root's view tree once and fills a 26-slot array; the null argument means this
        // layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityBackgroundPortraitPatriarchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: the ten color images and
        // their selected overlays (slots 6 to 25) come first, then 4, 2, the RelativeLayout at 1
        // and the text views at 5 and 3. Each cast must match the view type in that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; the root's own layout tag was cleared just before.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit, so the first pass still runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work, and 0x1 is the only bit this layout
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Reports success for every variable id without storing anything.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change report is declined.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no binding expressions, so no view
            // is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
