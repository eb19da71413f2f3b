/*
 * Binds the add-text-reminder screen's layout. It includes toolbar_textview, twenty-eight
 * id-mapped views (an EditText among them) and seventeen more slots that neither static table
 * names. The constructor runs a single mapBindings pass over a 47-slot array and then casts each
 * slot into the superclass's parameter order. mDirtyFlags holds bit 0x2 after invalidateAll and
 * bit 0x1 after a whole-toolbar change, and executeBindings clears both. The toolbar binding is
 * kept in step by forwarding invalidation, the pending check, the lifecycle owner and execution to
 * it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityAddTextRemindBindingImpl extends ActivityAddTextRemindBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include is declared on the view in slot 0, and its binding lands in slot 1, matching
        // the ToolbarTextviewBinding cast in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_textview});
        // Maps view ids to slots; this table extends the other reminder layout's with a customize
        // icon (15), its label (16), ll_customize (27), tv_add_description (28) and et_remind
        // (29).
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
        sViewsWithIds.put(ViewIds.img_add_reminders_customize, 15);
        sViewsWithIds.put(ViewIds.tv_add7, 16);
        sViewsWithIds.put(ViewIds.tv_add_rcpcat, 17);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sun, 18);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_mon, 19);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_tue, 20);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_wed, 21);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_thu, 22);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_fri, 23);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sat, 24);
        sViewsWithIds.put(ViewIds.tv_add_time, 25);
        sViewsWithIds.put(ViewIds.tv_reminder_add_time, 26);
        sViewsWithIds.put(ViewIds.ll_customize, 27);
        sViewsWithIds.put(ViewIds.tv_add_description, 28);
        sViewsWithIds.put(ViewIds.et_remind, 29);
    }

    public ActivityAddTextRemindBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With 47 slots and only slots 0 to 29 named by the tables, slots 30 to 46 reach the
        // superclass as a mix of EditText, View, ImageView and TextView objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityAddTextRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 29 cast to EditText and the second is slot 15, showing that
        // parameter order differs from slot order; each cast must match both its slot and its
        // parameter's type.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
        , (android.widget.EditText) bindings[30]
        , (android.view.View) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.view.View) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[38]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[43]
        , (android.widget.ImageView) bindings[44]
        , (android.view.View) bindings[45]
        , (android.widget.TextView) bindings[46]
            );
        // Registers the toolbar as a contained binding, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.toolbar);
        // Clears the tags that mapBindings consumed when locating these views, so each view's tag
        // is free again.
        this.rootLayout.setTag(null);
        this.customTextInput.setTag(null);
        this.customTextLayout.setTag(null);
        this.customizeIcon.setTag(null);
        this.eatIcon.setTag(null);
        this.fridayItem.setTag(null);
        this.medicineIcon.setTag(null);
        this.meetingIcon.setTag(null);
        this.mondayItem.setTag(null);
        this.saturdayItem.setTag(null);
        this.sleepIcon.setTag(null);
        this.sportIcon.setTag(null);
        this.sundayItem.setTag(null);
        this.thursdayItem.setTag(null);
        this.tuesdayItem.setTag(null);
        this.wakeupIcon.setTag(null);
        this.wednesdayItem.setTag(null);
        this.b.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this replaces it with 0x2 and queues the first rebind.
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
            // Only local field 0, the toolbar, is tracked; every other id reports no change.
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: flags 0x2 become 0x3 on a whole-toolbar change and true tells the caller to rebind;
     * a specific field id returns false with the flags unchanged.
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
