/*
 * Binds the business card screen. mapBindings fills 38 slots, and the toolbar binding, ten
 * relative layouts and nine name text views are passed to the base class. The layouts sit in slots
 * 0 to 9 with slot 0 as the root, the toolbar binding is in slot 10, and the id-mapped views are
 * in slots 11 to 37 in groups of three per contact entry: icon, name, arrow. No values are bound:
 * the dirty flags only record invalidation and toolbar changes, and each pass clears them and runs
 * the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityBusinessCardBindingImpl extends ActivityBusinessCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 38 to cover every slot up to 37, the last id-mapped view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The toolbar_common include is a child of the root in slot 0, and its binding goes to
        // slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {10},
            new int[] {LayoutIds.toolbar_common});
        // Each contact entry adds three ids in a row; for example, the first entry maps icon, name
        // and arrow to slots 11, 12 and 13, and only the name in slot 12 is passed to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_business_card_wechat, 11);
        sViewsWithIds.put(ViewIds.tv_name_business_card_wechat, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_wechat, 13);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_qq, 14);
        sViewsWithIds.put(ViewIds.tv_name_business_card_qq, 15);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_qq, 16);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_facebook, 17);
        sViewsWithIds.put(ViewIds.tv_name_business_card_facebook, 18);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_facebook, 19);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_x, 20);
        sViewsWithIds.put(ViewIds.tv_name_business_card_x, 21);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_x, 22);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_skype, 23);
        sViewsWithIds.put(ViewIds.tv_name_business_card_skype, 24);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_skype, 25);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_whatsapp, 26);
        sViewsWithIds.put(ViewIds.tv_name_business_card_whatsapp, 27);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_whatsapp, 28);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_instagram, 29);
        sViewsWithIds.put(ViewIds.tv_name_business_card_instagram, 30);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_instagram, 31);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_line, 32);
        sViewsWithIds.put(ViewIds.tv_name_business_card_line, 33);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_linkedin, 34);
        sViewsWithIds.put(ViewIds.iv_icon_business_card_other, 35);
        sViewsWithIds.put(ViewIds.tv_name_business_card_other, 36);
        sViewsWithIds.put(ViewIds.iv_arrow_business_card_other, 37);
    }

    public ActivityBusinessCardBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 38 here matches the size of sIncludes, so every slot named in either table falls
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: the toolbar first, then slots
        // 3, 7, 8, 9, 2, 5, 1, 6, 4 and 0, then the name text views; slot order is not field
        // order.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            );
        // Registers the toolbar as contained, so its rebind requests pass through this binding.
        setContainedBinding(this.toolbarBinding);
        // Slots 0 to 9 are in neither table, so they are found by tag; each of the ten row layouts
        // has its tag cleared after mapping.
        this.layoutItem1.setTag(null);
        this.layoutItem2.setTag(null);
        this.layoutItem3.setTag(null);
        this.layoutItem4.setTag(null);
        this.layoutItem5.setTag(null);
        this.layoutItem6.setTag(null);
        this.layoutItem7.setTag(null);
        this.layoutItem8.setTag(null);
        this.layoutItem9.setTag(null);
        this.layoutItem10.setTag(null);
        // Puts this binding on the root view's tag so it can be looked up from the view.
        setRootTag(root);
        // Runs after super has assigned toolbarBinding, which invalidateAll uses, and turns the
        // all-ones initial flags into 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes the next pass refresh it along with this binding.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the toolbar check below runs outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending bindings makes this binding report pending too.
        if (toolbarBinding.hasPendingBindings()) {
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
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Field id 0 ORs in 0x1, so flags of 0x2 become 0x3; any other id leaves the flags
        // unchanged and returns false.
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
            // Clearing before the toolbar runs means a change recorded during that pass leaves a
            // non-zero flag for the next pass.
            mDirtyFlags = 0;
        }
        // The pass only runs the toolbar's pending bindings, since this binding has none of its
        // own.
        executeBindingsOn(toolbarBinding);
    }
    // 0x1: toolbar binding changed, 0x2: set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
