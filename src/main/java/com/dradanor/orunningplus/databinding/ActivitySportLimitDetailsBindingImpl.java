/*
 * Binds the sport detail layout to its typed fields. A static table maps each layout id to a slot
 * in an 85-entry view array, and the chart includes land in slots 2 to 8. The public constructor
 * has the data binding library fill that array from the inflated tree. The private constructor
 * casts each slot to the field type, links the seven included chart bindings as children, tags the
 * root and marks itself dirty. Afterwards the included charts reach it only through seven dirty
 * bits in mDirtyFlags, which onFieldChange sets and executeBindings clears. Invalidation, pending
 * checks, lifecycle ownership and binding execution are all passed on to the same seven children.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySportLimitDetailsBindingImpl extends ActivitySportLimitDetailsBinding {

    /**
     * Shared by every instance and built once in the static block below; records which slots are
     * filled by included layouts and under which parent.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; used only while mapBindings walks the view
     * tree.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 85 to match the total slot count passed to mapBindings, slots 0 to 84.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        // The seven included charts sit under the view in slot 1. The three arrays are parallel:
        // entry k's layout name, target slot and layout id must line up. For example, the pace
        // chart is entry 1 and goes to slot 3, which the constructor later casts to
        // FragmentChartLimitPaceBinding.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_chart_limit_triathlon", "fragment_chart_limit_pace", "fragment_chart_limit_heart", "fragment_chart_limit_cadence", "fragment_chart_limit_stride", "fragment_chart_limit_altitude", "fragment_chart_limit_number_one_lap"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {LayoutIds.fragment_chart_limit_triathlon, LayoutIds.fragment_chart_limit_pace, LayoutIds.fragment_chart_limit_heart, LayoutIds.fragment_chart_limit_cadence, LayoutIds.fragment_chart_limit_stride, LayoutIds.fragment_chart_limit_altitude, LayoutIds.fragment_chart_limit_number_one_lap});
        // Slots 9 to 84 are assigned one per id in sequence, after the two tagged views (0 and 1)
        // and the seven includes (2 to 8).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_title, 9);
        sViewsWithIds.put(ViewIds.iv_back, 10);
        sViewsWithIds.put(ViewIds.tv_sport_type, 11);
        sViewsWithIds.put(ViewIds.iv_strava, 12);
        sViewsWithIds.put(ViewIds.iv_share, 13);
        sViewsWithIds.put(ViewIds.nts_date, 14);
        sViewsWithIds.put(ViewIds.scrollView, 15);
        sViewsWithIds.put(ViewIds.rl_detail, 16);
        sViewsWithIds.put(ViewIds.fl_map_container, 17);
        sViewsWithIds.put(ViewIds.iv_imageView, 18);
        sViewsWithIds.put(ViewIds.rl_map, 19);
        sViewsWithIds.put(ViewIds.ll_detail, 20);
        sViewsWithIds.put(ViewIds.ll_distance_user, 21);
        sViewsWithIds.put(ViewIds.sport_user_image, 22);
        sViewsWithIds.put(ViewIds.tv_user_name, 23);
        sViewsWithIds.put(ViewIds.tv_sport_time, 24);
        sViewsWithIds.put(ViewIds.rl_distance, 25);
        sViewsWithIds.put(ViewIds.tv_distance, 26);
        sViewsWithIds.put(ViewIds.tv_str_km, 27);
        sViewsWithIds.put(ViewIds.rl_calories, 28);
        sViewsWithIds.put(ViewIds.iv_kcal2, 29);
        sViewsWithIds.put(ViewIds.tv_calories, 30);
        sViewsWithIds.put(ViewIds.tv_str_kcal, 31);
        sViewsWithIds.put(ViewIds.rl_time, 32);
        sViewsWithIds.put(ViewIds.iv_time2, 33);
        sViewsWithIds.put(ViewIds.tv_time, 34);
        sViewsWithIds.put(ViewIds.tv_str_time, 35);
        sViewsWithIds.put(ViewIds.clww_sport_detail, 36);
        sViewsWithIds.put(ViewIds.rl_rl_total_Time, 37);
        sViewsWithIds.put(ViewIds.iv_time, 38);
        sViewsWithIds.put(ViewIds.tv_sport_details_time, 39);
        sViewsWithIds.put(ViewIds.tv_total, 40);
        sViewsWithIds.put(ViewIds.rl_rl_total_pause_time, 41);
        sViewsWithIds.put(ViewIds.iv_pause_time, 42);
        sViewsWithIds.put(ViewIds.tv_sport_details_pause_time, 43);
        sViewsWithIds.put(ViewIds.tv_pause_total, 44);
        sViewsWithIds.put(ViewIds.rl_kcal, 45);
        sViewsWithIds.put(ViewIds.iv_kcal, 46);
        sViewsWithIds.put(ViewIds.tv_sport_details_calories, 47);
        sViewsWithIds.put(ViewIds.tv_kcal, 48);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance_suffix, 49);
        sViewsWithIds.put(ViewIds.rl_step, 50);
        sViewsWithIds.put(ViewIds.iv_step, 51);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance, 52);
        sViewsWithIds.put(ViewIds.tv_steps2, 53);
        sViewsWithIds.put(ViewIds.tv_total2, 54);
        sViewsWithIds.put(ViewIds.rl_pace, 55);
        sViewsWithIds.put(ViewIds.iv_pace, 56);
        sViewsWithIds.put(ViewIds.tv_sport_details_pace, 57);
        sViewsWithIds.put(ViewIds.tv_unit, 58);
        sViewsWithIds.put(ViewIds.tv_pace_str, 59);
        sViewsWithIds.put(ViewIds.rl_heart, 60);
        sViewsWithIds.put(ViewIds.iv_sport_hr, 61);
        sViewsWithIds.put(ViewIds.tv_sport_hr, 62);
        sViewsWithIds.put(ViewIds.tv_heart_str, 63);
        sViewsWithIds.put(ViewIds.rl_sport_hr_max, 64);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max, 65);
        sViewsWithIds.put(ViewIds.tv_sport_hr_max, 66);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max_suffix, 67);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min, 68);
        sViewsWithIds.put(ViewIds.iv_sport_hr_min, 69);
        sViewsWithIds.put(ViewIds.tv_sport_hr_min, 70);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min2, 71);
        sViewsWithIds.put(ViewIds.iv_step_lenth, 72);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_lenth, 73);
        sViewsWithIds.put(ViewIds.iv_step_min, 74);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_min, 75);
        sViewsWithIds.put(ViewIds.rl_sport_max_altitude, 76);
        sViewsWithIds.put(ViewIds.iv_sport_max_altitude, 77);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude_value, 78);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude, 79);
        sViewsWithIds.put(ViewIds.rl_low_altitude, 80);
        sViewsWithIds.put(ViewIds.iv_sport_min_altitude, 81);
        sViewsWithIds.put(ViewIds.tv_sport_min_altitude_value, 82);
        sViewsWithIds.put(ViewIds.tv_min_altitude_str, 83);
        // The highest slot, 84; any new id needs a slot below the 85 given to the array and to
        // IncludedLayouts, or both sizes must grow.
        sViewsWithIds.put(ViewIds.ttv_done, 84);
    }

    /**
     * mapBindings walks the inflated tree under root and returns an 85-entry array, with each view
     * or included binding in the slot the static tables give it. The array is then unpacked by the
     * private constructor.
     */
    public ActivitySportLimitDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands it to the abstract parent in that class's parameter
     * order.
     */
    private ActivitySportLimitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is unchecked at compile time: if the layout places a different view type at a
        // slot, construction fails with a ClassCastException here. The position of each cast, not
        // its slot number, decides which field it fills.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight) bindings[36]
            , (com.dradanor.orunningplus.view.MapContainer) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[65]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[67]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (com.dradanor.orunningplus.databinding.FragmentChartLimitAltitudeBinding) bindings[7]
            , (com.dradanor.orunningplus.databinding.FragmentChartLimitCadenceBinding) bindings[5]
            , (com.dradanor.orunningplus.databinding.FragmentChartLimitPaceBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dradanor.orunningplus.databinding.FragmentChartLimitHeartBinding) bindings[4]
            , (com.dradanor.orunningplus.databinding.FragmentChartLimitNumberOneLapBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.FragmentChartLimitStrideBinding) bindings[6]
            , (com.dradanor.orunningplus.databinding.FragmentChartLimitTriathlonBinding) bindings[2]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[68]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[71]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[84]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[63]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[66]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[78]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            );
        // Makes this binding the parent of each chart binding, so rebind requests and executions
        // can flow between them.
        setContainedBinding(this.altitudeChart);
        setContainedBinding(this.cadenceChart);
        setContainedBinding(this.paceChart);
        setContainedBinding(this.heartChart);
        setContainedBinding(this.numberOneLapChart);
        // Clears the tags the library used to find the two tagged views in slots 0 and 1, once
        // they are held in fields.
        this.toolbarLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.strideChart);
        setContainedBinding(this.triathlonChart);
        // Marks the root view with this binding, so the binding can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and leaves it at 0x80.
        // It must follow the super call, which is where the chart fields it touches are assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and all seven children, then asks for a rebind to be
     * scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) belongs to no chart; it only makes the flags non-zero, so
                // hasPendingBindings reports true until executeBindings runs. Any chart bits
                // already set are overwritten, not kept.
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated as well, because a parent rebind alone does not re-run the
        // charts' own bindings.
        triathlonChart.invalidateAll();
        paceChart.invalidateAll();
        heartChart.invalidateAll();
        cadenceChart.invalidateAll();
        strideChart.invalidateAll();
        altitudeChart.invalidateAll();
        numberOneLapChart.invalidateAll();
        // Called last, so the dirty state above is already in place when the rebind is scheduled.
        requestRebind();
    }

    /**
     * True if this binding or any of the seven charts still has work. Only the flag read is
     * locked; the children are asked outside the lock and in a fixed order, stopping at the first
     * that answers true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (triathlonChart.hasPendingBindings()) {
            return true;
        }
        if (paceChart.hasPendingBindings()) {
            return true;
        }
        if (heartChart.hasPendingBindings()) {
            return true;
        }
        if (cadenceChart.hasPendingBindings()) {
            return true;
        }
        if (strideChart.hasPendingBindings()) {
            return true;
        }
        if (altitudeChart.hasPendingBindings()) {
            return true;
        }
        if (numberOneLapChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the base class and then to each of the seven chart bindings, so
     * observers in the included layouts follow the same lifecycle as this screen.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        triathlonChart.setLifecycleOwner(lifecycleOwner);
        paceChart.setLifecycleOwner(lifecycleOwner);
        heartChart.setLifecycleOwner(lifecycleOwner);
        cadenceChart.setLifecycleOwner(lifecycleOwner);
        strideChart.setLifecycleOwner(lifecycleOwner);
        altitudeChart.setLifecycleOwner(lifecycleOwner);
        numberOneLapChart.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change report by local field slot to the chart tracked in that slot. The slot order
     * differs from the include order: slot 0 is cadence and slot 2 is triathlon. Any slot outside
     * 0 to 6 returns false, and a true result lets the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCadenceChart((com.dradanor.orunningplus.databinding.FragmentChartLimitCadenceBinding) object, fieldId);
            case 1 :
                return onChangePaceChart((com.dradanor.orunningplus.databinding.FragmentChartLimitPaceBinding) object, fieldId);
            case 2 :
                return onChangeTriathlonChart((com.dradanor.orunningplus.databinding.FragmentChartLimitTriathlonBinding) object, fieldId);
            case 3 :
                return onChangeHeartChart((com.dradanor.orunningplus.databinding.FragmentChartLimitHeartBinding) object, fieldId);
            case 4 :
                return onChangeAltitudeChart((com.dradanor.orunningplus.databinding.FragmentChartLimitAltitudeBinding) object, fieldId);
            case 5 :
                return onChangeStrideChart((com.dradanor.orunningplus.databinding.FragmentChartLimitStrideBinding) object, fieldId);
            case 6 :
                return onChangeNumberOneLapChart((com.dradanor.orunningplus.databinding.FragmentChartLimitNumberOneLapBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, and any other field id
     * is ignored with false. For example, flags at 0x80 become 0x81.
     */
    private boolean onChangeCadenceChart(com.dradanor.orunningplus.databinding.FragmentChartLimitCadenceBinding CadenceChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the cadence case, with bit 0x2; from 0x80 a report on field 0 gives 0x82.
     */
    private boolean onChangePaceChart(com.dradanor.orunningplus.databinding.FragmentChartLimitPaceBinding PaceChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the triathlon chart.
     */
    private boolean onChangeTriathlonChart(com.dradanor.orunningplus.databinding.FragmentChartLimitTriathlonBinding TriathlonChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for the heart chart.
     */
    private boolean onChangeHeartChart(com.dradanor.orunningplus.databinding.FragmentChartLimitHeartBinding HeartChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for the altitude chart.
     */
    private boolean onChangeAltitudeChart(com.dradanor.orunningplus.databinding.FragmentChartLimitAltitudeBinding AltitudeChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x20 for the stride chart.
     */
    private boolean onChangeStrideChart(com.dradanor.orunningplus.databinding.FragmentChartLimitStrideBinding StrideChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x40, the last of the seven chart bits; with all seven set and flag 7,
     * the flags read 0xFF.
     */
    private boolean onChangeNumberOneLapChart(com.dradanor.orunningplus.databinding.FragmentChartLimitNumberOneLapBinding NumberOneLapChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag before doing any work, so a change reported while the children run sets
     * its bit again and triggers a later rebind instead of being lost. This binding has no views
     * of its own to update, so its whole job is to run each included chart's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children in include order (triathlon through number-one-lap), not in the
        // flag-bit order used by onFieldChange.
        executeBindingsOn(triathlonChart);
        executeBindingsOn(paceChart);
        executeBindingsOn(heartChart);
        executeBindingsOn(cadenceChart);
        executeBindingsOn(strideChart);
        executeBindingsOn(altitudeChart);
        executeBindingsOn(numberOneLapChart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cadenceChart
        flag 1 (0x2L): paceChart
        flag 2 (0x4L): triathlonChart
        flag 3 (0x8L): heartChart
        flag 4 (0x10L): altitudeChart
        flag 5 (0x20L): strideChart
        flag 6 (0x40L): numberOneLapChart
        flag 7 (0x80L): null
    flag mapping end*/
}
