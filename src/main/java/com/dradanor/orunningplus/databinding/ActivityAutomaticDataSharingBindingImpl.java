/*
 * Binds the automatic data sharing screen. Four setters each store a notify, auto-upload,
 * Wi-Fi-only or sync-type value, mark a bit in mDirtyFlags and request a rebind. executeBindings
 * later turns the marked values into label text and view visibility: each Boolean picks one of two
 * string resources, and the sync type is applied as the visibility of six views. An included
 * toolbar binding sits at slot 10 and is invalidated, given the lifecycle owner and executed
 * together with this one. The setters, invalidateAll, hasPendingBindings and executeBindings touch
 * mDirtyFlags only inside blocks synchronized on the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.resources.StringResources;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityAutomaticDataSharingBindingImpl extends ActivityAutomaticDataSharingBinding {

    /**
     * Describes one include: the view at binding slot 1 hosts the toolbar_common layout, and that
     * layout's binding is stored at slot 10. The 21 given to IncludedLayouts is the total slot
     * count, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expression to slots 11 to 20, so
     * mapBindings finds them by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty bits: 0x1 toolbar, 0x2 wifiOnly, 0x4 autoUpload, 0x8 notify, 0x10 syncType, 0x20 full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        int[] tmp = {10};
        sIncludes.setIncludes(1,
                new String[]{"toolbar_common"},
                tmp,
                new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_google_fit, 11);
        sViewsWithIds.put(ViewIds.tv_google_fit, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_google_fit, 13);
        sViewsWithIds.put(ViewIds.iv_health, 14);
        sViewsWithIds.put(ViewIds.tv_health, 15);
        sViewsWithIds.put(ViewIds.iv_arrow_health, 16);
        sViewsWithIds.put(ViewIds.rl_strava, 17);
        sViewsWithIds.put(ViewIds.iv_strava, 18);
        sViewsWithIds.put(ViewIds.tv_strava, 19);
        sViewsWithIds.put(ViewIds.iv_arrow_strava, 20);
    }

    public ActivityAutomaticDataSharingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills a 21-slot array, which the private
        // constructor unpacks by index. Slot numbers there must stay in step with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityAutomaticDataSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.suke.widget.SwitchButton) bindings[8]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
        );
        // Links the included toolbar binding to this one as its container binding.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[1]).setTag(null);
        // The binding tags the layout left on these views are cleared once the views are held in
        // fields.
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.labelThird.setTag(null);
        this.labelFifth.setTag(null);
        this.labelEighth.setTag(null);
        this.labelSeventh.setTag(null);
        this.autoUploadSwitch.setTag(null);
        this.labelFirst.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x20 so the first executeBindings pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0, the included toolbar, is the only observed field; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setNotify(java.lang.Boolean Notify) {
        // The value is stored first, then bit 0x8 is set under the lock, then observers of
        // property id 5 are notified and a rebind is scheduled. The other three setters follow the
        // same steps with their own bit and id.
        this.mNotify = Notify;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setAutoUpload(java.lang.Boolean autoUpload) {
        this.mAutoUpload = autoUpload;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setWifiOnly(java.lang.Boolean wifiOnly) {
        this.mWifiOnly = wifiOnly;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setSyncType(int syncType) {
        this.mSyncType = syncType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to the included toolbar, so both bindings observe
        // under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return is any pending
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set here, or while the included toolbar
        // still has pending bindings of its own.
        synchronized (this) {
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
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits already set with 0x20, which is part of every mask tested in
            // executeBindings, so one pass refreshes all texts and visibilities. The toolbar is
            // invalidated separately because it keeps its own flags.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * @param variableId id of the variable
     * @param variable   variable value
     * @return is variable handeled
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These variable ids must match the ids passed to notifyPropertyChanged in the setters; an
        // unknown id returns false. A value of the wrong type throws ClassCastException, and a
        // null sync type throws NullPointerException when the Integer is unboxed into the int
        // parameter.
        boolean variableSet = true;
        if (5 == variableId) {
            setNotify((java.lang.Boolean) variable);
        } else if (3 == variableId) {
            setAutoUpload((java.lang.Boolean) variable);
        } else if (4 == variableId) {
            setWifiOnly((java.lang.Boolean) variable);
        } else if (2 == variableId) {
            setSyncType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so the pass uses whatever values they
        // hold at this point.
        java.lang.Boolean wifiOnlyBoolean = mWifiOnly;
        java.lang.Boolean autoUploadBoolean = mAutoUpload;
        java.lang.Boolean notifyBoolean = mNotify;
        int syncTypeInt = mSyncType;
        String wifiOnlyText = null;
        String autoUploadText = null;
        String notifyText = null;

        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset Wi-Fi-only value shows the
            // device_state_not_conn text. Example: after invalidateAll dirtyFlags is 0x20, 0x20 &
            // 0x22 is nonzero, and this block runs even though setWifiOnly was never called.
            boolean wifiOnly = ViewDataBinding.safeUnbox(wifiOnlyBoolean);
            if ((dirtyFlags & 0x22L) != 0) {
                if (wifiOnly) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            wifiOnlyText = wifiOnly
                    ? labelSeventh.getResources().getString(StringResources.device_state_success)
                    : labelSeventh.getResources().getString(StringResources.device_state_not_conn);
        }
        // Auto-upload uses the same two strings, guarded by bit 0x4 or a full rebind, and its text
        // goes to labelEighth.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean autoUpload = ViewDataBinding.safeUnbox(autoUploadBoolean);
            if ((dirtyFlags & 0x24L) != 0) {
                if (autoUpload) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            autoUploadText = autoUpload
                    ? labelEighth.getResources().getString(StringResources.device_state_success)
                    : labelEighth.getResources().getString(StringResources.device_state_not_conn);
        }
        // Notify uses the same scheme with bit 0x8, and its text goes to labelFirst.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean notify = ViewDataBinding.safeUnbox(notifyBoolean);
            if ((dirtyFlags & 0x28L) != 0) {
                if (notify) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            notifyText = notify
                    ? labelFirst.getResources().getString(StringResources.device_state_success)
                    : labelFirst.getResources().getString(StringResources.device_state_not_conn);
        }
        // syncType is passed straight to setVisibility, so it must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE. It is applied when bit 0x10 is set or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.labelThird.setVisibility(syncTypeInt);
            this.labelFifth.setVisibility(syncTypeInt);
            this.labelEighth.setVisibility(syncTypeInt);
            this.labelSeventh.setVisibility(syncTypeInt);
            this.autoUploadSwitch.setVisibility(syncTypeInt);
            this.labelFirst.setVisibility(syncTypeInt);
        }
        // Each text is written only under the same mask that computed it, so a label never
        // receives a null text from a block that was skipped above.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.labelEighth, autoUploadText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.labelSeventh, wifiOnlyText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.labelFirst, notifyText);
        }
        // The included toolbar's pending bindings run last, in the same pass as this binding's
        // views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
