/*
 * Binds the today-limit fragment's layout, with its refresh header, toolbar, ring progress, totals
 * and pointer cards, to typed view references that hold no bound variables. A static table tells
 * mapBindings which of 39 array slots each listed view goes into. The private constructor casts
 * those slots into the base class's fields and starts with a pending rebind. As in the other
 * bindings, executeBindings only resets the dirty flag that invalidateAll sets, and all three flag
 * methods hold the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentTodayLimitBindingImpl extends FragmentTodayLimitBinding {

    /**
     * Slot 0 is kept for the root layout, so ids map to slots 1 through 38. For example, srl_main
     * fills bindings[1], which is cast to SmartRefreshLayout in the constructor.
     */
    public static final android.util.SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(ViewIds.srl_main, 1);
        viewIdIndex.put(ViewIds.srl_header_today, 2);
        viewIdIndex.put(ViewIds.sv_bg, 3);
        viewIdIndex.put(ViewIds.cv_today_limit_head, 4);
        viewIdIndex.put(ViewIds.ll_today_limit_head, 5);
        viewIdIndex.put(ViewIds.rv_toolbar, 6);
        viewIdIndex.put(ViewIds.tv_battery, 7);
        viewIdIndex.put(ViewIds.img_today_permission, 8);
        viewIdIndex.put(ViewIds.iv_conn, 9);
        viewIdIndex.put(ViewIds.tv_conn, 10);
        viewIdIndex.put(ViewIds.tv_more, 11);
        viewIdIndex.put(ViewIds.iv_share, 12);
        viewIdIndex.put(ViewIds.rv_candler, 13);
        viewIdIndex.put(ViewIds.iv_dsv_day, 14);
        viewIdIndex.put(ViewIds.dsv_day, 15);
        viewIdIndex.put(ViewIds.rl_weeklys, 16);
        viewIdIndex.put(ViewIds.iv_weeklys, 17);
        viewIdIndex.put(ViewIds.lv_ringp, 18);
        viewIdIndex.put(ViewIds.ll_limit_circle, 19);
        viewIdIndex.put(ViewIds.ll_today_limit_distances, 20);
        viewIdIndex.put(ViewIds.tv_distances, 21);
        viewIdIndex.put(ViewIds.tv_distances_unit, 22);
        viewIdIndex.put(ViewIds.ll_today_limit_steps, 23);
        viewIdIndex.put(ViewIds.tv_steps, 24);
        viewIdIndex.put(ViewIds.tv_steps_unit, 25);
        viewIdIndex.put(ViewIds.ll_today_limit_calorises, 26);
        viewIdIndex.put(ViewIds.tv_calorises, 27);
        viewIdIndex.put(ViewIds.tv_calorises_unit, 28);
        viewIdIndex.put(ViewIds.cv_today_pointer, 29);
        viewIdIndex.put(ViewIds.rl_today_pointer, 30);
        viewIdIndex.put(ViewIds.iv_ic_pointer, 31);
        viewIdIndex.put(ViewIds.tv_name_ic_pointer, 32);
        viewIdIndex.put(ViewIds.iv_arrow_pointer, 33);
        viewIdIndex.put(ViewIds.crv_main_limit, 34);
        viewIdIndex.put(ViewIds.cv_specific_manager, 35);
        viewIdIndex.put(ViewIds.rl_specific_manager, 36);
        viewIdIndex.put(ViewIds.iv_manager_line, 37);
        viewIdIndex.put(ViewIds.tv_manager_line, 38);
    }

    public FragmentTodayLimitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 39 equals one root slot plus the 38 mapped ones, so any new mapping with a higher slot
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, viewIdIndex));
    }

    private FragmentTodayLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts is fixed by the base constructor's parameters. The first one is
        // slot 34 (crv_main_limit) as a RecyclerView, and a cast that does not match the layout's
        // view class throws a ClassCastException here.
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (com.dradanor.orunningplus.function.main.todayLimit.ldoublem.ringPregressLibrary.RingProgress) bindings[18]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.RelativeLayout) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[7]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[10]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[11]
                , (android.widget.TextView) bindings[32]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag is set to null and links this binding to the root view.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 is all that marks the binding as needing a rebind.
            mDirtyFlags = 0x1L;
        }
        // The lock is released before this call, so scheduling never happens while the monitor is
        // held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so that a 64-bit write from another thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                // Accepts any id without storing it, so no variable can change what the views
                // show.
                return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the binding's only work, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
