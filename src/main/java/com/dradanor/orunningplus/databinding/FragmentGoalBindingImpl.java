/*
 * Binds a layout with three card views, three ruler views, four themed text views and two frame
 * layouts besides the frame-layout root, all located through the id table. There are no variables,
 * includes or observed fields. After construction the only state is one dirty flag, which
 * executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentGoalBindingImpl extends FragmentGoalBinding  {

    /**
     * The step, distance and calories groups each take three consecutive slots: a title text, a
     * card and a ruler. For example, step uses slots 2, 3 and 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_welcome_step_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_step, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ruler_step, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_welcome_distance_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_distance, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ruler_distance, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_welcome_calories_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_calories, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ruler_calories, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_previous, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next, 12);
    }

    public FragmentGoalBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The highest slot is 12, so the array has 13 slots. No include table is needed, so null
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position. The calories card in slot 9 comes before the distance
        // and step cards, so the order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dradanor.orunningplus.view.RulerView) bindings[10]
            , (com.dradanor.orunningplus.view.RulerView) bindings[7]
            , (com.dradanor.orunningplus.view.RulerView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        // mapBindings is done with the root's binding tag, so it is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the binding dirty. executeBindings resets it without
                // touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id and value are accepted, nothing is stored, and the result
        // is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a rebind does, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
