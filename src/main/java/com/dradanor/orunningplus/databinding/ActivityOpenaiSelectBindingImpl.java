/*
 * Binds a toolbar-only screen layout with no data variables; mapBindings fills six slots, the root
 * in slot 0 is handed to the base class, and the flag methods track a pending rebind that
 * executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ActivityOpenaiSelectBindingImpl extends ActivityOpenaiSelectBinding  {
    /**
     * Slot 0 is the root, so the toolbar views use slots 1 to 5 and mapBindings is asked for 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.toolbar, 1);
        viewIds.put(ViewIds.iv_back, 2);
        viewIds.put(ViewIds.toolbar_title, 3);
        viewIds.put(ViewIds.toolbar_setting, 4);
        viewIds.put(ViewIds.view_line, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityOpenaiSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityOpenaiSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change is ever reported.
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
