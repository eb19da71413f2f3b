/*
 * Gives typed access to the views of one fragment layout and runs a binding cycle that updates no
 * view. The static viewIdMap pairs each view id with a slot index. The public constructor has
 * mapBindings fill a 19-slot array from the root, and the private constructor casts each slot to
 * its widget type and hands it to the superclass. After clearing tags on the bound containers it
 * calls invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings later only
 * clears the flags, since no variable or observable field is tracked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentIxbeBexBindingImpl extends FragmentIxbeBexBinding  {

    /**
     * Maps view ids to positions in the bindings array read by mapBindings; slots 0 and 1 are
     * absent because those two views are located by their tags instead of by id.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Example: the view with id iv_back lands in bindings[2] and is cast to ImageView for the
        // superclass; the last entry puts the RecyclerView in slot 17.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sport_mode, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_open, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_statistics, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.dsv_year, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_totals, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_times, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sport_times, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sport_days, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_totals, 11);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_sport_calories, 12);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_total_calories, 13);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_caloriess, 14);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_imgs, 15);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_notsport, 16);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rv_sport, 17);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * The size 19 covers slots 0 through 18, and the null argument means no included layouts are
     * mapped.
     */
    public FragmentIxbeBexBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    /**
     * Each cast must match the widget type the layout gives that slot, or construction fails with
     * ClassCastException; the arguments must also follow the superclass constructor's parameter
     * order, not the slot order.
     */
    private FragmentIxbeBexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.function.main.ixbeBex.historySport.DateRangeView) bindings[18]
            );
    // Removes the tags that mapBindings used to locate these views.
    this.llRoot.setTag(null);
        this.rlToolbar.setTag(null);
        this.dateView.setTag(null);

    // setRootTag links the root view back to this binding; invalidateAll comes last because it
    // schedules executeBindings, which should only run on a fully built object.
    setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the initial -1L (all bits set) with a single bit; both values are nonzero, so
        // hasPendingBindings stays true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No value is stored and no id is checked, so the call returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind step: no view is updated, and afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
