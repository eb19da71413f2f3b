package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;

/** Binding for fragment_patriarch: the root LinearLayout is slot 0, the views with ids 1 to 14. */
public class FragmentPatriarchBindingImpl extends FragmentPatriarchBinding {

    public static final android.util.SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(ViewIds.rl_patriarch, 1);
        viewIdIndex.put(R.id.rv_patriarch_kids, 2);
        viewIdIndex.put(ViewIds.iv_patriarch_head1, 3);
        viewIdIndex.put(ViewIds.iv_patriarch_head2, 4);
        viewIdIndex.put(ViewIds.iv_patriarch_head3, 5);
        viewIdIndex.put(ViewIds.iv_patriarch_head4, 6);
        viewIdIndex.put(ViewIds.iv_patriarch_head5, 7);
        viewIdIndex.put(ViewIds.iv_patriarch_head6, 8);
        viewIdIndex.put(ViewIds.iv_patriarch_head7, 9);
        viewIdIndex.put(ViewIds.iv_patriarch_head8, 10);
        viewIdIndex.put(ViewIds.iv_patriarch_head9, 11);
        viewIdIndex.put(ViewIds.iv_patriarch_head10, 12);
        viewIdIndex.put(ViewIds.iv_patriarch_head11, 13);
        viewIdIndex.put(ViewIds.iv_patriarch_head12, 14);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPatriarchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndex));
    }

    private FragmentPatriarchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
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
