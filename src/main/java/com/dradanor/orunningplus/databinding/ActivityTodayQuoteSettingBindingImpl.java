/*
 * Builds the today-quote settings binding from a 21-slot map: the root at 0, an included
 * toolbar_textview binding at 1, and id'd rows, switches and labels at 2 to 20. The private
 * constructor casts slots into the parent's fields, links the toolbar and starts with
 * invalidateAll. Later, invalidateAll and onChangeToolbar set bits in mDirtyFlags, executeBindings
 * clears them and runs the toolbar's bindings, and hasPendingBindings asks both; the SwitchButton
 * and label state itself is never touched here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

@SuppressWarnings("unchecked")
public class ActivityTodayQuoteSettingBindingImpl extends ActivityTodayQuoteSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // This include uses toolbar_textview, not toolbar_common, so slot 1 holds a
        // ToolbarTextviewBinding and onChangeToolbar casts to that type.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"toolbar_textview"}, new int[]{1}, new int[]{LayoutIds.toolbar_textview});
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each settings row takes consecutive slots, e.g. 8 to 10 for the author row's container,
        // label and switch; slot 14 is the divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_today_quote_setting_lang, 2);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_lang_type, 3);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_notfication_lang, 4);
        sViewsWithIds.put(ViewIds.rl_today_quote_setting_home_open, 5);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_home_open_type, 6);
        sViewsWithIds.put(ViewIds.tb_today_quote_setting_home_open, 7);
        sViewsWithIds.put(ViewIds.rl_today_quote_setting_author, 8);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_author_type, 9);
        sViewsWithIds.put(ViewIds.tb_today_quote_setting_author, 10);
        sViewsWithIds.put(ViewIds.rl_today_quote_setting_smartwatch, 11);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_smartwatch_type, 12);
        sViewsWithIds.put(ViewIds.tb_today_quote_setting_smartwatch, 13);
        sViewsWithIds.put(ViewIds.vw_lines, 14);
        sViewsWithIds.put(ViewIds.rl_today_quote_setting_notfication, 15);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_notfication_type, 16);
        sViewsWithIds.put(ViewIds.tb_today_quote_setting_notfication_switch, 17);
        sViewsWithIds.put(ViewIds.rl_today_quote_setting_notfication_time, 18);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_notfication_time_type, 19);
        sViewsWithIds.put(ViewIds.tv_today_quote_setting_notfication_time_switch, 20);
    }

    public ActivityTodayQuoteSettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 slots, matching IncludedLayouts(21); indices run 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTodayQuoteSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 0 goes to the langLayout parameter,
        // slots 10, 7, 17 and 13 to the SwitchButtons, and slot 14 to the plain View.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Links the toolbar binding after super has stored it.
        setContainedBinding(this.toolbar);
        // langLayout holds slot 0, the root, so this clears the root's inflation tag before
        // setRootTag stores this binding there.
        this.langLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and requests the first pass, which only runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar gets its own invalidation because 0x2 here covers only this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // So a pending toolbar change is reported even when this binding's flags are 0.
        if (toolbar.hasPendingBindings()) {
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
        // Keeps the toolbar on the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the included ToolbarTextviewBinding; any other id returns false.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // E.g. 0x2 | 0x1 = 0x3; the true result makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset first, then the toolbar runs; a change during that run sets new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
