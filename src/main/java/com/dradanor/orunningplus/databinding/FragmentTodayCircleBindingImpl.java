/*
 * Binds the today-circle fragment's inflated layout to typed view references and tracks a single
 * dirty flag, with no bound variables. The static id table tells mapBindings which slot of a
 * 45-entry array each view with a listed id fills. The private constructor casts those slots into
 * the base class's fields, tags the root and marks the binding dirty. invalidateAll sets the flag
 * and asks for a rebind, executeBindings later only clears it, and hasPendingBindings reports
 * whether that clear has happened yet. Every read and write of the flag in these methods holds
 * this object's monitor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentTodayCircleBindingImpl extends FragmentTodayCircleBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root layout, so the mapped slots run from 1 to 44. For example, the view whose id is
     * rv_toolbar is stored in bindings[1] and reaches the base class through the RelativeLayout
     * cast of that slot.
     */
    public static final android.util.SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(ViewIds.rv_toolbar, 1);
        viewIdIndex.put(ViewIds.tv_battery, 2);
        viewIdIndex.put(ViewIds.img_today_permission, 3);
        viewIdIndex.put(ViewIds.iv_conn, 4);
        viewIdIndex.put(ViewIds.tv_conn, 5);
        viewIdIndex.put(ViewIds.tv_more_circle, 6);
        viewIdIndex.put(ViewIds.iv_share, 7);
        viewIdIndex.put(ViewIds.rv_candler, 8);
        viewIdIndex.put(ViewIds.view_line, 9);
        viewIdIndex.put(ViewIds.rl_weeklys, 10);
        viewIdIndex.put(ViewIds.dsv_day, 11);
        viewIdIndex.put(ViewIds.iv_weeklys, 12);
        viewIdIndex.put(ViewIds.cv_today_circle_banner, 13);
        viewIdIndex.put(ViewIds.sb_banner, 14);
        viewIdIndex.put(ViewIds.indicator_ly, 15);
        viewIdIndex.put(ViewIds.srl_main, 16);
        viewIdIndex.put(ViewIds.srl_header_today, 17);
        viewIdIndex.put(ViewIds.sv_bg, 18);
        viewIdIndex.put(ViewIds.pc_step, 19);
        viewIdIndex.put(ViewIds.pc_distance, 20);
        viewIdIndex.put(ViewIds.pc_1, 21);
        viewIdIndex.put(ViewIds.pc_sport, 22);
        viewIdIndex.put(ViewIds.pc_sport_p, 23);
        viewIdIndex.put(ViewIds.pc_sport_img, 24);
        viewIdIndex.put(ViewIds.pc_trajectory, 25);
        viewIdIndex.put(ViewIds.pc_trajectory_p, 26);
        viewIdIndex.put(ViewIds.pc_trajectory_img, 27);
        viewIdIndex.put(ViewIds.pc_4, 28);
        viewIdIndex.put(ViewIds.pc_3, 29);
        viewIdIndex.put(ViewIds.pc_5, 30);
        viewIdIndex.put(ViewIds.pc_6, 31);
        viewIdIndex.put(ViewIds.pc_2, 32);
        viewIdIndex.put(ViewIds.pc_8, 33);
        viewIdIndex.put(ViewIds.pc_9, 34);
        viewIdIndex.put(ViewIds.pc_7, 35);
        viewIdIndex.put(ViewIds.pc_10, 36);
        viewIdIndex.put(ViewIds.pc_11, 37);
        viewIdIndex.put(ViewIds.pc_12, 38);
        viewIdIndex.put(ViewIds.pc_13, 39);
        viewIdIndex.put(ViewIds.pc_14, 40);
        viewIdIndex.put(ViewIds.pc_15, 41);
        viewIdIndex.put(ViewIds.pc_16, 42);
        viewIdIndex.put(ViewIds.pc_17, 43);
        viewIdIndex.put(ViewIds.pc_18, 44);
    }

    public FragmentTodayCircleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size 45 is the root slot plus the 44 mapped slots, and it must stay one above
        // the largest index in viewIdIndex so every slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, viewIdIndex));
    }

    private FragmentTodayCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so the
        // first one is slot 13 (cv_today_circle_banner) cast to CardView. Each cast must match the
        // view class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[13]
                , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[21]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[36]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[37]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[38]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[39]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[40]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[41]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[42]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[43]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[44]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[32]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[29]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[28]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[30]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[31]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[35]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[33]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[34]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[20]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[23]
                , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[19]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[14]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[17]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
                , (android.widget.ScrollView) bindings[18]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[6]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's plain tag is cleared just before this, and setRootTag then
        // attaches this binding to the root view.
        setRootTag(root);
        // The field initializer runs after the super call and leaves the flag at all ones, so this
        // call replaces it with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the base class
        // schedules executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is a long, and reading it under the same lock that invalidateAll and
            // executeBindings use means a concurrent set or clear is never seen half-written.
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
                // Every variable id is reported as handled, but nothing is stored, so setting a
                // variable has no effect on the views.
                return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag and updates no view, so hasPendingBindings returns false from
            // here until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
