/*
 * Binds the weight-entry step of the welcome flow to typed fields: an icon, a weight title, three
 * wheel views, previous and next buttons, and a nested welcome_progress binding. The constructor
 * fills a 10-slot array through mapBindings, casts the slots into superclass fields and links the
 * child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act
 * first on mDirtyFlags or the superclass and then on welcomeProgress, so the parent and the
 * included progress bar are invalidated, checked and run together.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public class FragmentWeightBindingImpl extends FragmentWeightBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: the root at 0, the container at 1, the included welcome_progress
        // binding at 2, and id-mapped views at 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_icon, 3);
        sViewsWithIds.put(ViewIds.tv_profile_weight, 4);
        sViewsWithIds.put(ViewIds.wv_one, 5);
        sViewsWithIds.put(ViewIds.wv_two, 6);
        sViewsWithIds.put(ViewIds.wv_three, 7);
        sViewsWithIds.put(ViewIds.iv_previous, 8);
        sViewsWithIds.put(ViewIds.iv_next, 9);
    }

    public FragmentWeightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings must finish first, because the private constructor reads only the array it
        // returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the wheel views arrive as slots 5, 7
        // and 6 rather than in slot order.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ThemeTextView) bindings[4]
            , (WelcomeProgressBinding) bindings[2]
            , (MyWheelView) bindings[5]
            , (MyWheelView) bindings[7]
            , (MyWheelView) bindings[6]
            );
        // Clears the tags on the root and on the include's container at slot 1 once mapping has
        // located them.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidation; the assignment replaces any earlier bits,
                // including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings are rebound together.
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
        // Even with this object's flags at zero, pending child work keeps the screen pending.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // Field id 0 from the child sets flag 0 and reports a change; any other id is ignored.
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
            // Cleared before the child executes, so bits set during that call survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(welcomeProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WelcomeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
