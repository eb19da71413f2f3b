/*
 * Binds a layout whose view tree holds a date selection view, a columnar chart view, a pie chart,
 * four progress bars and many themed text views. A static table gives each view id a slot in an
 * array. The public constructor has mapBindings fill that array from the inflated tree, and the
 * private constructor casts the slots and passes them, in order, to the superclass constructor. It
 * then clears one view's binding tag, attaches this binding to the root and marks the binding
 * dirty. The layout has no variables and no observed fields, so a rebind only clears the dirty
 * flags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Every method below works only on the dirty-flag word, the root tag or the superclass; no value
 * is ever written to a view.
 */
public class FragmentFatigueDetailsMonthBindingImpl extends FragmentFatigueDetailsMonthBinding  {

    /**
     * Maps each view id from ViewIds to the slot of the bindings array that mapBindings fills with
     * that view. Slot 0 is not in this table; the private constructor reads it as the
     * LinearLayout. Every slot here is below 50, the array size the constructor asks for.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_fatigue, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_chart_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_nomal, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_chart, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_slight, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_chart, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_medium, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_chart, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_Severe, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_chart, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_fatigue_details, 16);
        // For example, the view with id ViewIds.tv_range goes to bindings[17], which the private
        // constructor casts to ThemeTextView and passes as the last superclass argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_min, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_1, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_max, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_avg, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_analysis, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_zone, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_pc_zone, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pie_chart, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_home_fatigue, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_1, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_2, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_bar, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_percent, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_1, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_2, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_bar, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_percent, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_1, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_2, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_bar, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_percent, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_1, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_2, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_bar, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_percent, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_5, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_2, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_3, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_more_data, 49);
    }

    /**
     * root must already be the inflated tree of the matching layout, and bindingComponent may be
     * null.
     */
    public FragmentFatigueDetailsMonthBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the 50-slot array. It runs here as an argument
        // of this(...) because the private constructor needs the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects. A view of the wrong class throws
     * ClassCastException here, during construction.
     */
    private FragmentFatigueDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are matched by position, and most of them are ThemeTextView, so the
        // compiler cannot catch two swapped slots. For example, bindings[6] is cast to
        // ColumnarChatView and bindings[28] to PieChart.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.ColumnarChatView) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (android.widget.ProgressBar) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (android.widget.ProgressBar) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            );
        // mapBindings has already placed this view, so the layout tag it used to find the view is
        // cleared.
        this.llFatigueDetails.setTag(null);
        // Stores this binding on the root view so library lookups from the root, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because it runs after
        // super returns. This call narrows the flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind. That rebind ends in executeBindings, which
     * resets the flags.
     */
    @Override
    public final void invalidateAll() {
        // Every access to mDirtyFlags in this class holds the binding's own lock, so an
        // invalidation cannot interleave with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll.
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
     * Accepts any variable id and any value, including null. It stores nothing and always returns
     * true, since this class has no variable fields.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered, so a change can never mark this binding dirty; the result
     * is always false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no views to update, so the method only clears the flags. After that,
     * hasPendingBindings returns false until the next invalidateAll.
     */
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
