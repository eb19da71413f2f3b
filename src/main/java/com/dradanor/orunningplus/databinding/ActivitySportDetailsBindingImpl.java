/*
 * Binds the sport details screen: one mapBindings pass fills a 112-slot array with the screen's
 * views and seven included chart layouts, and the private constructor hands those slots to the
 * superclass fields. No variables or binding expressions exist here, so the dirty flags only
 * record a full invalidation (bit 7) or a change reported for one chart (bits 0 to 6).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat their work
 * on all seven chart bindings, so dirtying, pending checks, lifecycle and rebinding reach every
 * chart. The two static tables must agree with the slot numbers the constructor casts.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.MapContainer;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Carries no state besides the dirty flags; every view reference is a final superclass field set
 * once in the private constructor.
 */
public class ActivitySportDetailsBindingImpl extends ActivitySportDetailsBinding  {

    /**
     * Read by mapBindings: for the view in slot 1, lists seven included layouts by layout name,
     * the slot that receives each child binding (2 to 8) and the layout resource to build that
     * binding from. Example: fragment_chart_pace is the second entry, so its binding lands in slot
     * 3, which the constructor casts to FragmentChartPaceBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot for views found by id rather than by binding tag; these
     * fill slots 9 to 111, while slots 0 to 8 come from tags and the include table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 112 is the total slot count: slots 0 and 1 for the tagged layouts, 2 to 8 for includes
        // and 9 to 111 for id views; it must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(112);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_chart_triathlon", "fragment_chart_pace", "fragment_chart_heart", "fragment_chart_cadence", "fragment_chart_stride", "fragment_chart_altitude", "fragment_chart_number_one_lap"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {LayoutIds.fragment_chart_triathlon, LayoutIds.fragment_chart_pace, LayoutIds.fragment_chart_heart, LayoutIds.fragment_chart_cadence, LayoutIds.fragment_chart_stride, LayoutIds.fragment_chart_altitude, LayoutIds.fragment_chart_number_one_lap});
        // Slots are assigned consecutively from 9; each constructor cast below refers to these
        // numbers directly, so renumbering an entry requires changing the matching cast.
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
        sViewsWithIds.put(ViewIds.iv_play_back, 20);
        sViewsWithIds.put(ViewIds.ll_detail, 21);
        sViewsWithIds.put(ViewIds.ll_distance_user, 22);
        sViewsWithIds.put(ViewIds.rl_distance, 23);
        sViewsWithIds.put(ViewIds.tv_distance, 24);
        sViewsWithIds.put(ViewIds.tv_str_km, 25);
        sViewsWithIds.put(ViewIds.rl_calories, 26);
        sViewsWithIds.put(ViewIds.iv_kcal2, 27);
        sViewsWithIds.put(ViewIds.tv_calories, 28);
        sViewsWithIds.put(ViewIds.tv_str_kcal, 29);
        sViewsWithIds.put(ViewIds.rl_time, 30);
        sViewsWithIds.put(ViewIds.iv_time2, 31);
        sViewsWithIds.put(ViewIds.tv_time, 32);
        sViewsWithIds.put(ViewIds.tv_str_time, 33);
        sViewsWithIds.put(ViewIds.sport_user_image, 34);
        sViewsWithIds.put(ViewIds.iv_profile_image_sport, 35);
        sViewsWithIds.put(ViewIds.tv_user_name, 36);
        sViewsWithIds.put(ViewIds.tv_sport_time, 37);
        sViewsWithIds.put(ViewIds.rl_rl_total_Time, 38);
        sViewsWithIds.put(ViewIds.iv_time, 39);
        sViewsWithIds.put(ViewIds.tv_sport_details_time, 40);
        sViewsWithIds.put(ViewIds.tv_total, 41);
        sViewsWithIds.put(ViewIds.rl_rl_total_pause_time, 42);
        sViewsWithIds.put(ViewIds.iv_pause_time, 43);
        sViewsWithIds.put(ViewIds.tv_sport_details_pause_time, 44);
        sViewsWithIds.put(ViewIds.tv_pause_total, 45);
        sViewsWithIds.put(ViewIds.rl_kcal, 46);
        sViewsWithIds.put(ViewIds.iv_kcal, 47);
        sViewsWithIds.put(ViewIds.tv_sport_details_calories, 48);
        sViewsWithIds.put(ViewIds.tv_kcal, 49);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance_suffix, 50);
        sViewsWithIds.put(ViewIds.rl_step, 51);
        sViewsWithIds.put(ViewIds.iv_step, 52);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance, 53);
        sViewsWithIds.put(ViewIds.tv_steps2, 54);
        sViewsWithIds.put(ViewIds.tv_total2, 55);
        sViewsWithIds.put(ViewIds.rl_pace, 56);
        sViewsWithIds.put(ViewIds.iv_pace, 57);
        sViewsWithIds.put(ViewIds.tv_sport_details_pace, 58);
        sViewsWithIds.put(ViewIds.tv_unit, 59);
        sViewsWithIds.put(ViewIds.tv_pace_str, 60);
        sViewsWithIds.put(ViewIds.rl_heart, 61);
        sViewsWithIds.put(ViewIds.iv_sport_hr, 62);
        sViewsWithIds.put(ViewIds.tv_sport_hr, 63);
        sViewsWithIds.put(ViewIds.tv_heart_str, 64);
        sViewsWithIds.put(ViewIds.rl_sport_hr_max, 65);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max, 66);
        sViewsWithIds.put(ViewIds.tv_sport_hr_max, 67);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max_suffix, 68);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min, 69);
        sViewsWithIds.put(ViewIds.iv_sport_hr_min, 70);
        sViewsWithIds.put(ViewIds.tv_sport_hr_min, 71);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min2, 72);
        sViewsWithIds.put(ViewIds.iv_step_lenth, 73);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_lenth, 74);
        sViewsWithIds.put(ViewIds.iv_step_min, 75);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_min, 76);
        sViewsWithIds.put(ViewIds.rl_sport_max_altitude, 77);
        sViewsWithIds.put(ViewIds.iv_sport_max_altitude, 78);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude_value, 79);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude, 80);
        sViewsWithIds.put(ViewIds.rl_low_altitude, 81);
        sViewsWithIds.put(ViewIds.iv_sport_min_altitude, 82);
        sViewsWithIds.put(ViewIds.tv_sport_min_altitude_value, 83);
        sViewsWithIds.put(ViewIds.tv_min_altitude_str, 84);
        sViewsWithIds.put(ViewIds.ttv_done, 85);
        sViewsWithIds.put(ViewIds.rl_training_effect, 86);
        sViewsWithIds.put(ViewIds.tv_sport_evaluation, 87);
        sViewsWithIds.put(ViewIds.iv_sportsevaluation, 88);
        sViewsWithIds.put(ViewIds.ll_aerboic_anaerobic, 89);
        sViewsWithIds.put(ViewIds.tv_sport_aerobic_effect, 90);
        sViewsWithIds.put(ViewIds.tv_aerboic, 91);
        sViewsWithIds.put(ViewIds.tv_aerboic_level, 92);
        sViewsWithIds.put(ViewIds.lp_aerboic, 93);
        sViewsWithIds.put(ViewIds.tv_sport_aerobic_desc, 94);
        sViewsWithIds.put(ViewIds.tv_sport_anaerobic_effect, 95);
        sViewsWithIds.put(ViewIds.tv_anaerobic, 96);
        sViewsWithIds.put(ViewIds.tv_anaerobic_level, 97);
        sViewsWithIds.put(ViewIds.lp_anaerobic, 98);
        sViewsWithIds.put(ViewIds.tv_sport_anaerobic_desc, 99);
        sViewsWithIds.put(ViewIds.ll_vo2_max, 100);
        sViewsWithIds.put(ViewIds.tv_sport_vo2_max, 101);
        sViewsWithIds.put(ViewIds.tv_vo2_max, 102);
        sViewsWithIds.put(ViewIds.tv_vo2_max_level, 103);
        sViewsWithIds.put(ViewIds.lp_vo2_max, 104);
        sViewsWithIds.put(ViewIds.tv_vo2_max_level_description, 105);
        sViewsWithIds.put(ViewIds.ll_recovery_time, 106);
        sViewsWithIds.put(ViewIds.tv_sport_recovery_time, 107);
        sViewsWithIds.put(ViewIds.tv_recovery_time, 108);
        sViewsWithIds.put(ViewIds.tv_recovery_unit, 109);
        sViewsWithIds.put(ViewIds.tv_recover_tips, 110);
        // Highest slot in use; a new id view would need slot 112 and a larger count both here and
        // in the mapBindings call.
        sViewsWithIds.put(ViewIds.hour_pc, 111);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Entry used once the layout is inflated: mapBindings walks the root's view tree once, placing
     * each tagged view, include binding and id view in its slot, and returns the 112-element array
     * the private constructor unpacks.
     */
    public ActivitySportDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor's parameters, not slot order, so slots
     * appear shuffled; each cast must match the actual view class at that slot or a
     * ClassCastException is thrown while binding.
     */
    private ActivitySportDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MapContainer) bindings[17]
            , (ProgressCircle) bindings[111]
            , (ImageView) bindings[10]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[35]
            , (ImageView) bindings[13]
            , (ThemeTextView) bindings[68]
            , (ImageView) bindings[88]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[89]
            , (FragmentChartAltitudeBinding) bindings[7]
            , (FragmentChartCadenceBinding) bindings[5]
            , (FragmentChartPaceBinding) bindings[3]
            , (LinearLayout) bindings[21]
            , (FragmentChartHeartBinding) bindings[4]
            , (FragmentChartNumberOneLapBinding) bindings[8]
            , (LinearLayout) bindings[106]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (FragmentChartStrideBinding) bindings[6]
            , (FragmentChartTriathlonBinding) bindings[2]
            , (LinearLayout) bindings[100]
            , (LevelProgressRoundBar) bindings[93]
            , (LevelProgressRoundBar) bindings[104]
            , (NavigationTabStrip) bindings[14]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[61]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[81]
            , (FrameLayout) bindings[19]
            , (RelativeLayout) bindings[56]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[65]
            , (RelativeLayout) bindings[69]
            , (ThemeTextView) bindings[72]
            , (RelativeLayout) bindings[77]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[86]
            , (ScrollView) bindings[15]
            , (CircleImageView) bindings[34]
            , (ThemeTextView) bindings[85]
            , (ThemeTextView) bindings[91]
            , (ThemeTextView) bindings[92]
            , (ThemeTextView) bindings[96]
            , (ThemeTextView) bindings[97]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[64]
            , (ThemeTextView) bindings[49]
            , (ThemeTextView) bindings[84]
            , (ThemeTextView) bindings[60]
            , (ThemeTextView) bindings[45]
            , (ThemeTextView) bindings[110]
            , (ThemeTextView) bindings[108]
            , (ThemeTextView) bindings[109]
            , (ThemeTextView) bindings[94]
            , (ThemeTextView) bindings[90]
            , (ThemeTextView) bindings[99]
            , (ThemeTextView) bindings[95]
            , (ThemeTextView) bindings[48]
            , (ThemeTextView) bindings[53]
            , (ThemeTextView) bindings[50]
            , (ThemeTextView) bindings[58]
            , (ThemeTextView) bindings[44]
            , (ThemeTextView) bindings[40]
            , (ThemeTextView) bindings[87]
            , (ThemeTextView) bindings[63]
            , (ThemeTextView) bindings[67]
            , (ThemeTextView) bindings[71]
            , (ThemeTextView) bindings[80]
            , (ThemeTextView) bindings[79]
            , (ThemeTextView) bindings[83]
            , (ThemeTextView) bindings[107]
            , (ThemeTextView) bindings[37]
            , (ToolbarTextView) bindings[11]
            , (ThemeTextView) bindings[101]
            , (ThemeTextView) bindings[54]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[41]
            , (ThemeTextView) bindings[55]
            , (ThemeTextView) bindings[59]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[102]
            , (ThemeTextView) bindings[103]
            , (ThemeTextView) bindings[105]
            );
        // Registers each chart binding as contained in this one, so a rebind the chart requests is
        // routed through this binding's scheduling instead of running on its own.
        setContainedBinding(this.altitudeChart);
        setContainedBinding(this.cadenceChart);
        setContainedBinding(this.paceChart);
        setContainedBinding(this.heartChart);
        setContainedBinding(this.numberOneLapChart);
        // Slots 0 and 1 were located through their binding tags; the tags are cleared once mapping
        // is done, leaving the views' tag free.
        this.detailsLayout.setTag(null);
        this.statsLayout.setTag(null);
        setContainedBinding(this.strideChart);
        setContainedBinding(this.triathlonChart);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Runs last, after all fields and child links exist, because it touches every chart
        // binding and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment of bit 7, not OR: a full invalidation makes any pending single-chart
        // bits irrelevant.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each chart is invalidated too, because executeBindings only runs a child's pending
        // bindings; a chart left clean would be skipped.
        triathlonChart.invalidateAll();
        paceChart.invalidateAll();
        heartChart.invalidateAll();
        cadenceChart.invalidateAll();
        strideChart.invalidateAll();
        altitudeChart.invalidateAll();
        numberOneLapChart.invalidateAll();
        // Schedules executeBindings rather than binding now; the work happens on the next
        // pending-bindings pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flags are read under the lock; the chart checks that follow run outside
            // it.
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
        // Reached only when this binding and all seven charts are fully bound.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass call records the owner for this binding itself before it is passed on.
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to every chart so lifecycle-aware data in the included layouts follows the
        // same lifecycle as this screen.
        triathlonChart.setLifecycleOwner(lifecycleOwner);
        paceChart.setLifecycleOwner(lifecycleOwner);
        heartChart.setLifecycleOwner(lifecycleOwner);
        cadenceChart.setLifecycleOwner(lifecycleOwner);
        strideChart.setLifecycleOwner(lifecycleOwner);
        altitudeChart.setLifecycleOwner(lifecycleOwner);
        numberOneLapChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutChartCadence((com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutChartTriathlon((com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLayoutChartPace((com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) object, fieldId);
            case 3 :
                return onChangeIncludeLayoutChartHeart((com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) object, fieldId);
            case 4 :
                return onChangeIncludeLayoutChartAltitude((com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding) object, fieldId);
            case 5 :
                return onChangeIncludeLayoutChartStride((com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) object, fieldId);
            case 6 :
                return onChangeIncludeLayoutChartNumberOneLap((com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding) object, fieldId);
        }
        // Reached for any local field id this binding did not assign to a chart.
        return false;
    }
    // fieldId 0 is BR._all: the whole included binding changed
    private boolean onChangeIncludeLayoutChartNumberOneLap(com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding IncludeLayoutChartNumberOneLap, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, meaning the change does not mark
        // this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by other charts or by a full invalidation.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the stride chart, using bit 5 (0x20).
     */
    private boolean onChangeIncludeLayoutChartStride(com.dradanor.orunningplus.databinding.FragmentChartStrideBinding IncludeLayoutChartStride, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Altitude uses bit 4 (0x10); the handler order in this class differs from the flag order, so
     * match handlers by bit value, not position.
     */
    private boolean onChangeIncludeLayoutChartAltitude(com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding IncludeLayoutChartAltitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutChartHeart(com.dradanor.orunningplus.databinding.FragmentChartHeartBinding IncludeLayoutChartHeart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutChartPace(com.dradanor.orunningplus.databinding.FragmentChartPaceBinding IncludeLayoutChartPace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Triathlon sets bit 1 (0x2), matching local field id 1 in onFieldChange.
     */
    private boolean onChangeIncludeLayoutChartTriathlon(com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding IncludeLayoutChartTriathlon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cadence owns bit 0 (0x1), matching local field id 0 in onFieldChange.
     */
    private boolean onChangeIncludeLayoutChartCadence(com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding IncludeLayoutChartCadence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No own views carry expressions, so binding consists only of running each chart's pending
        // bindings, in the same order the includes are declared.
        executeBindingsOn(triathlonChart);
        executeBindingsOn(paceChart);
        executeBindingsOn(heartChart);
        executeBindingsOn(cadenceChart);
        executeBindingsOn(strideChart);
        executeBindingsOn(altitudeChart);
        // The numberOneLap chart runs last; after this every chart with pending work has been
        // bound.
        executeBindingsOn(numberOneLapChart);
    }
    /* flag mapping
        flag 0 (0x1L): layoutChartCadence
        flag 1 (0x2L): layoutChartTriathlon
        flag 2 (0x4L): layoutChartPace
        flag 3 (0x8L): layoutChartHeart
        flag 4 (0x10L): layoutChartAltitude
        flag 5 (0x20L): layoutChartStride
        flag 6 (0x40L): layoutChartNumberOneLap
        flag 7 (0x80L): null
    flag mapping end*/
}
