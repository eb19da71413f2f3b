/*
 * Builds the binding from an inflated tree. mapBindings fills a seven-slot array using the include
 * and id tables, and the private constructor casts five of those slots into the base fields,
 * including the root layout from slot 0. It then registers the included progress layout as a
 * child. mDirtyFlags, guarded by a lock on this object, records what is pending: invalidateAll and
 * the child's change callback set bits, and executeBindings clears them and runs the child's
 * bindings. No variables are stored at this level.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentUsernameBindingImpl extends FragmentUsernameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root linear layout, 1 the layout holding the include, 2 the
        // included progress binding, and 3 to 6 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside slot 1 is inflated from the welcome_progress layout and its binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table: et_username is 3, iv_previous 4, iv_saveusername 5 and bt_skipsaveuser
        // 6. The constructor reads slots 6, 3, 5, 0 and 2.
        sViewsWithIds.put(ViewIds.et_username, 3);
        sViewsWithIds.put(ViewIds.iv_previous, 4);
        sViewsWithIds.put(ViewIds.iv_saveusername, 5);
        sViewsWithIds.put(ViewIds.bt_skipsaveuser, 6);
    }

    public FragmentUsernameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes skipSaveButton, 3 usernameEdit, 5 saveUsernameImage, 0 rootLayout and 2
        // welcomeProgress. These casts must match the table above.
        super(bindingComponent, root
            , (ThemeTextView) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (WelcomeProgressBinding) bindings[2]
            );
        // Clears the tag mapBindings used on the root; the next line does the same for the slot 1
        // layout.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers the include as a child so that rebinding this binding also reaches it.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        welcomeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here even when this binding's own flags
        // are zero.
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include follows the same lifecycle.
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the include, is routed; any other id returns false.
            case 0 :
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // fieldId 0 marks a change to the whole object. Other field ids are ignored and return
        // false.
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
            // The flags are cleared before the child runs, so a change raised while it binds sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(welcomeProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0 (0x1L): welcomeProgress changed
       bit 1 (0x2L): full rebind requested */
}
