/*
 * Binds the sleep month-detail layout the same way as the day binding, with 29 slots instead of
 * 90. Two static tables let mapBindings place views and two included layouts, a presleep item and
 * a presleep-waking item, into a 29-slot array. The constructor passes that array to the base
 * class and registers the includes as children. The dirty word only records child changes or a
 * full invalidation; here bit 0x1 belongs to the waking include and bit 0x2 to presleep.
 * executeBindings clears the word and runs both children.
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
 * Passes every located view to the base constructor and keeps only the two included child bindings
 * and their dirty bits.
 */
public class FragmentSleepDeatailMonthBindingImpl extends FragmentSleepDeatailMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array length is 29, one more than the highest slot used (28, for line_2). Slots 0
        // and 1 are the tagged root and include container rather than id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Under the view in slot 1, item_sleep_presleep goes to slot 2 and
        // item_sleep_presleep_state_waking to slot 3, matching the casts of bindings[2] and
        // bindings[3] in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_sleep_presleep", "item_sleep_presleep_state_waking"},
            new int[] {2, 3},
            new int[] { LayoutIds.item_sleep_presleep, LayoutIds.item_sleep_presleep_state_waking});
        // Slots 4 to 28 are assigned one per id; for example, bc_sleep_day_last_seven_month gets
        // slot 18, which becomes the BarChart argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month, 4);
        sViewsWithIds.put(ViewIds.iv_sleep, 5);
        sViewsWithIds.put(ViewIds.tv_sleep_month_avgs, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_month_total, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_details_goal, 8);
        sViewsWithIds.put(ViewIds.tv_str_goal, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_details_hour, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_hour, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_details_min, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_min, 13);
        sViewsWithIds.put(ViewIds.tv_avg, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_bed_value, 15);
        sViewsWithIds.put(ViewIds.tv_time, 16);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_wake_value, 17);
        sViewsWithIds.put(ViewIds.bc_sleep_day_last_seven_month, 18);
        sViewsWithIds.put(ViewIds.iv_deep, 19);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_deep, 20);
        sViewsWithIds.put(ViewIds.iv_light, 21);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_light, 22);
        sViewsWithIds.put(ViewIds.iv_awake, 23);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_wake, 24);
        sViewsWithIds.put(ViewIds.ll_sleep_month_state, 25);
        sViewsWithIds.put(ViewIds.tv_sleep_week_presleep_state, 26);
        sViewsWithIds.put(ViewIds.rl_sleep_presleep_state_month, 27);
        sViewsWithIds.put(ViewIds.line_2, 28);
    }

    public FragmentSleepDeatailMonthBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the base parameter list: slot 18 comes first, and slots 1 and 0
     * are passed as LinearLayouts.
     */
    private FragmentSleepDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[18]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) bindings[2]
            , (com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            );
        // Routes rebind requests from both includes through this binding.
        setContainedBinding(presleepBinding);
        setContainedBinding(presleepStateWakingBinding);
        // This line and the next clear the tags that mapBindings used to find slots 1 and 0.
        this.linearFirst.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial word with the invalidate-all bit 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so child bits are dropped because both children are
                // invalidated just below.
                mDirtyFlags = 0x4l;
        }
        presleepBinding.invalidateAll();
        presleepStateWakingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then each child's pending state.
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
        if (presleepStateWakingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding holds no variables: any id is ignored and true is returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives both includes the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        presleepBinding.setLifecycleOwner(lifecycleOwner);
        presleepStateWakingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The order is the reverse of the day binding: localFieldId 0 is the waking include (bit 0x1)
     * and 1 is presleep (bit 0x2). Other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresleepStateWakingBinding((com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding) object, fieldId);
            case 1 :
                return onChangePresleepBinding((com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x2 and asks for a rebind.
     */
    private boolean onChangePresleepBinding(com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding PresleepBinding, int fieldId) {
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
     * Only fieldId 0 sets bit 0x1 for the waking include; other field ids return false.
     */
    private boolean onChangePresleepStateWakingBinding(com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding PresleepStateWakingBinding, int fieldId) {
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
     * Resets the word first so changes raised during the pass are kept, then runs the presleep
     * include followed by the waking include.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(presleepBinding);
        executeBindingsOn(presleepStateWakingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presleepStateWaking
        flag 1 (0x2L): presleep
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
