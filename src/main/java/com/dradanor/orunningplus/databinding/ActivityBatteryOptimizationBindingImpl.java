/*
 * Binds the battery optimization guide screen. The root holds an included toolbar and several
 * vendor sections, each made of a header, an arrow image, a content container and guide text. The
 * static tables let mapBindings fill 50 slots: slot 0 is the root, slot 1 is an inner
 * LinearLayout, slot 2 is the toolbar binding, and slots 3 to 49 are views found by id. The
 * toolbar is a contained binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it. A change on local field 0 sets dirty bit 0x1, while
 * invalidateAll sets 0x2.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityBatteryOptimizationBindingImpl extends ActivityBatteryOptimizationBinding {

    /**
     * Describes the single include: the root in slot 0 contains a toolbar_common layout whose
     * binding goes into slot 2. IncludedLayouts is sized for all 50 slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common"}
            , new int[] {2}
            , new int[] {LayoutIds.toolbar_common});
        // Id-to-slot table for the plain views in slots 3 to 49. Slots 0 to 2 are filled through
        // layout tags and the include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_quick_view, 3);
        sViewsWithIds.put(ViewIds.tv_battery_description, 4);
        sViewsWithIds.put(ViewIds.ll_samsung, 5);
        sViewsWithIds.put(ViewIds.rl_samsung_header, 6);
        sViewsWithIds.put(ViewIds.tv_samsung_title, 7);
        sViewsWithIds.put(ViewIds.iv_samsung_arrow, 8);
        sViewsWithIds.put(ViewIds.ll_samsung_content, 9);
        sViewsWithIds.put(ViewIds.tv_samsung_guide, 10);
        sViewsWithIds.put(ViewIds.ll_huawei, 11);
        sViewsWithIds.put(ViewIds.rl_huawei_header, 12);
        sViewsWithIds.put(ViewIds.tv_huawei_title, 13);
        sViewsWithIds.put(ViewIds.iv_huawei_arrow, 14);
        sViewsWithIds.put(ViewIds.ll_huawei_content, 15);
        sViewsWithIds.put(ViewIds.tv_huawei_guide, 16);
        sViewsWithIds.put(ViewIds.ll_xiaomi, 17);
        sViewsWithIds.put(ViewIds.rl_xiaomi_header, 18);
        sViewsWithIds.put(ViewIds.tv_xiaomi_title, 19);
        sViewsWithIds.put(ViewIds.iv_xiaomi_arrow, 20);
        sViewsWithIds.put(ViewIds.ll_xiaomi_content, 21);
        sViewsWithIds.put(ViewIds.tv_xiaomi_guide, 22);
        sViewsWithIds.put(ViewIds.ll_oppo, 23);
        sViewsWithIds.put(ViewIds.rl_oppo_header, 24);
        sViewsWithIds.put(ViewIds.tv_oppo_title, 25);
        sViewsWithIds.put(ViewIds.iv_oppo_arrow, 26);
        sViewsWithIds.put(ViewIds.ll_oppo_content, 27);
        sViewsWithIds.put(ViewIds.tv_oppo_guide, 28);
        sViewsWithIds.put(ViewIds.ll_vivo, 29);
        sViewsWithIds.put(ViewIds.rl_vivo_header, 30);
        sViewsWithIds.put(ViewIds.tv_vivo_title, 31);
        sViewsWithIds.put(ViewIds.iv_vivo_arrow, 32);
        sViewsWithIds.put(ViewIds.ll_vivo_content, 33);
        sViewsWithIds.put(ViewIds.tv_vivo_guide, 34);
        sViewsWithIds.put(ViewIds.ll_lenovo, 35);
        sViewsWithIds.put(ViewIds.rl_lenovo_header, 36);
        sViewsWithIds.put(ViewIds.tv_lenovo_title, 37);
        sViewsWithIds.put(ViewIds.iv_lenovo_arrow, 38);
        sViewsWithIds.put(ViewIds.ll_lenovo_content, 39);
        sViewsWithIds.put(ViewIds.tv_lenovo_guide, 40);
        sViewsWithIds.put(ViewIds.ll_other, 41);
        sViewsWithIds.put(ViewIds.rl_other_header, 42);
        sViewsWithIds.put(ViewIds.tv_other_title, 43);
        sViewsWithIds.put(ViewIds.iv_other_arrow, 44);
        sViewsWithIds.put(ViewIds.ll_other_content, 45);
        sViewsWithIds.put(ViewIds.tv_other_guide_1, 46);
        sViewsWithIds.put(ViewIds.tv_other_guide_2, 47);
        sViewsWithIds.put(ViewIds.tv_other_guide_3, 48);
        sViewsWithIds.put(ViewIds.tv_battery_note, 49);
    }

    public ActivityBatteryOptimizationBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Fills 50 slots and resolves the include into a ToolbarCommonBinding at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryOptimizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order and are grouped by type rather than by
        // slot: toolbar, arrow images, content LinearLayouts, header RelativeLayouts, then text
        // views. Each cast must match the view type in its slot.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[49]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[40]
            , (ThemeTextView) bindings[37]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[46]
            , (ThemeTextView) bindings[47]
            , (ThemeTextView) bindings[48]
            , (ThemeTextView) bindings[43]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[19]
            );
        // Has to come after super so that toolbarBinding is already assigned. It makes this
        // binding the toolbar's container, so rebind requests from the toolbar are routed up here.
        setContainedBinding(this.toolbarBinding);
        // Clears the layout tags that mapBindings used to locate the root and the inner
        // LinearLayout.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate bit; 0x1 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so both bindings run on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding count as pending even when its own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Reports success for every variable id without storing anything.
            return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner, so both observe the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and its object is treated as the toolbar binding; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding LayoutToolbar, int fieldId) {
        // Field id 0 marks the toolbar dirty with bit 0x1 and returns true, which tells the
        // library to schedule a rebind; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears both bits before running the toolbar's bindings through executeBindingsOn.
            // That call is where the toolbar's pending work gets done during this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
