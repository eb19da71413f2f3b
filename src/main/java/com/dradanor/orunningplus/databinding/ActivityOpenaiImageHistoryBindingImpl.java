/*
 * Binds an image-list screen layout to typed views with no data variables; mapBindings fills a
 * ten-slot array from the id table, the constructor passes those slots to the base class, and the
 * flag methods only record whether a rebind is pending until executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityOpenaiImageHistoryBindingImpl extends ActivityOpenaiImageHistoryBinding  {
    /**
     * Slots 1 to 8 come from view ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.toolbar, 1);
        viewIds.put(ViewIds.iv_back, 2);
        viewIds.put(ViewIds.toolbar_title, 3);
        viewIds.put(ViewIds.toolbar_edit_tv, 4);
        viewIds.put(ViewIds.view_line, 5);
        viewIds.put(ViewIds.images_rv, 6);
        viewIds.put(ViewIds.delete_rl, 7);
        viewIds.put(ViewIds.delete_iv, 8);
    }

    public long dirtyFlags = -1L;

    public ActivityOpenaiImageHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 10 sizes the array as slots 0 to 9, one past the highest viewIds slot, because
        // the constructor also reads slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ActivityOpenaiImageHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 has no viewIds entry, so mapBindings can fill it only from a view carrying a
        // binding tag in the layout.
        super(bindingComponent, root, (ImageView) bindings[8], (RelativeLayout) bindings[7],
                (RecyclerView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[1], (TextView) bindings[4], (ToolbarTextView) bindings[3]
        , (android.widget.TextView) bindings[9]);
        rootLayout.setTag(null);
        this.h.setTag(null);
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
            // Bit 1 means rebind everything; requestRebind schedules executeBindings instead of
            // running it now.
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
        // No variables exist, so every id is reported as set and nothing is stored.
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
