/*
 * Binds the breast detection screen's inflated layout. At construction it collects the views into
 * a 23-slot array, hands them to the base class fields, and links the included toolbar binding.
 * The tables in the static block tell mapBindings which slot each view or include goes into. It
 * binds no values of its own: its dirty flags only track invalidation and toolbar changes, and
 * executeBindings clears them and forwards the pass to the toolbar. invalidateAll has to run after
 * the base constructor, because it calls into toolbarBinding, which that constructor assigns.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityBreastDetectionBindingImpl extends ActivityBreastDetectionBinding {

    /**
     * Describes the layouts merged in with include tags, sized 23 to match the slot count passed
     * to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root, holds one include of the toolbar_textview layout, and that include's
        // binding is stored in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {8},
            new int[] {LayoutIds.toolbar_textview});
        // Maps view ids to slots for views found by id; for example ViewIds.line0 goes to slot 3,
        // which the private constructor passes on as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.line0, 3);
        sViewsWithIds.put(ViewIds.line1, 4);
        sViewsWithIds.put(ViewIds.line2, 5);
        sViewsWithIds.put(ViewIds.line3, 6);
        sViewsWithIds.put(ViewIds.line4, 7);
        sViewsWithIds.put(ViewIds.tv_breast_detection, 9);
        sViewsWithIds.put(ViewIds.tb_breast_detection, 10);
        sViewsWithIds.put(ViewIds.rl_interval, 11);
        sViewsWithIds.put(ViewIds.tv_time_breast_detection, 12);
        sViewsWithIds.put(ViewIds.tv_time_interval_breast_detection, 13);
        sViewsWithIds.put(ViewIds.rl_pre_month_time, 14);
        sViewsWithIds.put(ViewIds.tv_pre_month_breast_detection, 15);
        sViewsWithIds.put(ViewIds.tv_pre_month_value_breast_detection, 16);
        sViewsWithIds.put(ViewIds.rl_reminder_time, 17);
        sViewsWithIds.put(ViewIds.tv_reminder_time_breast_detection, 18);
        sViewsWithIds.put(ViewIds.tv_reminder_time_value_breast_detection, 19);
        sViewsWithIds.put(ViewIds.rl_history_reminder_time, 20);
        sViewsWithIds.put(ViewIds.tv_history_reminder_time_breast_detection, 21);
        sViewsWithIds.put(ViewIds.tv_history_reminder_time_value_breast_detection, 22);
    }

    public ActivityBreastDetectionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from root and returns the filled 23-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBreastDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 0 comes
        // first, then the toolbar binding from slot 8, then slot 3.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Slots 0 to 2 are in neither table, so they are located by tag; their tags are cleared
        // once the views sit in the array.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolbarBinding);
        this.rowLayout1.setTag(null);
        this.rowLayout2.setTag(null);
        // Stores this binding on the root view's tag, where DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2; both values are non-zero,
                // so hasPendingBindings still reports work.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the next pass refreshes it as well.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are read under the lock; the toolbar is asked only after the
        // lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings use one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding Toolbar, int fieldId) {
        // Only field id 0 marks this binding dirty with 0x1; for example, a call with fieldId 3
        // returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during the pass
            // sets them again and shows up as pending.
            mDirtyFlags = 0;
        }
        // With no values of its own to bind, the pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    // 0x1: toolbar binding changed, 0x2: set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
