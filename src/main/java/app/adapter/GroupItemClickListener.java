package app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * 点击 item 事件处理类
 */
public final class GroupItemClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder mHolder; // ViewHolder
    public final GroupedRecyclerViewAdapter mAdapter; // 适配器
    public final int mPosition; // 位置

    /**
     * The position is captured at bind time. It is used only when the item view's parent is a
     * FrameLayout.
     */
    public GroupItemClickListener(GroupedRecyclerViewAdapter adapter,
                                  RecyclerView.ViewHolder holder, int position) {
        mAdapter = adapter;
        mHolder = holder;
        mPosition = position;
    }

    @Override
    public void onClick(View view) {
        if (mAdapter.a != null) { // 如果设置了 item 事件监听器
            // 如果 itemView 直接显示在 RecyclerView 中，getParent() 得到的是 RecyclerView
            // 如果 itemView 不是直接显示在 RecyclerView 中，而是通过父容器加载的话，getParent() 得到的就是这个父容器
            // 所以如果不是直接显示在 RecyclerView 中的时候，直接取 holder 的 position 会有问题
            int position;
            if (mHolder.itemView.getParent() instanceof FrameLayout) {
                position = mPosition;
            } else {
                position = mAdapter.h(mHolder.getLayoutPosition());
            }
            // An index outside the group list makes the click do nothing.
            if (position >= 0 && position < mAdapter.d_3.size()) {
                mAdapter.a.getClass();
            }
        }
    }
}
