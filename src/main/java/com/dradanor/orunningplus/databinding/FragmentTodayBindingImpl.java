/*
 * Builds the today-screen binding from an inflated view tree. todayIdMap assigns each view id a
 * slot, mapBindings fills a 58-entry array from the tree, and the private constructor casts
 * selected slots and passes them in FragmentTodayBinding's parameter order. There are no variables
 * or observed fields, so the other methods only manage a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentTodayBindingImpl extends FragmentTodayBinding  {

    /**
     * Slots run from 1 to 57 in the order the ids are listed, and each must stay below the array
     * size 58 given to mapBindings. A new entry needs a slot below that size, or the size must
     * grow with it.
     */
    public static final SparseIntArray todayIdMap;
    static {
        todayIdMap = new SparseIntArray();
        // Example: rv_toolbar gets slot 1, and bindings[1] is cast to RelativeLayout and passed as
        // the toolbarLayout argument.
        todayIdMap.put(ViewIds.rv_toolbar, 1);
        todayIdMap.put(ViewIds.fl_battery_wrap, 2);
        todayIdMap.put(ViewIds.iv_battery, 3);
        todayIdMap.put(ViewIds.tv_battery, 4);
        todayIdMap.put(ViewIds.iv_conn2, 5);
        todayIdMap.put(ViewIds.rl_weekly, 6);
        todayIdMap.put(ViewIds.dsv_day, 7);
        todayIdMap.put(ViewIds.img_today_permission, 8);
        todayIdMap.put(ViewIds.iv_conn, 9);
        todayIdMap.put(ViewIds.tv_conn, 10);
        todayIdMap.put(ViewIds.iv_share, 11);
        todayIdMap.put(ViewIds.rv_candler, 12);
        todayIdMap.put(ViewIds.view_line, 13);
        todayIdMap.put(ViewIds.rv_toolbar_child_today_circle, 14);
        todayIdMap.put(ViewIds.iv_back_child_today_sort, 15);
        todayIdMap.put(ViewIds.tv_battery_child_today_sort, 16);
        todayIdMap.put(ViewIds.cv_main_profile_photo_today_sort, 17);
        todayIdMap.put(ViewIds.iv_user_profile_photo_today_sort, 18);
        todayIdMap.put(ViewIds.iv_profile_image_color_today_circle, 19);
        todayIdMap.put(ViewIds.tv_name_child_today_circle, 20);
        todayIdMap.put(ViewIds.iv_share_child_today_circle, 21);
        todayIdMap.put(ViewIds.img_today_permission_child_circle, 22);
        todayIdMap.put(ViewIds.iv_conn_child_today_circle, 23);
        todayIdMap.put(ViewIds.tv_conn_child, 24);
        todayIdMap.put(ViewIds.view_line_child_circle, 25);
        todayIdMap.put(ViewIds.dsv_day_child, 26);
        todayIdMap.put(ViewIds.rv_toolbar_rl, 27);
        // ViewIds.day gets slot 28, which becomes dayText, a ToolbarTextView.
        todayIdMap.put(ViewIds.day, 28);
        todayIdMap.put(ViewIds.iv_battery_rl, 29);
        todayIdMap.put(ViewIds.tv_battery_rl, 30);
        todayIdMap.put(ViewIds.iv_conn_rl, 31);
        todayIdMap.put(ViewIds.tv_conn_rl, 32);
        todayIdMap.put(ViewIds.view_line_rl, 33);
        todayIdMap.put(ViewIds.cv_today_banner, 34);
        todayIdMap.put(ViewIds.sb_banner, 35);
        todayIdMap.put(ViewIds.indicator_ly, 36);
        todayIdMap.put(ViewIds.cv_today_pointer, 37);
        todayIdMap.put(ViewIds.rl_today_pointer, 38);
        todayIdMap.put(ViewIds.iv_ic_pointer, 39);
        todayIdMap.put(ViewIds.tv_name_ic_pointer, 40);
        todayIdMap.put(ViewIds.iv_arrow_pointer, 41);
        todayIdMap.put(ViewIds.srl_main, 42);
        todayIdMap.put(ViewIds.srl_header_today, 43);
        todayIdMap.put(ViewIds.nsv_main, 44);
        todayIdMap.put(ViewIds.ll_today_quote_card, 45);
        todayIdMap.put(ViewIds.tv_today_quote_value_cards, 46);
        todayIdMap.put(ViewIds.tv_today_quote_author_cards, 47);
        todayIdMap.put(ViewIds.ll_steps, 48);
        todayIdMap.put(ViewIds.tv_title_activity, 49);
        todayIdMap.put(ViewIds.tv_step_line, 50);
        todayIdMap.put(ViewIds.tv_steps1, 51);
        todayIdMap.put(ViewIds.tv_distance_card, 52);
        todayIdMap.put(ViewIds.tv_distance1, 53);
        todayIdMap.put(ViewIds.tv_kcal_card, 54);
        todayIdMap.put(ViewIds.tv_kcal1, 55);
        todayIdMap.put(ViewIds.tcsv_step, 56);
        // crv_main takes the highest slot, 57, so the array needs 58 entries.
        todayIdMap.put(ViewIds.crv_main, 57);
    }

    /**
     * Public entry point. mapBindings walks root with includes set to null and places each view
     * listed in todayIdMap at its slot; the resulting array goes to the private constructor.
     */
    public FragmentTodayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, null, todayIdMap));
    }
    private FragmentTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FragmentTodayBinding's constructor, not slot order: the first
        // argument is slot 57 (mainRecyclerView) and the second is slot 34 (bannerCard). Each cast
        // must name the class of the view at that slot, or construction throws ClassCastException.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[28]
            , (com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView) bindings[7]
            , (com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[44]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[35]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[43]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[42]
            , (com.dradanor.orunningplus.view.TwoCircleScaleView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 must be a LinearLayout for the cast just above. setRootTag then records this
        // binding on the root view so DataBindingUtil.getBinding can find it from there.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call resets it to 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value counts as pending. The value is written under the instance lock, the
        // same lock hasPendingBindings reads it under.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId, stores nothing and reports true to the caller.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; the views keep whatever state other code set, since there are no
        // expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
