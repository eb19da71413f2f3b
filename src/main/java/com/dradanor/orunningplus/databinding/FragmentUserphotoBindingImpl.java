/*
 * Binds the user-photo screen's view tree to typed fields and nests the welcome_progress layout as
 * a child binding. The constructor has mapBindings fill a 17-slot array from the root, then casts
 * each slot into a superclass field. No variables are bound, so the only state is mDirtyFlags plus
 * the child's own state. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this object and then on welcomeProgress, which keeps the two in step.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentUserphotoBindingImpl extends FragmentUserphotoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count passed to mapBindings. The include entry says the welcome_progress
        // layout sits inside the container at slot 1 and that its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        // Slot 0 is the root and slots 1 and 2 belong to the include, so id-mapped views take
        // slots 3 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_welcome_choose, 3);
        sViewsWithIds.put(ViewIds.rl_welcome_choose, 4);
        sViewsWithIds.put(ViewIds.iv_selectphoto, 5);
        sViewsWithIds.put(ViewIds.iv_select, 6);
        sViewsWithIds.put(ViewIds.tv_welcome_choose, 7);
        sViewsWithIds.put(ViewIds.et_username, 8);
        sViewsWithIds.put(ViewIds.tv_welcome_usergender_title, 9);
        sViewsWithIds.put(ViewIds.iv_female, 10);
        sViewsWithIds.put(ViewIds.iv_mail, 11);
        sViewsWithIds.put(ViewIds.rl_welcome_choose_left, 12);
        sViewsWithIds.put(ViewIds.iv_previous, 13);
        sViewsWithIds.put(ViewIds.rl_welcome_choose_right, 14);
        sViewsWithIds.put(ViewIds.iv_next, 15);
        sViewsWithIds.put(ViewIds.tv_skip, 16);
    }

    public FragmentUserphotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserphotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // et_username at slot 8 comes before the root at slot 0.
        super(bindingComponent, root
            , (EditText) bindings[8]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[9]
            , (WelcomeProgressBinding) bindings[2]
            );
        // Clears the tags on the root and on the slot 1 container once mapping has located them.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks welcomeProgress as contained before invalidateAll below, which also invalidates
        // it.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces the all-ones start value with flag 1
                // alone, which is still non-zero and so still pending.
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
        // Reached only when this object's own flags are zero; pending work in the child still
        // counts for the whole screen.
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // With no variables, any id and value is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false, meaning no
                // change was recorded.
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // Only field id 0 sets flag 0 (0x1) and returns true; other field ids leave the flags as
        // they are.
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
            // Flags are cleared under the lock before the child runs, so a change flagged during
            // the child's pass sets a fresh bit rather than being wiped.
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
