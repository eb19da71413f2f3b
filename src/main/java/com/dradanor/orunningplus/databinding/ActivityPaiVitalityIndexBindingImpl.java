/*
 * Binds a long data screen layout that includes a shared toolbar layout, keeping the toolbar as a
 * child binding. mapBindings fills 38 slots from the includes table, the id table and tagged
 * views; the constructor hands them to the base class, links the child and clears the plain tags
 * it read. Flag, lifecycle and execute calls are all forwarded to the child.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityPaiVitalityIndexBindingImpl extends ActivityPaiVitalityIndexBinding  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // The include sits in the root at slot 0 and its ToolbarCommonBinding goes to slot 1,
        // built from LayoutIds.toolbar_common.
        includes = new ViewDataBinding.IncludedLayouts(32);
        includes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        viewIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 31; for example ViewIds.lpb_pai_bar goes to slot 26 and
        // is cast to LevelProgressRoundBar.
        viewIds.put(ViewIds.dsv_day, 2);
        viewIds.put(ViewIds.ll_pai_title, 3);
        viewIds.put(ViewIds.tv_choose_pai, 4);
        viewIds.put(ViewIds.tv_choose_time, 5);
        viewIds.put(ViewIds.ll_pai_title_first, 6);
        viewIds.put(ViewIds.tvv_choose_pai, 7);
        viewIds.put(ViewIds.tv_pai_value, 8);
        viewIds.put(ViewIds.tv_pai_unit, 9);
        viewIds.put(ViewIds.rl_hr_details_title, 10);
        viewIds.put(ViewIds.rl_hr_details_title2, 11);
        viewIds.put(ViewIds.my_chart_view, 12);
        viewIds.put(ViewIds.iv_pai_nomal, 13);
        viewIds.put(ViewIds.tv_pai_nomal_chart, 14);
        viewIds.put(ViewIds.iv_pai_slight, 15);
        viewIds.put(ViewIds.tv_pai_slight_chart, 16);
        viewIds.put(ViewIds.iv_pai_medium, 17);
        viewIds.put(ViewIds.tv_pai_medium_chart, 18);
        viewIds.put(ViewIds.iv_pai_Severe, 19);
        viewIds.put(ViewIds.tv_pai_severe_chart, 20);
        viewIds.put(ViewIds.line_1, 21);
        viewIds.put(ViewIds.tv_level, 22);
        viewIds.put(ViewIds.tv_pai_end, 23);
        viewIds.put(ViewIds.tv_pai_4, 24);
        viewIds.put(ViewIds.tv_pai_level, 25);
        viewIds.put(ViewIds.lpb_pai_bar, 26);
        viewIds.put(ViewIds.tv_pai_result, 27);
        viewIds.put(ViewIds.line_4, 28);
        viewIds.put(ViewIds.tv_pai_2, 29);
        viewIds.put(ViewIds.tv_pai_3, 30);
        viewIds.put(ViewIds.tv_pai_more_data, 31);
    }

    public long dirtyFlags = -1L;

    public ActivityPaiVitalityIndexBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 38 sizes the array as slots 0 to 37; slots 32 to 37 have no viewIds entry, so they are
        // filled only from views carrying binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, viewIds));
    }

    private ActivityPaiVitalityIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so a new view needs
        // its slot, a viewIds entry or tag, and a cast placed at the matching parameter.
        super(bindingComponent, root, (DateSelectView) bindings[2], (ToolbarCommonBinding) bindings[1],
                (View) bindings[21], (View) bindings[28], (LinearLayout) bindings[0], (LinearLayout) bindings[3],
                (LinearLayout) bindings[6], (LevelProgressRoundBar) bindings[26], (ColumnarChatView) bindings[12],
                (RelativeLayout) bindings[11], (ThemeTextView) bindings[4], (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[22], (ThemeTextView) bindings[29], (ThemeTextView) bindings[30],
                (ThemeTextView) bindings[24], (ThemeTextView) bindings[23], (ThemeTextView) bindings[25],
                (ThemeTextView) bindings[18], (ThemeTextView) bindings[31], (ThemeTextView) bindings[14],
                (ThemeTextView) bindings[27], (ThemeTextView) bindings[20], (ThemeTextView) bindings[16],
                (ThemeTextView) bindings[9], (ThemeTextView) bindings[8], (ThemeTextView) bindings[7]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]);
        // Registers the toolbar as local field 0 so its change notices reach onFieldChange.
        setContainedBinding(toolbarCommon);
        rootLayout.setTag(null);
        // These views had their plain tags read by mapBindings; clearing them leaves the tags free
        // for other use.
        this.tvHeartRate.setTag(null);
        this.tvDate.setTag(null);
        this.tvTipHeartRate.setTag(null);
        this.tipLayout.setTag(null);
        this.placeholderLayout.setTag(null);
        this.tvWeekTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked; any other id yields false.
        switch (localFieldId) {        case 0 :
            return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding toolbarCommon, int fieldId) {
        // Field id 0 means the whole child changed: bit 0x1 is set and true reports that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-everything bit and replaces any pending toolbar bit.
            dirtyFlags = 2L;
        }
        // The child is invalidated as well, so both rebind on the next pass.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar counts as pending even when this binding's own flag is 0.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its observations follow the same lifecycle.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings, so one executeBindings here refreshes the toolbar
        // too; for example a toolbar change sets 0x1, and this pass resets it to 0 and rebinds the
        // child.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
