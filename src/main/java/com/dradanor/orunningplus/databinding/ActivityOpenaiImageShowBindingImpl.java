/*
 * Binds an image-detail screen layout to typed view references with no data variables; the slot
 * table feeds mapBindings, the private constructor hands the filled slots to the base class, and
 * invalidateAll then schedules an executeBindings that only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityOpenaiImageShowBindingImpl extends ActivityOpenaiImageShowBinding  {
    /**
     * Nine id entries use slots 1 to 9, so mapBindings is asked for ten slots to cover them plus
     * the root at slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.toolbar, 1);
        viewIds.put(ViewIds.iv_back, 2);
        viewIds.put(ViewIds.toolbar_title, 3);
        viewIds.put(ViewIds.toolbar_share, 4);
        viewIds.put(ViewIds.view_line, 5);
        viewIds.put(ViewIds.ai_image_iv, 6);
        viewIds.put(ViewIds.prompt_tv, 7);
        viewIds.put(ViewIds.bt_save, 8);
        viewIds.put(ViewIds.bt_make_dial, 9);
    }

    public long dirtyFlags = -1L;

    public ActivityOpenaiImageShowBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ActivityOpenaiImageShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order; for example bindings[8], the view
        // with id ViewIds.bt_save, is passed as the third view argument, cast to ThemeTextView.
        super(bindingComponent, root, (ImageView) bindings[6], (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[0],
                (ThemeTextView) bindings[7], (RelativeLayout) bindings[1], (ImageView) bindings[4],
                (ToolbarTextView) bindings[3]);
        rootLayout.setTag(null);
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
            // Set under the lock so hasPendingBindings on another thread sees it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; view contents are left to the screen code.
            dirtyFlags = 0L;
        }
    }

}
