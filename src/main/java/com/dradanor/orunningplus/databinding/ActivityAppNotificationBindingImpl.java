/*
 * Binds the notification-settings screen. mapBindings builds a ten-slot array: the root
 * LinearLayout at 0, the included toolbar_textview binding at 1 and eight id-mapped views at 2 to
 * 9. The constructor passes eight of these, cast to their widget types, to the parent, then
 * registers the toolbar as a child that is observed through local field 0. A toolbar notification
 * sets bit 0x1 of mDirtyFlags and invalidateAll sets 0x2. executeBindings clears both bits and
 * flushes the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityAppNotificationBindingImpl extends ActivityAppNotificationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots cover 0 for the root, 1 for the include and 2 to 9 for the ids mapped below. A
        // new id would take slot 10, and this count and the one passed to mapBindings would both
        // have to grow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_textview"},
                new int[]{1},
                new int[]{LayoutIds.toolbar_textview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_app_notification, 2);
        sViewsWithIds.put(ViewIds.tv_time_setting_type, 3);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_desc, 4);
        sViewsWithIds.put(ViewIds.tb_time_setting_switch, 5);
        sViewsWithIds.put(ViewIds.rl_time, 6);
        sViewsWithIds.put(ViewIds.tv_time_setting_type1, 7);
        sViewsWithIds.put(ViewIds.tv_time, 8);
        sViewsWithIds.put(ViewIds.tv_reminder_desc, 9);
    }

    public ActivityAppNotificationBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the toolbar (1), the
        // root (0), rl_time (6), the switch (5), then the text views for reminder description (9),
        // setting type (3), time (8) and setting type 1 (7).
        super(bindingComponent, root
                , (ToolbarTextviewBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.suke.widget.SwitchButton) bindings[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
                );
        // container is the root from slot 0; clearing its tag removes the data-binding layout tag.
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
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
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTextviewBinding Toolbar, int fieldId) {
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
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
