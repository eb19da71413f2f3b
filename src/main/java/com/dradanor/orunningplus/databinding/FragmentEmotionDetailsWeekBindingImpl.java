/*
 * Binds an emotion week-details layout to typed view fields, with no bound variables or
 * expressions. A static id table assigns each view a slot, mapBindings fills a 26-slot array from
 * the inflated tree, and the private constructor casts slots into the superclass constructor's
 * parameters by position. mDirtyFlags, read and written under the instance lock, records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmotionDetailsWeekBindingImpl extends FragmentEmotionDetailsWeekBinding {

    /**
     * Each entry pairs a view id with a bindings[] index. The highest index, 25
     * (tv_emo_more_data), fixes the array length of 26 used below. An index edited here has to be
     * edited in the matching bindings[] cast too.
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

    public FragmentEmotionDetailsWeekBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and stores each view whose id appears in sViewsWithIds at that
        // id's index. Slots for views it never finds keep their default null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentEmotionDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list must follow the superclass parameter order exactly. For instance,
        // bindings[13], bindings[19] and bindings[22] hold the views mapped from line_1, line_2
        // and line_3 and fill the second, third and fourth parameters. A mismatched view type
        // fails with ClassCastException here.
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
        // Clears the tag on the LinearLayout taken from slot 0, and setRootTag then stores this
        // binding on root. invalidateAll is called last, so the rebind it schedules sees fully
        // assigned fields.
        this.llEmoDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 inside the lock, then calls requestRebind so the framework will later run
     * executeBindings, which resets it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is pending. Only executeBindings sets the flag back to 0.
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
     * Accepts any variableId and value without storing them and always reports success.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so no observed field change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind. No view is updated from here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites this with 1 once the
     * superclass constructor has returned.
     */
    public long mDirtyFlags = -1L;
}
