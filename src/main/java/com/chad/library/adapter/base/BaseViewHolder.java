package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * The 2.x view holder that the adapters name (com.chad.library.adapter.base.BaseViewHolder, its
 * members minified), on top of the served 3.x holder: only the members the callers use, each
 * doing what 2.x did through the 3.x holder.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /** addOnClickListener: a tap on each view reaches the adapter's item-child click listener. */
    public BaseViewHolder a(int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                RecyclerView.Adapter<?> adapter = getBindingAdapter();
                if (!(adapter instanceof BaseQuickAdapter)) {
                    return;
                }
                BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) adapter;
                OnItemChildClickListener listener = quickAdapter.getOnItemChildClickListener();
                int position = getBindingAdapterPosition();
                if (listener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemChildClick(quickAdapter, v, position - quickAdapter.getHeaderLayoutCount());
            });
        }
        return this;
    }

    public BaseViewHolder addOnClickListener(int... viewIds) {
        return a(viewIds);
    }

    /** getView */
    public <T extends View> T b(int viewId) {
        return getView(viewId);
    }

    /** setBackgroundColor */
    public BaseViewHolder c(int viewId, int color) {
        setBackgroundColor(viewId, color);
        return this;
    }

    /** setBackgroundRes */
    public BaseViewHolder d(int viewId, int backgroundRes) {
        setBackgroundResource(viewId, backgroundRes);
        return this;
    }

    /** setGone as in 2.x: true shows the view, false makes it GONE. */
    public BaseViewHolder e(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public BaseViewHolder setGone(int viewId, boolean visible) {
        return e(viewId, visible);
    }

    /** setImageResource */
    public BaseViewHolder g(int viewId, int imageResId) {
        setImageResource(viewId, imageResId);
        return this;
    }

    /** setText with a string resource */
    public BaseViewHolder h(int viewId, int strId) {
        setText(viewId, strId);
        return this;
    }

    /** setText */
    public BaseViewHolder i(int viewId, CharSequence value) {
        setText(viewId, value);
        return this;
    }

    /** setTextColor */
    public BaseViewHolder j(int viewId, int textColor) {
        setTextColor(viewId, textColor);
        return this;
    }

    /** setVisible: true shows the view, false makes it INVISIBLE. */
    public BaseViewHolder k(int viewId, boolean visible) {
        setVisible(viewId, visible);
        return this;
    }
}
