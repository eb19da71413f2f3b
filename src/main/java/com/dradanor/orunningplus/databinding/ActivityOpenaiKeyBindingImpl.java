/*
 * Binds a key-entry screen layout that includes a shared toolbar layout, keeping the toolbar as a
 * child binding. The includes table puts that child in slot 1, setContainedBinding links it so its
 * changes reach onFieldChange, and the invalidate, pending, lifecycle and execute methods each
 * forward to the child after handling this binding's own flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityOpenaiKeyBindingImpl extends ActivityOpenaiKeyBinding  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives inside the root view in slot 0, and its binding, created from
        // LayoutIds.toolbar_common, is stored in slot 1.
        includes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.chat_gpt_logo_img, 2);
        viewIds.put(ViewIds.system_key_title_tv, 3);
        viewIds.put(ViewIds.add_key_title_tv, 4);
        viewIds.put(ViewIds.key_et, 5);
        viewIds.put(ViewIds.delete_edit_img, 6);
        viewIds.put(ViewIds.tip_tv, 7);
        viewIds.put(ViewIds.tip_line_tv, 8);
        viewIds.put(ViewIds.chat_gpt_power_tv, 9);
        viewIds.put(ViewIds.bt_save_key, 10);
        viewIds.put(ViewIds.delete_tip_tv, 11);
    }

    public long dirtyFlags = -1L;

    public ActivityOpenaiKeyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots: root at 0, the included toolbar at 1, and id-mapped views at 2 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private ActivityOpenaiKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (ThemeTextView) bindings[10],
                (AppCompatImageView) bindings[2], (TextView) bindings[9], (ImageView) bindings[6],
                (TextView) bindings[11], (ToolbarCommonBinding) bindings[1], (EditText) bindings[5],
                (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[7]);
        // Registers the child as local field 0, which is the case onFieldChange dispatches on.
        setContainedBinding(toolbarCommon);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {        case 0 :
            return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding toolbarCommon, int fieldId) {
        // Field id 0 means the whole child changed; only then is bit 0x1 set and the change
        // reported as handled, any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, the rebind-everything bit, replacing any pending toolbar bit, then
            // invalidates the child so both sides rebind.
            dirtyFlags = 2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar counts as pending even when this binding's own flag is 0.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the child's own pending bindings, so one executeBindings on the
        // parent refreshes the toolbar too.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
