/*
 * Builds the data binding for a system-settings layout. The static tables tell mapBindings which
 * slot of a 45-entry array each view with an id fills, and which slot holds the included toolbar
 * binding. The private constructor then casts those slots into the superclass fields. mDirtyFlags
 * records pending work: invalidateAll sets it and schedules a rebind, and a whole-binding change
 * on the toolbar ORs in 0x1. executeBindings clears the flags and then runs the toolbar's own
 * pending bindings. No layout variables are bound here.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding  {

    /**
     * Include table for mapBindings; it must be built before any instance is created, which the
     * static block guarantees.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 45 so that it matches the slot count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The view in slot 0, the root LinearLayout, contains one include of toolbar_common, and
        // mapBindings stores that include's binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Maps each view id to its slot, covering slots 2 through 44; slots 0 and 1 are the root
        // and the toolbar include from the table above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_stystem, 2);
        sViewsWithIds.put(ViewIds.ll_display, 3);
        sViewsWithIds.put(ViewIds.tv_display, 4);
        sViewsWithIds.put(ViewIds.ll_language, 5);
        sViewsWithIds.put(ViewIds.tv_display2, 6);
        sViewsWithIds.put(ViewIds.ll_display_unit, 7);
        sViewsWithIds.put(ViewIds.iv_unit, 8);
        sViewsWithIds.put(ViewIds.tv_display3, 9);
        sViewsWithIds.put(ViewIds.tv_unit, 10);
        sViewsWithIds.put(ViewIds.sb_unit, 11);
        sViewsWithIds.put(ViewIds.ll_hour_formart, 12);
        sViewsWithIds.put(ViewIds.iv_hour, 13);
        sViewsWithIds.put(ViewIds.tv_display4, 14);
        sViewsWithIds.put(ViewIds.sb_hour, 15);
        sViewsWithIds.put(ViewIds.rl_Time_format, 16);
        sViewsWithIds.put(ViewIds.tv_display_Time_format, 17);
        sViewsWithIds.put(ViewIds.ll_womens_health, 18);
        sViewsWithIds.put(ViewIds.iv_womens_health, 19);
        sViewsWithIds.put(ViewIds.tv_womens_health, 20);
        sViewsWithIds.put(ViewIds.tv_womens_health_unit, 21);
        sViewsWithIds.put(ViewIds.ll_heart, 22);
        sViewsWithIds.put(ViewIds.tv_display9, 23);
        sViewsWithIds.put(ViewIds.ll_temp, 24);
        sViewsWithIds.put(ViewIds.tv_display10, 25);
        sViewsWithIds.put(ViewIds.ll_contact, 26);
        sViewsWithIds.put(ViewIds.tv_display11, 27);
        sViewsWithIds.put(ViewIds.rl_settings_world_clocks, 28);
        sViewsWithIds.put(ViewIds.tv_name_world_clocks, 29);
        sViewsWithIds.put(ViewIds.ll_wake, 30);
        sViewsWithIds.put(ViewIds.tv_display5, 31);
        sViewsWithIds.put(ViewIds.ll_notDis, 32);
        sViewsWithIds.put(ViewIds.tv_display6, 33);
        sViewsWithIds.put(ViewIds.ll_health_melritec, 34);
        sViewsWithIds.put(ViewIds.tv_display13, 35);
        sViewsWithIds.put(ViewIds.ll_health, 36);
        sViewsWithIds.put(ViewIds.tv_display7, 37);
        sViewsWithIds.put(ViewIds.ll_agps, 38);
        sViewsWithIds.put(ViewIds.tv_display12, 39);
        sViewsWithIds.put(ViewIds.ll_in_message, 40);
        sViewsWithIds.put(ViewIds.tv_display14, 41);
        sViewsWithIds.put(ViewIds.sb_message, 42);
        sViewsWithIds.put(ViewIds.ll_about, 43);
        sViewsWithIds.put(ViewIds.tv_display8, 44);
    }

    // 0x1: the included toolbar changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivitySystemSetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree from root and fills an Object[45], so each index
        // used below must match a slot named in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the matching ActivitySystemSetBinding
        // constructor parameter expects, so the order here must follow that parameter list. For
        // example, ll_display was put at slot 3, so bindings[3] is passed as a RelativeLayout.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[42]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            );
        // Registers this object as the container of the included toolbar binding, so that rebind
        // requests from the toolbar are routed through this binding.
        setContainedBinding(toolbar);
        containerO.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind; it runs last so that every field
        // above is already assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the full-rebind bit, so a pending 0x1 from
                // the toolbar is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the toolbar's are pending; only this
     * binding's own flag read is held under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
     * Every variable id returns true and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's observers follow the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field and is the toolbar binding; any other id
        // returns false, so no rebind is triggered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 ORs 0x1 into the flags and returns true. For example, flags of 0 become 1 and
     * the caller schedules a rebind. Any other fieldId leaves the flags unchanged and returns
     * false.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarBinding, int fieldId) {
        // field id 0 means the whole binding changed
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
            // Clears the flags under the lock before any binding work. A change that arrives while
            // the work runs therefore sets new bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings; this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(toolbar);
    }
}
