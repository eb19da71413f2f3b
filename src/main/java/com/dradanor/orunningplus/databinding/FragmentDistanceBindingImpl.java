/*
 * Binds a layout whose root FrameLayout holds a LinearLayout with an included progress layout, a
 * text view, two wheel views and two image views, and exposes them as typed fields through the
 * superclass constructor. The static tables tell mapBindings which array slot each view goes into.
 * The constructor then clears binding tags, registers the included binding and schedules a first
 * pass. Invalidation, pending checks, the lifecycle owner and rebinding are all passed on to the
 * included binding, and a change it reports sets dirty bit 0x1 so the next pass reruns its
 * bindings.
 */
package com.dradanor.orunningplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDistanceBindingImpl extends FragmentDistanceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: 0 is the root, 1 is the LinearLayout hosting the include, 2
        // is the included binding, and 3 to 7 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the view at slot 1, the include tagged welcome_progress is bound into slot 2 with
        // the given layout id.
        sIncludes.setIncludes(1,
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
        // Each view id maps to its slot, for example iv_next to 7; mapBindings looks up every id
        // it meets in the tree here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_manage_distance, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wv_one, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wv_two, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_previous, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next, 7);
    }

    public FragmentDistanceBindingImpl(@NonNull  android.view.View root, @Nullable  androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            );
        // Clearing the tags used during the walk keeps these two views from being mapped a second
        // time.
        this.flContainer.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registering the include as a contained binding ties its rebinding and lifecycle to this
        // binding.
        setContainedBinding(this.loadView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit above the loadView flag and marks a full refresh; the assignment
                // replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both layouts refresh on the next pass.
        loadView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (loadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is loadView, the only observed field, so every other id falls
                // through to false.
                return onChangeLoadView((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadView(com.dradanor.orunningplus.databinding.WelcomeProgressBinding LoadView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe lifecycle-aware data under the
        // same owner as this one.
        loadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the
            // pass sets them again and asks for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadView
    flag mapping end*/
}
