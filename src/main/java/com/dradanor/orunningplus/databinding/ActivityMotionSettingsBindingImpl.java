/*
 * Binds the motion settings screen, whose root container holds three included layouts: a common
 * toolbar, a voice section and a goal section. The constructor fills a four-slot view array from
 * the include table and passes the typed entries to the base class. It then registers each include
 * as a contained binding and marks everything dirty. A change reported by an include sets that
 * include's own bit in mDirtyFlags. executeBindings clears the flags and lets each include run its
 * own bindings, since this class binds no values itself.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;

/**
 * 锻炼设置
 */
public class ActivityMotionSettingsBindingImpl extends ActivityMotionSettingsBinding {

    /**
     * Describes the includes placed under slot 0; each name is paired with the slot it fills and
     * the layout it inflates, so the toolbar lands in slot 1, voice in slot 2 and goal in slot 3.
     */
    public static final IncludedLayouts sIncludes;
    
    /**
     * Bit set of pending work, read and written under the instance lock; -1 sets every bit, and
     * the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common", "view_motion_settings_voice", "view_motion_settings_goal"},
            new int[] {1, 2, 3},
            new int[] {LayoutIds.toolbar_common, LayoutIds.view_motion_settings_voice, LayoutIds.view_motion_settings_goal});
    }

    public ActivityMotionSettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, 
            root, 
            mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ActivityMotionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (ToolbarCommonBinding) bindings[1],
            (LinearLayout) bindings[0],
            (ViewMotionSettingsGoalBinding) bindings[3],
            (ViewMotionSettingsVoiceBinding) bindings[2]);
        // Registering each include ties it to this binding; the container's tag is cleared so the
        // marker used while mapping is not left on the view.
        setContainedBinding(this.toolbar);
        this.container.setTag(null);
        setContainedBinding(this.goalBinding);
        setContainedBinding(this.voiceBinding);
        setRootTag(root);
        // Starting dirty makes the first pass execute the includes' bindings.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so LiveData they observe follows this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.voiceBinding.setLifecycleOwner(lifecycleOwner);
        this.goalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing; any variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, which is released before the includes are asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.voiceBinding.hasPendingBindings()) {
            return true;
        }
        if (this.goalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is a bit no include uses (voice 0x1, toolbar 0x2, goal 0x4), so it marks a full
            // refresh; the includes are invalidated too before one rebind is requested.
            mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        this.voiceBinding.invalidateAll();
        this.goalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 is voice, 1 is toolbar, 2 is goal; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: return onChangeVoiceBinding((ViewMotionSettingsVoiceBinding) object, fieldId);
            case 1: return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
            case 2: return onChangeGoalBinding((ViewMotionSettingsGoalBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int dirtyFlagMask) {
        // Only field id 0 counts as a change; for example, with flags at 0, such a change on the
        // toolbar makes them 0x2 and returns true so a rebind follows.
        switch (dirtyFlagMask) {
            case 0:
                synchronized (this) { 
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default: return false;
        }
    }

    private boolean onChangeVoiceBinding(ViewMotionSettingsVoiceBinding voiceBinding, int dirtyFlagMask) {
        switch (dirtyFlagMask) {
            case 0:
                synchronized (this) { 
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default: return false;
        }
    }

    private boolean onChangeGoalBinding(ViewMotionSettingsGoalBinding goalBinding, int dirtyFlagMask) {
        switch (dirtyFlagMask) {
            case 0:
                synchronized (this) { 
                    mDirtyFlags |= 0x4L;
                }
                return true;
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are zeroed before the includes execute, so a change arriving during their
        // execution sets its bit again and stays pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.voiceBinding);
        executeBindingsOn(this.goalBinding);
    }
}
