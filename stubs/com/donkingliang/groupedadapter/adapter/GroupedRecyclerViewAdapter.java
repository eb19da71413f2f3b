// Stand-in for the GroupedRecyclerViewAdapter library (com.donkingliang.groupedadapter), which no
// registry here serves: only the members this app calls, under the names its build gave them.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

import grouping.GroupInfo;

/**
 * A RecyclerView adapter of groups, each with an optional header and footer and its children.
 * Subclasses give the counts (g, e), the layouts (i header, f footer, c child) and bind the rows
 * (q header, p footer, o child).
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    /** Header click listener. */
    public OnHeaderClickListener a;
    /** Child click listener. */
    public OnChildClickListener b;
    /** The group structure that positions are computed from. */
    public ArrayList<GroupInfo> d_3 = new ArrayList<>();
    /** Set whenever the data changed; the structure is rebuilt before it is next read. */
    public boolean e;
    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                e = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                e = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                e = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                e = true;
            }
        });
    }

    /** The number of groups. */
    public abstract int g();

    /** The number of children of a group. */
    public abstract int e(int groupPosition);

    /** Whether groups have a footer. */
    public abstract boolean l();

    /** Whether groups have a header. */
    public boolean k() {
        return true;
    }

    /** The header layout. */
    public abstract int i();

    /** The footer layout. */
    public abstract int f();

    /** The child layout. */
    public abstract int c();

    public abstract void q(BaseViewHolder holder, int groupPosition);

    public abstract void p(BaseViewHolder holder, int groupPosition);

    public abstract void o(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Called when the data was replaced. */
    public void m() {
    }

    /** Rebuilds the group structure from the counts. */
    public void r() {
        d_3.clear();
        int groups = g();
        for (int i = 0; i < groups; i++) {
            d_3.add(new GroupInfo(k(), l(), e(i)));
        }
        e = false;
    }

    private void structure() {
        if (e || d_3.isEmpty()) {
            r();
        }
    }

    private static int size(GroupInfo g) {
        return g.childCount + (g.hasHeader ? 1 : 0) + (g.hasFooter ? 1 : 0);
    }

    /** The adapter position where a group starts. */
    public int b(int groupPosition) {
        structure();
        int pos = 0;
        for (int i = 0; i < groupPosition && i < d_3.size(); i++) {
            pos += size(d_3.get(i));
        }
        return pos;
    }

    /** The adapter position where a group starts (the library's name for b). */
    public int getPositionForGroup(int groupPosition) {
        return b(groupPosition);
    }

    /** The group that holds an adapter position, or -1. */
    public int h(int position) {
        structure();
        int count = 0;
        for (int i = 0; i < d_3.size(); i++) {
            count += size(d_3.get(i));
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /** The child index in its group of an adapter position, or -1 for a header or footer. */
    public int d(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= d_3.size()) {
            return -1;
        }
        GroupInfo g = d_3.get(groupPosition);
        int child = position - b(groupPosition) - (g.hasHeader ? 1 : 0);
        return child >= 0 && child < g.childCount ? child : -1;
    }

    private int typeOf(int position) {
        int group = h(position);
        if (group < 0) {
            return TYPE_CHILD;
        }
        GroupInfo g = d_3.get(group);
        int inGroup = position - b(group);
        if (g.hasHeader && inGroup == 0) {
            return TYPE_HEADER;
        }
        if (g.hasFooter && inGroup == size(g) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        structure();
        int count = 0;
        for (GroupInfo g : d_3) {
            count += size(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        structure();
        return typeOf(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? i() : viewType == TYPE_FOOTER ? f() : c();
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        structure();
        final int group = h(position);
        if (group < 0) {
            return;
        }
        final BaseViewHolder h = (BaseViewHolder) holder;
        int type = typeOf(position);
        if (type == TYPE_HEADER) {
            q(h, group);
            holder.itemView.setOnClickListener(v -> {
                if (a != null) {
                    a.onHeaderClick(this, h, h(h.getLayoutPosition()));
                }
            });
        } else if (type == TYPE_FOOTER) {
            p(h, group);
        } else {
            final int child = d(group, position);
            o(h, group, child);
            holder.itemView.setOnClickListener(v -> {
                if (b != null) {
                    int gp = h(h.getLayoutPosition());
                    b.onChildClick(this, h, gp, d(gp, h.getLayoutPosition()));
                }
            });
        }
    }

    public void notifyDataChanged() {
        e = true;
        m();
        notifyDataSetChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        a = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        b = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
