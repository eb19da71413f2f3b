/*
 * Binds a height-selection screen's views and nests the binding of an included progress layout
 * inside this one. Construction maps the views and the included binding into a 9-slot array, then
 * registers the child so its rebind requests go through this binding. Invalidation, pending checks
 * and lifecycle owner changes are passed on to the child. When the child reports a full change,
 * the local flags are updated. Each rebind clears the local flags and then runs the child's
 * pending bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentHeightBindingImpl extends FragmentHeightBinding  {

    /**
     * Says that the view in slot 1 includes the welcome_progress layout. mapBindings stores that
     * layout's binding object, not a plain view, in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 8. Slots 0 to 2 are filled through the root tag and the include
     * entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_profile_height, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wv_one, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wv_two, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wv_three, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_previous, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next, 8);
    }


    // bit 0: the included welcome progress changed, bit 1: full rebind
    public long mDirtyFlags = -1L;


    public FragmentHeightBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing sIncludes here is what creates the child binding. Passing null would leave slot
        // 2 empty, and the cast to WelcomeProgressBinding would yield null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            );
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers this object as the child's container, so a rebind the child requests is
        // scheduled through this binding.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. The child is invalidated too, so its views are
                // refreshed in the same pass.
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
        // A change pending only in the child still counts, because executeBindings is what runs
        // it.
        if (welcomeProgress.hasPendingBindings()) {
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
        // Passes the same owner to the child, so both bindings observe under one lifecycle.
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding. Any other id is ignored and returns false.
            case 0 :
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a full-rebind request: flags at 0x2 become 0x3 rather than losing
                    // bit 1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears both bits before the child runs, so a change reported during that run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(welcomeProgress);
    }
}
