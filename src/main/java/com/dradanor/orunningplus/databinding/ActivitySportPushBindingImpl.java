/*
 * Binds the sport push layout to typed view fields. mapBindings fills an 18-slot array, putting
 * the included toolbar_common binding in slot 1 and the views listed in sViewsWithIds in slots 2
 * to 10. The private constructor then casts the slots into the superclass fields. mDirtyFlags
 * records a toolbar change (1) or a full invalidation (2); executeBindings clears it and runs the
 * toolbar's bindings, and hasPendingBindings checks both levels.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.sportPush.LoadingView;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySportPushBindingImpl extends ActivitySportPushBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivitySportPushBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size of 18 must cover the highest slot the private constructor reads, which is
        // slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySportPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on sViewsWithIds. For example, slot 10 comes from
        // progress_firmware_data and is cast to ProgressBar, and slot 4 comes from lv_view and is
        // cast to LoadingView.
        super(bindingComponent, root, (ToolbarCommonBinding) bindings[1], (LinearLayout) bindings[0], (LoadingView) bindings[4], (ProgressBar) bindings[10], (RelativeLayout) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[8], (RecyclerView) bindings[6], (ThemeTextView) bindings[9], (ThemeTextView) bindings[7], (ThemeTextView) bindings[3]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (com.dradanor.orunningplus.function.sportPush.LoadingView) bindings[14]
        , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[15]
        , (com.dradanor.orunningplus.function.sportPush.TitleLoadingLayout) bindings[16]
        , (RelativeLayout) bindings[17]);
        // Registers the toolbar as a child binding, so that executeBindingsOn and
        // hasPendingBindings can reach it.
        setContainedBinding(this.toolbar);
        // Clears the tags that mapBindings used to locate views, on each superclass field listed
        // in this block.
        this.rootLayout.setTag((Object) null);
        this.errorLayout.setTag(null);
        this.progressHint.setTag(null);
        this.pushButton.setTag(null);
        this.loadingView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.flTitleLoading.setTag(null);
        this.loadingLayout.setTag(null);
        // Tags the root with this binding so the binding can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int fieldId) {
        // Only field id 0, meaning any change on the toolbar binding, is acted on; any other id
        // returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        // Clearing happens before the toolbar work, so a change reported during it leaves a new
        // nonzero flag for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding still pending inside the toolbar also counts; it is read outside this object's
        // lock.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full rebind. The assignment also drops a pending toolbar bit,
            // which executeBindings handles the same way.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_sport_push_loading, 2);
        sViewsWithIds.put(ViewIds.tv_sport_push_hint, 3);
        sViewsWithIds.put(ViewIds.lv_view, 4);
        sViewsWithIds.put(ViewIds.rl_sport_push, 5);
        sViewsWithIds.put(ViewIds.rv_sport_push, 6);
        sViewsWithIds.put(ViewIds.tv_sport_push, 7);
        sViewsWithIds.put(ViewIds.rl_sport_push_pb, 8);
        sViewsWithIds.put(ViewIds.tv_firmware_progress, 9);
        sViewsWithIds.put(ViewIds.progress_firmware_data, 10);
    }
}
