/*
 * Binds the calorie-goal layout, which places two included layouts, each inside its own
 * LinearLayout, beside a text view and a wheel picker. The constructor maps all views, attaches
 * the included bindings as children, and marks everything dirty. Invalidation, pending checks,
 * lifecycle owners and binding passes are then forwarded to both children. A change reported by
 * either child sets that child's own dirty bit.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentCaloricesBindingImpl extends FragmentCaloricesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: the root in 0, the two LinearLayouts that hold the includes in 1 and
        // 2, the included bindings in 3 and 4, and the id views in 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout in slot 1 contains layout_welcome_next, whose binding goes into slot 3;
        // the next call does the same for slot 2 and welcome_progress in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_welcome_next"},
            new int[] {3},
            new int[] {LayoutIds.layout_welcome_next});
        sIncludes.setIncludes(2, 
            new String[] {"welcome_progress"},
            new int[] {4},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sport_detail_calories, 5);
        sViewsWithIds.put(ViewIds.wv_one, 6);
    }

    public FragmentCaloricesBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCaloricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[4]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]
            );
        this.container.setTag(null);
        // Attaches the included binding as a child of this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.layoutWelcomeNext);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two included bindings, so the invalidate-all bit
                // is the next one, 0x4.
                dirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the next pass rebinds them as well as this layout.
        layoutWelcomeNext.invalidateAll();
        welcomeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while either child has pending work, even when its
        // own flags are 0.
        if (layoutWelcomeNext.hasPendingBindings()) {
            return true;
        }
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that any lifecycle-aware data in the included layouts follows the same
        // owner.
        layoutWelcomeNext.setLifecycleOwner(lifecycleOwner);
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutWelcomeNext and field 1 is welcomeProgress, the two fields
        // counted in the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWelcomeNext((com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding) object, fieldId);
            case 1 :
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWelcomeNext(com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding LayoutWelcomeNext, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a change here followed by one from welcomeProgress leaves the
                    // flags at 0x3 until executeBindings clears them.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding WelcomeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This layout binds nothing itself, so the pass only clears the flags and then runs any
        // pending bindings of the two children.
        executeBindingsOn(layoutWelcomeNext);
        executeBindingsOn(welcomeProgress);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
