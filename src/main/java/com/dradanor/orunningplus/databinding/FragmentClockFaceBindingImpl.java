/*
 * Binds a LinearLayout root and a RelativeLayout content area holding a loading indicator, a
 * button, images, a refresh layout with its header, a RecyclerView and a toolbar text to typed
 * superclass fields. sViewsWithIds maps ids to slots 2 to 10, mapBindings fills an 11-slot array,
 * and the private constructor casts slots into the fields. One dirty-flag long under this object's
 * lock ties invalidateAll, hasPendingBindings and executeBindings together, and binding writes no
 * view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;

public class FragmentClockFaceBindingImpl extends FragmentClockFaceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The map starts at slot 2: slot 0 is the root and slot 1, the RelativeLayout later cast
        // to rlContent, has no id entry here, so mapBindings fills it without this table.
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.iv_select_file, 4);
        sViewsWithIds.put(ViewIds.rl_clock, 5);
        sViewsWithIds.put(ViewIds.avi_loading, 6);
        sViewsWithIds.put(ViewIds.srl_dial, 7);
        sViewsWithIds.put(ViewIds.srl_header_clock_face, 8);
        sViewsWithIds.put(ViewIds.rv_dial, 9);
        sViewsWithIds.put(ViewIds.btn_custom, 10);
    }

    public FragmentClockFaceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentClockFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not among the superclass arguments, so its tag is cleared right
        // after through a direct cast of bindings[0].
        super(bindingComponent, root
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[8]
            , (RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; hasPendingBindings stays true until
                // executeBindings.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
