/*
 * Binds a day emotion layout, with a date selector, a button, a columnar chart, a level progress
 * bar, divider views and many themed text views, to typed fields, with no variables and no
 * observed fields. The static table places each view id in one of 34 slots that mapBindings fills,
 * with the root LinearLayout at slot 0. The private constructor casts those slots into the
 * superclass fields in parameter order. A single dirty bit is set by invalidateAll together with a
 * rebind request and is cleared by executeBindings, which changes no view.
 */
package com.dradanor.orunningplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmotionDetailsDayBindingImpl extends FragmentEmotionDetailsDayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indexes run from dsv_day at 1 to tv_emo_more_data at 33, so the array passed to
        // mapBindings holds 34 entries including the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_emo, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title2, 5);
        // The columnar chart lands in slot 6 and the level progress bar in slot 28; both are cast
        // to their own classes in the constructor below.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_chart_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_emo_nomal, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_nomal_chart, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_emo_slight, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_slight_chart, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_emo_medium, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_medium_chart, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_more_data, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_emo_details, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_min, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_1, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_max, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_avg, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_measure_emo, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_level, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_end, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_level, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lpb_emo_bar, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_result, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_4, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_2, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_3, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_emo_more_data, 33);
    }

    public FragmentEmotionDetailsDayBindingImpl(@NonNull  android.view.View root, @Nullable  androidx.databinding.DataBindingComponent bindingComponent) {
        // Includes are null, so only the root and the ids in sViewsWithIds are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentEmotionDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The button at slot 24 comes first, followed by the date selector at slot 1 and the four
        // divider views at slots 14, 20, 23 and 30. A slot whose view does not match its cast
        // throws a ClassCastException here.
        super(bindingComponent, root
            , (android.widget.Button) bindings[24]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[28]
            , (com.dradanor.orunningplus.view.ColumnarChatView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            );
        // Clearing the root's tag keeps it from being mapped again as a bound view.
        this.llSportLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags was just set to all ones by its initializer; this call replaces that with
        // 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits collapse into this one refresh bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it in this
        // call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked so it agrees with writes made from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks always return false and never
        // dirty the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to a view here, so resetting the flags finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
