/*
 * Inflated views of the automatic route planning search screen are gathered into typed fields for
 * a layout that binds no variables. The static table maps view ids to slots, the public
 * constructor has mapBindings walk the root view into a 68-slot array, and the private constructor
 * casts those slots in the order the superclass constructor expects. After that, mDirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it without writing to any view. The private constructor must finish setting fields and clearing
 * tags before invalidateAll asks for the first rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

/**
 * The views live in the superclass fields, so this class adds only the id-to-slot table and the
 * dirty-flag handling around them.
 */
public class ActivityAutomaticPlanningSearchFirstBindingImpl extends ActivityAutomaticPlanningSearchFirstBinding {
    /**
     * Keys are view ids from ViewIds and values are slot indexes into the array that mapBindings
     * returns; slots 0, 1 and 51 to 67 have no entry here, so this table places no view in them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once in the static initializer and shared by every instance, since the id-to-slot
        // layout is the same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the view whose id is iv_back_automatic_pianning_toolbar_common goes to
        // bindings[2], which the private constructor casts to ImageView and passes as the
        // thirteenth view argument to the superclass.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolbar_common, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sv_city_automatic_pianning_toolbar_common, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_route, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_automatic_pianning_toolbar_common_search, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolbar_common_search, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_route_qidian, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_route_punctuation, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_route_qidian, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_route_qidian, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_start_addresss, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_line, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_route_zhongdian, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_route_zhongdian, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_end_addresss, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_automatic_pianning_convert, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolba, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_xiazai, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_riding, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_walk, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_drive, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.map_automatic_planning_measurement_search, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ceju_automatic, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_zhongxin_automatic, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_measurement, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement_bottom, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_back, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_add, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_clear, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.inputlist_automatic_pianning, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement_bottom_first, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_automatic_planning_measurement_bottom_first, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_value, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_km, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_manual_planning_automatic_first, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_sport_manual_planning_automatic_label_point, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_biaozhu, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_trajectory_search, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_trajectory_search, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_interpunction, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_trajectory_mi, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_trajectory_lat, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat_trajectory_unit, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latln_trajectoryg_lng, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng_unit, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_next, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sb_interpunction_detailed_trajectory, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_enit_trajectory, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic_trajectory, 50);
    }

    public ActivityAutomaticPlanningSearchFirstBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 68 is the array length and has to stay above 67, the highest slot the private
        // constructor reads, or that read fails with an index error; null means this layout
        // declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
    }
    /**
     * The bindings array comes only from mapBindings in the public constructor, which is why this
     * overload stays private.
     */
    private ActivityAutomaticPlanningSearchFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bindings[23] goes first and
        // bindings[25] second. Putting a slot at the wrong position hands a view to the wrong
        // field, or throws ClassCastException when the view's type differs from the cast.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.SeekBar) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.view.View) bindings[53]
        , (android.view.View) bindings[54]
        , (android.view.View) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.view.View) bindings[57]
        , (android.view.View) bindings[58]
        , (android.view.View) bindings[59]
        , (android.view.View) bindings[60]
        , (android.view.View) bindings[61]
        , (android.view.View) bindings[62]
        , (android.view.View) bindings[63]
        , (android.view.View) bindings[64]
        , (android.view.View) bindings[65]
        , (android.view.View) bindings[66]
        , (android.view.View) bindings[67]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Once mapping is done these views no longer need their binding tags, so setting the tags
        // to null leaves each view's tag free for app code.
        this.collectButton.setTag(null);
        this.companyButton.setTag(null);
        this.endPointPanel.setTag(null);
        this.firstRouteTab.setTag(null);
        this.fourthRouteTab.setTag(null);
        this.homeButton.setTag(null);
        this.routePanel.setTag(null);
        this.routeResultPanel.setTag(null);
        this.routeTab0.setTag(null);
        this.routeTab1.setTag(null);
        this.routeTab2.setTag(null);
        this.routeTab3.setTag(null);
        this.searchHintPanel.setTag(null);
        this.searchPanel.setTag(null);
        this.secondRouteTab.setTag(null);
        this.seekBarPanel.setTag(null);
        this.thirdRouteTab.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Called last so that every field above is set before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and asks for a rebind; with no variables there is nothing
     * finer to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only bit this class uses. It
                // replaces the all-ones starting value, and either value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        // Sits outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the field starts at
     * all ones and invalidateAll sets 0x1; there is no child binding to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, because this layout declares no
     * variables to receive.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases, so every field change returns false and never marks the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets mDirtyFlags to zero, after which hasPendingBindings returns false until
     * invalidateAll runs again; no view is written because the layout has no binding expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
