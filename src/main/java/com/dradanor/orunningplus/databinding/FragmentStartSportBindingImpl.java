/*
 * Concrete binding for the start-sport layout, which turns an inflated view tree into the fifty
 * typed views its parent class stores. A static table maps each view id to a slot index. The
 * public constructor has mapBindings walk the tree and fill a 63-slot array according to that
 * table. The private constructor then casts the slots in the order the parent constructor expects.
 * The layout has no variables or expressions, so the lifecycle methods only track a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentStartSportBindingImpl extends FragmentStartSportBinding  {

    /**
     * Built once when the class loads and shared by every instance. The value stored for each id
     * is the index its view gets in the bindings array, from 1 to 62, with 0 left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_sport_models, 1);
        sViewsWithIds.put(ViewIds.rv_sport_model, 2);
        sViewsWithIds.put(ViewIds.iv_add_sport, 3);
        sViewsWithIds.put(ViewIds.iv_add_sport_old, 4);
        sViewsWithIds.put(ViewIds.cv_sport_banner, 5);
        sViewsWithIds.put(ViewIds.sb_banner, 6);
        sViewsWithIds.put(ViewIds.indicator_ly, 7);
        sViewsWithIds.put(ViewIds.rl_gps, 8);
        sViewsWithIds.put(ViewIds.iv_bgks, 9);
        sViewsWithIds.put(ViewIds.cv_start_sport_gps, 10);
        sViewsWithIds.put(ViewIds.ttv_gps_count, 11);
        sViewsWithIds.put(ViewIds.iv_gps_port_faq, 12);
        sViewsWithIds.put(ViewIds.tv_center_last_time, 13);
        sViewsWithIds.put(ViewIds.ttv_center_text, 14);
        sViewsWithIds.put(ViewIds.ttv_total, 15);
        // Example: the view with id cardview goes to slot 16. bindings[16] is the second view
        // argument passed to the parent, where it becomes cardView.
        sViewsWithIds.put(ViewIds.cardview, 16);
        sViewsWithIds.put(ViewIds.ttv_bpm, 17);
        sViewsWithIds.put(ViewIds.ttv_conn, 18);
        sViewsWithIds.put(ViewIds.iv_goal, 19);
        sViewsWithIds.put(ViewIds.cd_go, 20);
        sViewsWithIds.put(ViewIds.iv_settings, 21);
        sViewsWithIds.put(ViewIds.rl_rl_plan, 22);
        sViewsWithIds.put(ViewIds.rl_plan, 23);
        sViewsWithIds.put(ViewIds.rl_beginner_title, 24);
        sViewsWithIds.put(ViewIds.tv_plan_beginner_title, 25);
        sViewsWithIds.put(ViewIds.rl_beginner_title_1km, 26);
        sViewsWithIds.put(ViewIds.tv_beginner_content1, 27);
        sViewsWithIds.put(ViewIds.rl_beginner_title_3km, 28);
        sViewsWithIds.put(ViewIds.tv_beginner_content3, 29);
        sViewsWithIds.put(ViewIds.rl_beginner_title_5km, 30);
        sViewsWithIds.put(ViewIds.tv_plan_competitive_title, 31);
        sViewsWithIds.put(ViewIds.rl_beginner_title_5km2, 32);
        sViewsWithIds.put(ViewIds.tv_beginner_content5, 33);
        sViewsWithIds.put(ViewIds.rl_plan_beginner, 34);
        sViewsWithIds.put(ViewIds.rl_dialog_running, 35);
        sViewsWithIds.put(ViewIds.iv_dialog_running, 36);
        sViewsWithIds.put(ViewIds.tv_plan_sync_calendar_content, 37);
        sViewsWithIds.put(ViewIds.tv_plan_sync_now, 38);
        sViewsWithIds.put(ViewIds.tv_plan_sync_later, 39);
        sViewsWithIds.put(ViewIds.cv_plan_beginner_content2, 40);
        sViewsWithIds.put(ViewIds.rl_plan_beginner_km, 41);
        sViewsWithIds.put(ViewIds.rl_plan_beginner_content2, 42);
        sViewsWithIds.put(ViewIds.tv_plan_beginner_content2, 43);
        sViewsWithIds.put(ViewIds.iv_plan_beginner_all_data, 44);
        sViewsWithIds.put(ViewIds.rl_plan_pb, 45);
        sViewsWithIds.put(ViewIds.tv_plan_completed_day, 46);
        sViewsWithIds.put(ViewIds.ver_wrap_content, 47);
        sViewsWithIds.put(ViewIds.tv_manage_distance_plan, 48);
        sViewsWithIds.put(ViewIds.tv_weight_max_plan, 49);
        sViewsWithIds.put(ViewIds.tv_weight_kg1_plan, 50);
        sViewsWithIds.put(ViewIds.tv_total_time_plan, 51);
        sViewsWithIds.put(ViewIds.tv_weight_value_plan, 52);
        sViewsWithIds.put(ViewIds.tv_weight_kg2_plan, 53);
        sViewsWithIds.put(ViewIds.tv_detail_calories_plan, 54);
        sViewsWithIds.put(ViewIds.tv_caloriesunit_value_plan, 55);
        sViewsWithIds.put(ViewIds.tv_caloriesunit_plan, 56);
        sViewsWithIds.put(ViewIds.cv_plan_beginner_content3, 57);
        sViewsWithIds.put(ViewIds.cv_plan_beginner_content33, 58);
        sViewsWithIds.put(ViewIds.ocv_calendar, 59);
        sViewsWithIds.put(ViewIds.cv_plan2, 60);
        sViewsWithIds.put(ViewIds.rl_plan2, 61);
        sViewsWithIds.put(ViewIds.bnv_plan, 62);
    }

    /**
     * 63 is one more than the highest slot index, 62. A new table entry at 63 or above needs this
     * size raised, or writing its slot falls outside the array. The null argument means no
     * included layouts are mapped. A slot whose id is absent from the tree stays null.
     */
    public FragmentStartSportBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, sViewsWithIds));
    }
    private FragmentStartSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast moves one slot into the parent parameter at the same position. bindings[0] is
        // the root view, cast to LinearLayout for rootLayout, so the layout's top element must be
        // a LinearLayout or this throws ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.navigation.NavigationView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView) bindings[59]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (android.widget.ProgressBar) bindings[47]
            );
        // Clears the root element's tag now that mapping is done. setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super returned and left mDirtyFlags at all ones. This
        // call replaces that value with 1 and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // the reset in executeBindings. requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whether it is the all-ones start value or the
            // 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored. Every
        // call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Matches the 0 local fields given to the parent: nothing is observed, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so binding only resets the flag to 0. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
