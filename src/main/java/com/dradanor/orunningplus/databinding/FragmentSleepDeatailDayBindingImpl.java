/*
 * Binds the sleep day-detail layout by locating its views once and managing two included
 * sub-layouts as child bindings. Two static tables tell mapBindings where each view and include
 * sits in the inflated tree, and the constructor passes the resulting 90-slot array to the
 * generated base class. executeBindings sets no view property itself, so the whole dirty-flag word
 * only records whether a child or a full invalidation needs a pass. Change callbacks from the
 * children set bits in mDirtyFlags under this object's lock. hasPendingBindings reads those bits
 * and executeBindings resets them.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

/**
 * Passes every located view up to the base class's constructor, then handles only the two included
 * child bindings and the dirty word that tracks them.
 */
public class FragmentSleepDeatailDayBindingImpl extends FragmentSleepDeatailDayBinding {

    /**
     * Shared by every instance and read by mapBindings to learn which slots hold included layouts
     * instead of plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that mapBindings fills with that view. For example,
     * ViewIds.dsv_day goes to slot 4, which the constructor then casts to DateSelectView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The argument is the length of the bindings array: 90, one more than the highest slot
        // used (89, for rv_sleep_day_last_seven_day). Slots 0 and 1 are not in the id table; they
        // are the tagged views whose tags the constructor later clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // Under the view in slot 1, the three arrays are matched index by index:
        // item_sleep_presleep goes to slot 2 and item_select_sleep_state_mood to slot 3. That is
        // why bindings[2] and bindings[3] are cast to those binding types. The arrays must keep
        // the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_sleep_presleep", "item_select_sleep_state_mood"},
            new int[] {2, 3},
            new int[] { LayoutIds.item_sleep_presleep, LayoutIds.item_select_sleep_state_mood});
        // Slots 4 to 89 are assigned one per id below. A slot number must not repeat or reach 90,
        // or a view would be overwritten or fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 4);
        sViewsWithIds.put(ViewIds.ll_limit_sleep_day, 5);
        sViewsWithIds.put(ViewIds.tv_sleep_total_day_title, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_day_hour, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_day_hour_unit, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_day_min, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_day_min_unit, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_total_day_gola, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_day_goal, 12);
        sViewsWithIds.put(ViewIds.lc_specific_sleep, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_limit_day_deep, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_limit_day_light, 15);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_limit_day_wake, 16);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_deep_hour, 17);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_deep_hour_unit, 18);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_deep_min, 19);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_deep_min_unit, 20);
        sViewsWithIds.put(ViewIds.tv_sleep_total_deep_title, 21);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_light_hour, 22);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_light_hour_unit, 23);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_light_min, 24);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_light_min_unit, 25);
        sViewsWithIds.put(ViewIds.tv_sleep_total_light_title, 26);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_awake_hour, 27);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_awake_hour_unit, 28);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_awake_min, 29);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_awake_min_unit, 30);
        sViewsWithIds.put(ViewIds.tv_sleep_total_awake_title, 31);
        sViewsWithIds.put(ViewIds.sv_sleep_day, 32);
        sViewsWithIds.put(ViewIds.iv_sleep, 33);
        sViewsWithIds.put(ViewIds.tv_sleep_total, 34);
        sViewsWithIds.put(ViewIds.tv_sleep_goal_proportion, 35);
        sViewsWithIds.put(ViewIds.tv_goal_str_sleep, 36);
        sViewsWithIds.put(ViewIds.tv_sleep_hour_value, 37);
        sViewsWithIds.put(ViewIds.tv_sleep_hour, 38);
        sViewsWithIds.put(ViewIds.tv_sleep_min_value, 39);
        sViewsWithIds.put(ViewIds.tv_sleep_min, 40);
        sViewsWithIds.put(ViewIds.tv_bed_time, 41);
        sViewsWithIds.put(ViewIds.tv_time, 42);
        sViewsWithIds.put(ViewIds.tv_week_time, 43);
        sViewsWithIds.put(ViewIds.line_1, 44);
        sViewsWithIds.put(ViewIds.tv_sleep_bod, 45);
        sViewsWithIds.put(ViewIds.tv_sleep_wake, 46);
        sViewsWithIds.put(ViewIds.tv_deep_time, 47);
        sViewsWithIds.put(ViewIds.tv_deep_time_percentage, 48);
        sViewsWithIds.put(ViewIds.tv_light_time, 49);
        sViewsWithIds.put(ViewIds.tv_light_time_percentage, 50);
        sViewsWithIds.put(ViewIds.tv_wake_time, 51);
        sViewsWithIds.put(ViewIds.tv_wake_time_percentage, 52);
        sViewsWithIds.put(ViewIds.iv_deep, 53);
        sViewsWithIds.put(ViewIds.tv_sleep_deep, 54);
        sViewsWithIds.put(ViewIds.iv_light, 55);
        sViewsWithIds.put(ViewIds.tv_sleep_light, 56);
        sViewsWithIds.put(ViewIds.iv_awake, 57);
        sViewsWithIds.put(ViewIds.tv_sleep_awake, 58);
        sViewsWithIds.put(ViewIds.rl_sleep_pie, 59);
        sViewsWithIds.put(ViewIds.iv_bgk, 60);
        sViewsWithIds.put(ViewIds.sleep_pic_chart, 61);
        sViewsWithIds.put(ViewIds.ll_br, 62);
        sViewsWithIds.put(ViewIds.tv_level, 63);
        sViewsWithIds.put(ViewIds.iv_faq_br, 64);
        sViewsWithIds.put(ViewIds.iv_br_details, 65);
        sViewsWithIds.put(ViewIds.tv_breath_end, 66);
        sViewsWithIds.put(ViewIds.tv_breath_4, 67);
        sViewsWithIds.put(ViewIds.tv_breath_level, 68);
        sViewsWithIds.put(ViewIds.lpb_breath_bar, 69);
        sViewsWithIds.put(ViewIds.tv_breath_result, 70);
        sViewsWithIds.put(ViewIds.line_2, 71);
        sViewsWithIds.put(ViewIds.ll_sleep_day_last_seven_day_naps, 72);
        sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day_naps, 73);
        sViewsWithIds.put(ViewIds.rv_sleep_day_last_seven_day_naps, 74);
        sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day, 75);
        sViewsWithIds.put(ViewIds.tv_sleep_total_last_seven_day, 76);
        sViewsWithIds.put(ViewIds.tv_sleep_goal_last_seven_day, 77);
        sViewsWithIds.put(ViewIds.bc_sleep_day_last_seven_day, 78);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day, 79);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day, 80);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day_deep, 81);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day_deep, 82);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day_light, 83);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day_light, 84);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day_wake, 85);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day_wake, 86);
        sViewsWithIds.put(ViewIds.line_3, 87);
        sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day_presleep_state, 88);
        sViewsWithIds.put(ViewIds.rv_sleep_day_last_seven_day, 89);
    }

    /**
     * mapBindings walks the inflated root once and fills a 90-slot array using both tables. The
     * private constructor then consumes that array.
     */
    public FragmentSleepDeatailDayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects. The argument order follows the
     * base parameter list, not the slot order: slot 78, a BarChart, comes first, and slot 0, the
     * root LinearLayout, comes in the middle.
     */
    private FragmentSleepDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[78]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding) bindings[3]
            , (com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) bindings[2]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[64]
            , (com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[72]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (com.github.mikephil.charting.charts.PieChart) bindings[61]
            , (android.widget.ScrollView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[67]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[66]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[68]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[63]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[73]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[88]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[77]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[76]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[79]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[83]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[85]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[80]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[84]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[86]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            );
        // Marks both included bindings as contained by this one, so a rebind they request is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(moodSelectBinding);
        setContainedBinding(presleepBinding);
        // Clears the tag that mapBindings used to find this view; the next line does the same for
        // the include container in slot 1.
        this.linearThird.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so the library can later fetch the existing binding
        // from that view instead of binding it again.
        setRootTag(root);
        // Field initializers run after super but before this body, so mDirtyFlags starts as all
        // ones here. This call replaces it with the single invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, which drops any pending child bits. That is harmless because
        // both children are invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x4l;
        }
        presleepBinding.invalidateAll();
        moodSelectBinding.invalidateAll();
        // Only schedules a binding pass. Nothing is applied to views synchronously here.
        requestRebind();
    }

    /**
     * Returns true if this binding's own word has any bit set, otherwise if either child reports
     * pending work. Only the own-word check runs under the lock; the child checks run outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (presleepBinding.hasPendingBindings()) {
            return true;
        }
        if (moodSelectBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding holds no variables. Every id, known or not, is accepted and ignored, and true
     * is returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to both included bindings so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        presleepBinding.setLifecycleOwner(lifecycleOwner);
        moodSelectBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the watched child: 0 is the presleep include and 1 the mood include,
     * matching bits 0x1 and 0x2. Any other id returns false, which asks for no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresleepBinding((com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) object, fieldId);
            case 1 :
                return onChangeMoodSelectBinding((com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is data binding's catch-all id for a change of the whole object. Only that case
     * sets bit 0x1 and returns true to request a rebind; a specific property id falls through to
     * false.
     */
    private boolean onChangePresleepBinding(com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding PresleepBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the presleep handler, but for the mood include, marking bit 0x2.
     */
    private boolean onChangeMoodSelectBinding(com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding MoodSelectBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the word before running the children, so a change flagged while they execute sets a
     * bit again and survives to the next pass. No view of this layout is set here; the presleep
     * include runs first, then the mood include.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(presleepBinding);
        executeBindingsOn(moodSelectBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presleep
        flag 1 (0x2L): moodSelect
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
