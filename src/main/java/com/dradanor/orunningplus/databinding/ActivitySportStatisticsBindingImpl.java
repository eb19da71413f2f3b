/*
 * Binds the sport statistics layout, which has no included layouts. mapBindings fills a 10-slot
 * array only from the ids in sViewsWithIds, and the private constructor casts those slots into the
 * superclass views. Nothing is observed, so mDirtyFlags holds a single value: invalidateAll sets
 * it and executeBindings clears it, with no views to update.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.SelectBar;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivitySportStatisticsBindingImpl extends ActivitySportStatisticsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivitySportStatisticsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing null for the include table means no slot holds a child binding, so there is
        // nothing to register or forward to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySportStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar here is made of plain views: slots 1 and 4, from toolbar_app_name and
        // tv_sport_mode, are cast to ToolbarTextView.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[0], (NoScrollViewPager) bindings[9], (RelativeLayout) bindings[2], (SelectBar) bindings[8], (ToolbarTextView) bindings[1], (ToolbarTextView) bindings[4]);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, since there are no expressions and no
            // child bindings.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only value 1; there is no separate toolbar bit in this binding.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_app_name, 1);
        sViewsWithIds.put(ViewIds.rv_toolbar, 2);
        sViewsWithIds.put(ViewIds.iv_back, 3);
        sViewsWithIds.put(ViewIds.tv_sport_mode, 4);
        sViewsWithIds.put(ViewIds.iv_open, 5);
        sViewsWithIds.put(ViewIds.iv_share, 6);
        sViewsWithIds.put(ViewIds.view_line, 7);
        sViewsWithIds.put(ViewIds.sb_date, 8);
        sViewsWithIds.put(ViewIds.nvp_detail, 9);
    }
}
