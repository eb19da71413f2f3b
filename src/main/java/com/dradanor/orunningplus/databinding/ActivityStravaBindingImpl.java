/*
 * Drives the connect button's label and a description text from the nullable Boolean isConnected,
 * alongside the included toolbar_common binding. setIsConnected stores the value, marks bit 0x2
 * and requests a rebind; it is reached directly, through setVariable with id 1, or through the
 * base class's setConnected. invalidateAll marks bit 0x4. executeBindings takes a snapshot of the
 * flags and clears them. When 0x2 or 0x4 is set, it unboxes the value and picks one string
 * resource per view, and it always runs the toolbar's bindings afterwards. A toolbar change sets
 * only 0x1, which skips the text update.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

import app.resources.StringResources;

public class ActivityStravaBindingImpl extends ActivityStravaBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout cast in the constructor, holds one toolbar_common include whose
        // binding lands in slot 4. The number 8 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {4},
            new int[] {LayoutIds.toolbar_common});
        // Slots 5 to 7 are found by view id. Slots 0 to 3 have no id entry; they are the tagged
        // views whose tags the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.strava_tips_1, 5);
        sViewsWithIds.put(ViewIds.strava_tips_3, 6);
        sViewsWithIds.put(ViewIds.strava_tips_4, 7);
    }

    public ActivityStravaBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ActivityStravaBindingImpl.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStravaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            );
        // Removes the binding tags from slots 3, 1, 0 and 2 once mapBindings has resolved them.
        // The LinearLayout in slot 1 is kept in no field.
        this.connectButton.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.container.setTag(null);
        this.describeText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes both texts before any variable is set. Because
        // null unboxes to false, those first texts are the not-connected strings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Any flag value containing 0x2 or 0x4 makes
                // executeBindings refresh both texts.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of isConnected
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; null passes through and
            // is later read as false.
            setIsConnected((Boolean) variable);
        }
        else {
            // Other ids are reported as not handled, telling the caller that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all properties changed"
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
    public final void setIsConnected(Boolean IsConnected) {
        // The value is stored before the flag is raised, so the pass that follows reads the new
        // value.
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 1 changed, then schedules the pass
        // that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter running during this pass
        // therefore re-marks 0x2 and schedules a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String isConnectedButtonContentAndroidStringStravaDisconnectIsConnectedButtonContentAndroidStringStravaConnect = null;
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.String describeTextAndroidStringStravaConnectedDescribeDescribeTextAndroidStringStravaNotConnectedDescribe = null;

        // The mask 0x6 covers both the isConnected bit (0x2) and the invalidate bit (0x4). A
        // toolbar-only change (0x1) skips the string lookups entirely.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null isConnected counts as false
            boolean isConnectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isConnected);
            // These branch bits are written only into the local copy; the shared mDirtyFlags is
            // not touched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isConnectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isConnectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // For example, setIsConnected(true) leaves flags at 0x2 and the mask test passes, so
            // the button gets strava_disconnect and the description gets
            // strava_connected_describe. With null or false they get strava_connect and
            // strava_not_connected_describe. Each view looks the string up through its own
            // resources.
            isConnectedButtonContentAndroidStringStravaDisconnectIsConnectedButtonContentAndroidStringStravaConnect = connectButton.getResources().getString((isConnectedJavaLangBooleanFalse) ? StringResources.strava_disconnect : StringResources.strava_connect);
            describeTextAndroidStringStravaConnectedDescribeDescribeTextAndroidStringStravaNotConnectedDescribe = describeText.getResources().getString((isConnectedJavaLangBooleanFalse) ? StringResources.strava_connected_describe : StringResources.strava_not_connected_describe);
        }
        // Uses the same 0x6 test as above, so the texts are written only after both strings have
        // been resolved.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, isConnectedButtonContentAndroidStringStravaDisconnectIsConnectedButtonContentAndroidStringStravaConnect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, describeTextAndroidStringStravaConnectedDescribeDescribeTextAndroidStringStravaNotConnectedDescribe);
        }
        // Runs on every pass, so the toolbar's pending bindings execute even when only bit 0x1 was
        // set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): isConnected
        flag 2 (0x4L): null
        flags 3, 5 (0x8L, 0x20L): isConnected false branches
        flags 4, 6 (0x10L, 0x40L): isConnected true branches
    flag mapping end*/
}
