/*
 * Connects the permission screen's layout to a binding object holding typed references to its
 * image, themed text views, layouts and confirm button. The public constructor gathers the views
 * into an array using the static id-to-slot table, and the private constructor passes them to the
 * base class in its parameter order. A single dirty bit tracks whether a rebind is pending. No
 * variables or observable fields are bound, so a rebind only clears that bit.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    /**
     * Maps each view's resource id to its slot in the bindings array that mapBindings fills; ids
     * go to slots 3 through 24, while slots 0, 1 and 2 have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.app_icon_iv, 3);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.app_name_tv, 4);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.permission_list_title, 5);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.contact_title_tv, 6);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.contact_description_tv, 7);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.storage_title_tv, 8);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.storage_description_tv, 9);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.sms_title_tv, 10);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.sms_description_tv, 11);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.location_title_tv, 12);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.location_description_tv, 13);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.notification_title_tv, 14);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.notification_description_tv, 15);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.camera_title_tv, 16);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.camera_description_tv, 17);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.nearly_device_tv, 18);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.nearly_device_description_tv, 19);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.phone_title_tv, 20);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.phone_description_tv, 21);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.call_log_tv, 22);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.call_log_description_tv, 23);
        ActivityPermissionBindingImpl.sViewsWithIds.put(ViewIds.bt_ok, 24);
    }

    /**
     * Collects the views under root into an array of 25 slots, indexes 0 to 24; the largest index
     * in sViewsWithIds must stay below this count or the array cannot hold it.
     */
    public ActivityPermissionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the base class expects, in the base constructor's
     * parameter order rather than slot order, so bindings[24] is the third argument and
     * bindings[0], the root LinearLayout, is the tenth.
     */
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Clears the tags on views that mapBindings located, leaving their tag slot free; the
        // LinearLayout in slot 1 is reached only through the array, since it is not passed to the
        // base class.
        this.headerView.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this because invalidateAll and executeBindings change mDirtyFlags under the
        // same lock; any nonzero value, including the initial all-ones, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
