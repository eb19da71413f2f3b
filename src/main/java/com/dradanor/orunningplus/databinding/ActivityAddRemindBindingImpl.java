/*
 * Binds the add-reminder screen's layout. It locates the included toolbar_textview binding and
 * twenty-three id-mapped views, then passes them with thirteen further slots to the superclass.
 * One mapBindings pass over the root fills a 38-slot array, and the private constructor casts each
 * slot into the superclass's parameter order. mDirtyFlags tracks pending work: bit 0x2 is set by
 * invalidateAll and bit 0x1 by a change in the toolbar binding. Every lifecycle call
 * (invalidation, pending check, lifecycle owner, execution) is forwarded to the toolbar as well,
 * because that binding keeps its own state.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityAddRemindBindingImpl extends ActivityAddRemindBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Declares one include on the view in slot 0; its binding goes into slot 1, which is why
        // slot 1 is cast to ToolbarTextviewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_textview});
        // Keys are view ids and values are array slots; for example, the view with id
        // tv_reminder_add_repeat_sun is stored in bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_add_reminder2, 2);
        sViewsWithIds.put(ViewIds.img_add_reminders_sport, 3);
        sViewsWithIds.put(ViewIds.tv_add1, 4);
        sViewsWithIds.put(ViewIds.img_add_reminders_sleep, 5);
        sViewsWithIds.put(ViewIds.tv_add2, 6);
        sViewsWithIds.put(ViewIds.img_add_reminders_eat, 7);
        sViewsWithIds.put(ViewIds.tv_add3, 8);
        sViewsWithIds.put(ViewIds.img_add_reminders_medicine, 9);
        sViewsWithIds.put(ViewIds.tv_add4, 10);
        sViewsWithIds.put(ViewIds.img_add_reminders_wake, 11);
        sViewsWithIds.put(ViewIds.tv_add5, 12);
        sViewsWithIds.put(ViewIds.img_add_reminders_meeting, 13);
        sViewsWithIds.put(ViewIds.tv_add6, 14);
        sViewsWithIds.put(ViewIds.tv_add_rcpcat, 15);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sun, 16);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_mon, 17);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_tue, 18);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_wed, 19);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_thu, 20);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_fri, 21);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sat, 22);
        sViewsWithIds.put(ViewIds.tv_add_time, 23);
        sViewsWithIds.put(ViewIds.tv_reminder_add_time, 24);
    }

    public ActivityAddRemindBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slots 25 to 37 appear in neither static table; the superclass receives them as seven
        // View and six ImageView objects after the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAddRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's, not the slots': the first argument is the ImageView in slot 7
        // (eat) and the sixth is slot 11 (wake), so a swapped cast silently binds the wrong view.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[37]
            );
        // Links the toolbar to this binding so a rebind the toolbar asks for is carried out
        // through this one.
        setContainedBinding(this.toolbar);
        // Removes the tags that mapBindings read while locating these views, leaving each tag free
        // for later use.
        this.rootLayout.setTag(null);
        this.repeatFriView.setTag(null);
        this.repeatMonView.setTag(null);
        this.repeatSatView.setTag(null);
        this.repeatSunView.setTag(null);
        this.repeatThuView.setTag(null);
        this.repeatTueView.setTag(null);
        this.repeatWedView.setTag(null);
        this.typeEatIcon.setTag(null);
        this.typeMedicineIcon.setTag(null);
        this.typeMeetingIcon.setTag(null);
        this.typeSleepIcon.setTag(null);
        this.typeSportIcon.setTag(null);
        this.typeWakeupIcon.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a whole-toolbar change on flags 0x2 yields 0x3 and returns true; other field
     * ids return false and change nothing.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding Toolbar, int fieldId) {
        // field id 0 (BR._all) means the whole included binding changed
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
