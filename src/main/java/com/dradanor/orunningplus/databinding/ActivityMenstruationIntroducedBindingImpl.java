/*
 * Builds the cycle-introduction screen's binding, which has no includes and no bound expressions.
 * Seven views are found by id into slots 2 to 8, and slots 0 and 1 are resolved by their layout
 * tags. The constructor passes six of them to the base class, clears the two layout tags, tags the
 * root and invalidates. The only state afterwards is a one-bit dirty word that no view depends on.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityMenstruationIntroducedBindingImpl extends ActivityMenstruationIntroducedBinding {

    public static final SparseIntArray sViewsWithIds;
    // 0x1: full rebind requested
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2. Slot 1 has no entry, so mapBindings finds that view through its
        // layout tag, like the root at 0.
        sViewsWithIds.put(ViewIds.line3, 2);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_setting_introduced_back, 3);
        sViewsWithIds.put(ViewIds.toolbar_setting_introduced_title, 4);
        sViewsWithIds.put(ViewIds.rl_time_setting_introduced, 5);
        sViewsWithIds.put(ViewIds.tv_time_setting_introduced, 6);
        sViewsWithIds.put(ViewIds.rl_time_setting_introduced2, 7);
        sViewsWithIds.put(ViewIds.tv_time_setting_introduced2, 8);
    }

    public ActivityMenstruationIntroducedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 covers slots 0 to 8, the highest id slot being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMenstruationIntroducedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // line3 at slot 2 and the row layouts at 5 and 7 are mapped but not passed on; only slots
        // 0, 1, 3, 4, 6 and 8 reach the base class.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (ToolbarTextView) bindings[4]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[8]
            );
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Both tag-located views, the root and the slot 1 layout, have their mapping tags cleared
        // here.
        this.settingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, the answer depends only on mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag word.
            mDirtyFlags = 0;
        }
    }
}
