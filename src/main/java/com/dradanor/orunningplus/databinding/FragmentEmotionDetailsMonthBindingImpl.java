/*
 * Binds an emotion-details layout to typed view fields, with no bound variables or expressions. A
 * static table gives each view id a slot in an array that mapBindings fills by walking the
 * inflated tree. The private constructor casts chosen slots and passes them to the superclass in
 * the order its constructor declares. Pending-rebind state lives in mDirtyFlags under the instance
 * lock: construction and invalidateAll set it, executeBindings clears it, and hasPendingBindings
 * reads it. executeBindings writes no view, so a rebind only resets that flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmotionDetailsMonthBindingImpl extends FragmentEmotionDetailsMonthBinding {

    /**
     * Maps each view id to its index in the bindings array. The largest index, 25 for
     * tv_emo_more_data, is why the array below is created with length 26; changing an index here
     * means changing the matching bindings[] read in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_emo, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_chart_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_emo_nomal, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_nomal_chart, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_emo_slight, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_slight_chart, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_emo_medium, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_medium_chart, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_emo_details, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_min, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_1, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_max, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_avg, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_2, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_3, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_more_data, 25);
    }

    public FragmentEmotionDetailsMonthBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns an Object[26] in which each view found under root with a mapped id
        // sits at its index. A slot whose view is never found keeps Java's default null, and a
        // null passes the casts below unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentEmotionDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast and index must line up with the superclass
        // parameter in the same place. For example, bindings[1] is the view mapped from dsv_day
        // and goes first as a DateSelectView. A view of another type at a slot throws
        // ClassCastException here, during construction.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.ColumnarChatView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            );
        // Clears the tag on the LinearLayout taken from slot 0, then setRootTag records this
        // binding on root. invalidateAll comes last, so the first rebind is requested only once
        // every field is assigned.
        this.llEmoDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under the lock before asking the framework to schedule
     * executeBindings. hasPendingBindings therefore reports true until that run resets the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending. Right after construction the flag is 1 from
     * invalidateAll, so this returns true until executeBindings has run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variableId, so a caller is told the
     * variable was accepted even though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field change, so no change notification ever schedules a rebind from
     * here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0. No view property is written, so the views keep whatever other
     * code has set on them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * -1L has all 64 bits set. Java runs this initializer after the superclass constructor returns
     * and before the private constructor's body, where invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
}
