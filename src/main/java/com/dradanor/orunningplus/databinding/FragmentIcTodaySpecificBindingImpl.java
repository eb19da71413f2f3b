/*
 * Supplies FragmentIcTodaySpecificBinding with its views by collecting the inflated today page
 * into a 95-slot array with mapBindings and casting each slot into that class's constructor.
 * sViewsWithIds assigns view ids to slots 1 to 90; slot 0 is the root LinearLayout, and slots 91
 * to 94 have no id entry. There are no variables or expressions. invalidateAll sets one dirty bit
 * and asks for a rebind, hasPendingBindings reports whether that bit is still set, and
 * executeBindings just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentIcTodaySpecificBindingImpl extends FragmentIcTodaySpecificBinding {

    /**
     * Keyed by view id, with the array slot as the value; each slot must be unique and below the
     * 95 passed to mapBindings, or it has no place in the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_toolbar, 1);
        sViewsWithIds.put(ViewIds.tv_battery, 2);
        sViewsWithIds.put(ViewIds.img_today_permission, 3);
        sViewsWithIds.put(ViewIds.iv_conn, 4);
        sViewsWithIds.put(ViewIds.tv_conn, 5);
        sViewsWithIds.put(ViewIds.iv_share, 6);
        sViewsWithIds.put(ViewIds.rv_candler, 7);
        sViewsWithIds.put(ViewIds.view_line, 8);
        sViewsWithIds.put(ViewIds.rl_weeklys, 9);
        sViewsWithIds.put(ViewIds.dsv_day, 10);
        sViewsWithIds.put(ViewIds.iv_weeklys, 11);
        sViewsWithIds.put(ViewIds.srl_main, 12);
        sViewsWithIds.put(ViewIds.srl_header_today, 13);
        sViewsWithIds.put(ViewIds.sv_bg, 14);
        sViewsWithIds.put(ViewIds.cv_specific_ic_banner, 15);
        sViewsWithIds.put(ViewIds.sb_banner, 16);
        sViewsWithIds.put(ViewIds.indicator_ly, 17);
        // Slot 18 (pc_step2) is filled but not passed on. Neither are slots 7, 8, 20, 21, 31, 38,
        // 41 to 43, 49, 50, 56, 57, 65, 70, 73, 80, 83 and 89, so those views have no field in
        // this binding.
        sViewsWithIds.put(ViewIds.pc_step2, 18);
        sViewsWithIds.put(ViewIds.pc_step, 19);
        sViewsWithIds.put(ViewIds.rl_ic_data, 20);
        sViewsWithIds.put(ViewIds.rl_ic_unit, 21);
        sViewsWithIds.put(ViewIds.rl_steps_unit, 22);
        sViewsWithIds.put(ViewIds.tv_ic_step, 23);
        sViewsWithIds.put(ViewIds.tv_ic_step_unit, 24);
        sViewsWithIds.put(ViewIds.rl_manage_distance, 25);
        sViewsWithIds.put(ViewIds.tv_ic_distance, 26);
        sViewsWithIds.put(ViewIds.tv_ic_distance_unit, 27);
        sViewsWithIds.put(ViewIds.rl_sport_detail_calories, 28);
        sViewsWithIds.put(ViewIds.tv_ic_calories, 29);
        sViewsWithIds.put(ViewIds.tv_ic_calories_unit, 30);
        sViewsWithIds.put(ViewIds.ll_specific_black_bgk, 31);
        sViewsWithIds.put(ViewIds.cv_specific_sport, 32);
        sViewsWithIds.put(ViewIds.rl_sport, 33);
        sViewsWithIds.put(ViewIds.tv_sport, 34);
        sViewsWithIds.put(ViewIds.rv_sport, 35);
        sViewsWithIds.put(ViewIds.cv_specific_sleep, 36);
        sViewsWithIds.put(ViewIds.rl_specific_sleep, 37);
        sViewsWithIds.put(ViewIds.rl_specific_sleep2, 38);
        sViewsWithIds.put(ViewIds.tv_sleep_rate, 39);
        sViewsWithIds.put(ViewIds.tv_last_sleep_time, 40);
        sViewsWithIds.put(ViewIds.rl_specific_sleep_time, 41);
        sViewsWithIds.put(ViewIds.ll_specific_sleep_time, 42);
        sViewsWithIds.put(ViewIds.ll_specific_sleep_time2, 43);
        sViewsWithIds.put(ViewIds.tv_specific_sleep, 44);
        sViewsWithIds.put(ViewIds.tv_h, 45);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_min, 46);
        sViewsWithIds.put(ViewIds.tv_min, 47);
        sViewsWithIds.put(ViewIds.tv_total, 48);
        sViewsWithIds.put(ViewIds.ll_specific_sleep_time_deep, 49);
        sViewsWithIds.put(ViewIds.ll_specific_sleep_time_deep2, 50);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_deep, 51);
        sViewsWithIds.put(ViewIds.tv_h_deep, 52);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_min_deep, 53);
        sViewsWithIds.put(ViewIds.tv_min_deep, 54);
        sViewsWithIds.put(ViewIds.tv_total_deep, 55);
        sViewsWithIds.put(ViewIds.ll_specific_sleep_time_light, 56);
        sViewsWithIds.put(ViewIds.ll_specific_sleep_time_light2, 57);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_light, 58);
        sViewsWithIds.put(ViewIds.tv_h_light, 59);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_min_light, 60);
        sViewsWithIds.put(ViewIds.tv_min_light, 61);
        sViewsWithIds.put(ViewIds.tv_total_light, 62);
        sViewsWithIds.put(ViewIds.lc_specific_sleep, 63);
        sViewsWithIds.put(ViewIds.iv_specific_sleep, 64);
        sViewsWithIds.put(ViewIds.tv_total_specific_sleep, 65);
        // Slot 66 (ll_ic_heart) is passed as boLinearLayout and slot 67 (ll_heart) as heartLayout,
        // while slot 77 (ll_specific_bo) becomes managerLinearLayout.
        sViewsWithIds.put(ViewIds.ll_ic_heart, 66);
        sViewsWithIds.put(ViewIds.ll_heart, 67);
        sViewsWithIds.put(ViewIds.cv_heart, 68);
        sViewsWithIds.put(ViewIds.rl_specific_hr, 69);
        sViewsWithIds.put(ViewIds.rl_specific_rate, 70);
        sViewsWithIds.put(ViewIds.tv_heart_rate, 71);
        sViewsWithIds.put(ViewIds.tv_last_hr_time, 72);
        sViewsWithIds.put(ViewIds._iv_ic_hr, 73);
        sViewsWithIds.put(ViewIds.tv_hr_line, 74);
        sViewsWithIds.put(ViewIds.tv_last_hr_time3, 75);
        sViewsWithIds.put(ViewIds.tv_last_hr_time4, 76);
        sViewsWithIds.put(ViewIds.ll_specific_bo, 77);
        sViewsWithIds.put(ViewIds.cv_specific_bo, 78);
        sViewsWithIds.put(ViewIds.rl_specific_bo, 79);
        sViewsWithIds.put(ViewIds.rl_specific_rate_bo, 80);
        sViewsWithIds.put(ViewIds.tv_bo_rate, 81);
        sViewsWithIds.put(ViewIds.tv_last_bo_time, 82);
        sViewsWithIds.put(ViewIds._iv_ic_bo, 83);
        sViewsWithIds.put(ViewIds.tv_bo_line, 84);
        sViewsWithIds.put(ViewIds.tv_last_bo_time3, 85);
        sViewsWithIds.put(ViewIds.tv_last_bo_time4, 86);
        sViewsWithIds.put(ViewIds.cv_specific_manager, 87);
        sViewsWithIds.put(ViewIds.rl_specific_manager, 88);
        sViewsWithIds.put(ViewIds.iv_manager_line, 89);
        sViewsWithIds.put(ViewIds.tv_manager_line, 90);
    }

    public FragmentIcTodaySpecificBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 95 covers slot 0 for the root, slots 1 to 90 from the table and four extra slots, 91 to
        // 94. A new table entry would need slot 95 and a count of 96.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type actually found in its slot, or construction throws
     * ClassCastException.
     */
    private FragmentIcTodaySpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is slot 68
        // for cardHeart, the second is slot 78 for cardBo, and the last four are slots 91 to 94
        // for the plain TextView fields.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[78]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[64]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[77]
            , (com.dradanor.orunningplus.view.homeProgress.ProgressCircle) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.ScrollView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[84]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[71]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[74]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[85]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[86]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[72]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[76]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[90]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
        , (android.widget.TextView) bindings[91]
        , (android.widget.TextView) bindings[92]
        , (android.widget.TextView) bindings[93]
        , (android.widget.TextView) bindings[94]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slots 91 to 94 have no id entry, so mapBindings can fill them only from binding tags on
        // those views. Like the root's tag cleared just above, these tags are reset after being
        // read, and each view must be present or setTag throws NullPointerException.
        this.durationHourText.setTag(null);
        this.durationMinuteText.setTag(null);
        this.totalHourText.setTag(null);
        this.totalMinuteText.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs after the super call;
        // this lowers it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings, so a check and
        // a clear on different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; after executeBindings the value is 0, and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, since no field here stores a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass was built with zero observable fields, so no field change reaches here, and
     * returning false asks for no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is evaluated; the only work is clearing the dirty bits that invalidateAll set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
