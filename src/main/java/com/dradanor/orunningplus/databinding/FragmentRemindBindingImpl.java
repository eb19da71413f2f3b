/*
 * Binds a reminders screen whose layout includes a second layout with its own binding, held as
 * reminderNullLayout. mapBindings fills nine slots using both the include table and the id table.
 * Every lifecycle call is passed on to the child: invalidation, the pending check, the lifecycle
 * owner and executeBindings. Bit 0x2 records a full invalidation of this binding, and bit 0x1
 * records a change reported by the child.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentRemindBindingImpl extends FragmentRemindBinding {

    /**
     * Tells mapBindings that slot 1 holds one included layout, fragment_reminders_null, whose
     * binding is stored in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_reminders_null"},
            new int[] {3},
            new int[] {com.dradanor.orunningplus.LayoutIds.fragment_reminders_null});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_firm, 4);
        sViewsWithIds.put(ViewIds.toolbar_title, 5);
        sViewsWithIds.put(ViewIds.tv_edit, 6);
        sViewsWithIds.put(ViewIds.rv_remind, 7);
        sViewsWithIds.put(ViewIds.cd_add_remind, 8);
    }

    public FragmentRemindBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the ScrollView root, 1 is the container of the include, 2 is the
        // content layout, 3 is the included binding, and 4 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.databinding.FragmentRemindersNullBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Links the child binding to this one, so that rebind requests from the child go through
        // this binding.
        setContainedBinding(this.reminderNullLayout);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidation; the child is invalidated as well, so both rebind
     * together.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        reminderNullLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are non-zero or the child still has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reminderNullLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the child so that both follow one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.reminderNullLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other id is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReminderNullLayout((com.dradanor.orunningplus.databinding.FragmentRemindersNullBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and asks for a rebind (returns true); other ids return false
     * and leave the flags unchanged.
     */
    private boolean onChangeReminderNullLayout(com.dradanor.orunningplus.databinding.FragmentRemindersNullBinding ReminderNullLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first and then runs the child's bindings, so the included views update in
     * the same pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reminderNullLayout);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
