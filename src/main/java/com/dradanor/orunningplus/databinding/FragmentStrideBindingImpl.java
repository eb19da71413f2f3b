/*
 * Connects a layout of 12 slots, holding two ImageViews, a title, three MyWheelView wheels, two
 * RelativeLayouts and an included welcome_progress layout, to the typed fields of
 * FragmentStrideBinding. The static tables tell mapBindings where each view goes and where the
 * included binding object goes. The constructor links that child binding and schedules a first
 * bind. Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * welcomeProgress, which keeps the child in step with this binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentStrideBindingImpl extends FragmentStrideBinding  {


    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the slot count. setIncludes says the view in slot 1 holds one include
        // tagged welcome_progress, whose binding goes in slot 2 and is built from
        // LayoutIds.welcome_progress.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        // Maps ids to slots 3 to 11. Slots 0, 1 and 2 are not filled from this map; slot 2 comes
        // from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_stride_icon, 3);
        sViewsWithIds.put(ViewIds.tv_stride_title, 4);
        sViewsWithIds.put(ViewIds.wv_one, 5);
        sViewsWithIds.put(ViewIds.wv_two, 6);
        sViewsWithIds.put(ViewIds.wv_three, 7);
        sViewsWithIds.put(ViewIds.rl_stride_left, 8);
        sViewsWithIds.put(ViewIds.iv_previous, 9);
        sViewsWithIds.put(ViewIds.rl_stride_right, 10);
        sViewsWithIds.put(ViewIds.iv_next, 11);
    }

    public FragmentStrideBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings place a binding object rather than a view in slot 2.
        // The private constructor casts that slot to WelcomeProgressBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStrideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[7]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]
            );
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links welcomeProgress to this binding as its parent.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. 0x1 is kept for changes reported by
                // welcomeProgress, which onChangeProgress sets.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind covers the included layout.
        this.welcomeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending whenever the child has pending work, even if its own
        // flags are 0.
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
        // Passes the owner on so the included layout observes the same lifecycle as this one.
        this.welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 stands for welcomeProgress and is the only case handled. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding Progress, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a pending invalidation bit is kept; for example, flags of
                    // 0x2 after invalidateAll become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then has the included binding run its own pending
        // work.
        executeBindingsOn(welcomeProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
