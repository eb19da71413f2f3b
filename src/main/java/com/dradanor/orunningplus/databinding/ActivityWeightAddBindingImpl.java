/*
 * Binds the weight-entry screen's view tree to typed fields. The static tables tell mapBindings
 * which slot of a 12-entry array each id-bearing view and the included toolbar_textview layout
 * land in, and the constructors hand those slots to the superclass. mDirtyFlags records pending
 * work. invalidateAll and toolbar change events set its bits under the object's lock, and
 * requestRebind schedules a pass. executeBindings then clears the bits and forwards the pass to
 * the included toolbar, so the toolbar is the only part that drives rebinding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityWeightAddBindingImpl extends ActivityWeightAddBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass runs. Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twelve slots: the root LinearLayout at 0, the include at 3 and the views listed below at
        // 1, 2 and 4 to 11. The count must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include found under the view in slot 0 is inflated from toolbar_textview, and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"toolbar_textview"}, new int[] {3}, new int[] {LayoutIds.toolbar_textview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.line2, 1);
        sViewsWithIds.put(ViewIds.line3, 2);
        sViewsWithIds.put(ViewIds.rl_interval, 4);
        sViewsWithIds.put(ViewIds.tv_time_date, 5);
        sViewsWithIds.put(ViewIds.tv_time_date_start, 6);
        sViewsWithIds.put(ViewIds.tv_sport_chart_time, 7);
        sViewsWithIds.put(ViewIds.tv_sport_chart_start, 8);
        sViewsWithIds.put(ViewIds.rl_kg_start, 9);
        sViewsWithIds.put(ViewIds.tv_sport_kg, 10);
        sViewsWithIds.put(ViewIds.tv_kg_start, 11);
    }

    public ActivityWeightAddBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once, using both tables to fill the array that the
        // private constructor then unpacks.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityWeightAddBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type found in that slot; a mismatch throws
        // ClassCastException while the screen is being bound.
        super(bindingComponent, view, ((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[3])
                , ((android.widget.LinearLayout) bindings[0])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6])
                );
        View line2 = ((View) bindings[1]);
        View line3 = ((View) bindings[2]);
        RelativeLayout rlInterval = ((RelativeLayout) bindings[4]);
        RelativeLayout rlKgStart = ((RelativeLayout) bindings[9]);
        // Links the toolbar binding to this one, so the toolbar's own rebind requests are routed
        // through this binding.
        setContainedBinding(toolbar);
        // Clears the mapping tag from the root, then stores this binding as the root's tag so it
        // can be looked up from the view later.
        this.root.setTag(null);
        setRootTag(view);
        // Forces a first full pass for this binding and the toolbar.
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit and drops any 0x1 bit. It also invalidates the toolbar, then schedules
     * a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any own bit is set or the toolbar has pending bindings. The lock covers only
     * the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every id and stores nothing, so setting any variable leaves the views unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The owner is passed on to the toolbar as well, so both bindings observe the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar; any other id returns false and requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: flags at 0x2 after invalidateAll become 0x2 | 0x1 = 0x3 when the whole toolbar
     * changes. Returning true asks the base class to schedule a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the toolbar pass, so changes that arrive during the pass set bits
     * again for the next one.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
