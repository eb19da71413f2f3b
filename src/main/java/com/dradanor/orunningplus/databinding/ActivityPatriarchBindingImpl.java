/*
 * Binds a main layout of a pager and a bottom navigation bar with no data variables; mapBindings
 * fills three slots, the constructor passes slots 2 and 1 to the base class and clears the root's
 * plain tag, and the flag methods only track a pending rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.NoScrollViewPager;

public class ActivityPatriarchBindingImpl extends ActivityPatriarchBinding  {
    /**
     * Slot 0 is the root LinearLayout; the pager takes slot 1 and the navigation bar slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.nvp_patriarch_main, 1);
        viewIds.put(ViewIds.bnv_patriarch_main, 2);
    }

    public long dirtyFlags = -1L;

    public ActivityPatriarchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ActivityPatriarchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the base constructor takes the navigation bar before the
        // pager.
        super(bindingComponent, root, (BottomNavigationView) bindings[2], (NoScrollViewPager) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; requestRebind schedules executeBindings rather than
            // running it here.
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
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
