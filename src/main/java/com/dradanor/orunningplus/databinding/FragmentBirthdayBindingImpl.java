/*
 * Wraps a fragment layout with a FrameLayout root, a LinearLayout that includes a welcome progress
 * binding, a themed text, previous and next frames and three wheel views, all placed in a ten-slot
 * array by mapBindings. The included binding is registered as a child, so its changes arrive in
 * onFieldChange and set bit 0 of the dirty flags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child, so work pending on either side
 * is reported and applied together.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten entries match the binding slots; the include is attached to slot 1, the
        // LinearLayout, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain ids take slots 3 to 9, after the root at 0, the LinearLayout at 1 and the include
        // at 2.
        sViewsWithIds.put(ViewIds.iv_icon, 3);
        sViewsWithIds.put(ViewIds.tv_profile_birthday, 4);
        sViewsWithIds.put(ViewIds.wv_one, 5);
        sViewsWithIds.put(ViewIds.wv_two, 6);
        sViewsWithIds.put(ViewIds.wv_three, 7);
        sViewsWithIds.put(ViewIds.iv_previous, 8);
        sViewsWithIds.put(ViewIds.iv_next, 9);
    }

    public FragmentBirthdayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wheel views are passed as slots 5, 7, 6 to fit the base class's parameter order;
        // bindings[2] is a binding object, not a view, because it comes from the include table.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[7]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]
            );
        this.flRoot.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registering the child under local id 0 is what routes its notifications into
        // onFieldChange below.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; a progress change later ORs in bit 0, making 0x3.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included progress
        // views.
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
        // Pending work in the child alone keeps the parent reported as pending.
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot registered, through setContainedBinding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding follows the same lifecycle as this one.
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the only work left is running the child's bindings.
        executeBindingsOn(welcomeProgress);
    }
    // bit 0: included progress binding changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
