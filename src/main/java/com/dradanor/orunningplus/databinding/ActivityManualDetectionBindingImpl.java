/*
 * Builds the manual-detection screen's binding, which has no includes and no bound expressions.
 * One id table sends 26 views to slots 1 to 26 of a 27-slot array, with slot 0 the root
 * RelativeLayout. The constructor casts each slot to its widget type, including the heart-rate
 * view, level progress bar and progress circle, and hands them to the base class. After
 * construction the only state is a one-bit mDirtyFlags word, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.ManualHeartRateView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityManualDetectionBindingImpl extends ActivityManualDetectionBinding {

    /**
     * With no included layouts, there is no sIncludes table, and mapBindings receives null for it.
     */
    public static final SparseIntArray sViewsWithIds;
    // 0x1: full rebind requested
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices used in the constructor. For example, iv_back maps to
        // 2, so bindings[2] is the first view passed to the base class.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.iv_share, 4);
        sViewsWithIds.put(ViewIds.view_line, 5);
        sViewsWithIds.put(ViewIds.rl_manual_operation, 6);
        sViewsWithIds.put(ViewIds.rl_manual_operation_user, 7);
        sViewsWithIds.put(ViewIds.tv_manual_operation_user, 8);
        sViewsWithIds.put(ViewIds.tv_manual_operation_user_height, 9);
        sViewsWithIds.put(ViewIds.tv_manual_operation_user_weight, 10);
        sViewsWithIds.put(ViewIds.iv_arrow_conn_novel, 11);
        sViewsWithIds.put(ViewIds.tv_manual_operation_title, 12);
        sViewsWithIds.put(ViewIds.tv_manual_operation_value, 13);
        sViewsWithIds.put(ViewIds.tv_manual_operation, 14);
        sViewsWithIds.put(ViewIds.pc_manual, 15);
        sViewsWithIds.put(ViewIds.radar_line_iv, 16);
        sViewsWithIds.put(ViewIds.ll_manual_chart, 17);
        sViewsWithIds.put(ViewIds.manual_chart, 18);
        sViewsWithIds.put(ViewIds.iv_manual_icon, 19);
        sViewsWithIds.put(ViewIds.tv_manual_current, 20);
        sViewsWithIds.put(ViewIds.tv_manual_current_value, 21);
        sViewsWithIds.put(ViewIds.lpb_manual, 22);
        sViewsWithIds.put(ViewIds.iv_level, 23);
        sViewsWithIds.put(ViewIds.ll_manual_bt, 24);
        sViewsWithIds.put(ViewIds.tv_manual_level, 25);
        sViewsWithIds.put(ViewIds.tv_manual_hint, 26);
    }

    public ActivityManualDetectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 27 is one more than the highest slot in sViewsWithIds, 26, to leave room for the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityManualDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots. The toolbar RelativeLayout from
        // slot 1 comes after the root from slot 0, which appears eleventh, and the text view at 13
        // comes last.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[17]
            , (LevelProgressBar) bindings[22]
            , (ManualHeartRateView) bindings[18]
            , (ProgressCircle) bindings[15]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ToolbarTextView) bindings[3]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[13]
            );
        // All bits start set; invalidateAll then narrows the word to the single 0x1 flag.
        this.mDirtyFlags = -1L;
        // Only the root's mapping tag is cleared here. The other views were found by id, not by
        // layout tags.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables to set; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: no observed fields are registered, so every change reports false and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
