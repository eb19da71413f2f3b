package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

/** Binding for fragment_sort_today: the root LinearLayout is slot 0, the views with ids 1 to 8. */
public class FragmentSortTodayBindingImpl extends FragmentSortTodayBinding {

    public static final android.util.SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(ViewIds.dsv_day_sort, 1);
        viewIdIndex.put(ViewIds.rl_today_pointer, 2);
        viewIdIndex.put(ViewIds.cv_today_banner, 3);
        viewIdIndex.put(ViewIds.sb_banner, 4);
        viewIdIndex.put(ViewIds.indicator_ly, 5);
        viewIdIndex.put(ViewIds.srl_main, 6);
        viewIdIndex.put(ViewIds.srl_header_today, 7);
        viewIdIndex.put(ViewIds.crv_main, 8);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSortTodayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private FragmentSortTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
