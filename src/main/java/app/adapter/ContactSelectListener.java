/*
 * Toggles whether a contact is selected when its child row in a grouped list is clicked, then
 * redraws that row. The group and child indexes come from the adapter's h and d methods applied to
 * the holder's layout position. The contact is read from the ArrayList of NamedList groups stored
 * in c_3 of the adapter's b field, so that list must be in the same order as the adapter's d_3
 * GroupInfo list. The selected list belongs to the ContactSelectActivity held in d_3 of the same
 * object.
 */
package app.adapter;

import android.view.View;

import androidx.health.platform.client.impl.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.function.contact.ContactSelectActivity;

import app.util.pair.NamedList;
import grouping.GroupInfo;

import java.util.ArrayList;

public final class ContactSelectListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder mHolder; // ViewHolder
    public final GroupedRecyclerViewAdapter mAdapter; // 适配器

    public ContactSelectListener(GroupedRecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        mAdapter = adapter;
        mHolder = holder;
    }

    @Override
    public void onClick(View view) {
        if (mAdapter.b != null) { // 如果设置了 item 事件监听器
            int groupPosition = mAdapter.h(mHolder.getLayoutPosition());
            int childPosition = mAdapter.d(groupPosition,
                    mHolder.getLayoutPosition());
            // Both indexes are checked against d_3 and that group's childCount, so an index
            // outside the groups or children does nothing instead of throwing.
            if (groupPosition >= 0
                    && groupPosition < mAdapter.d_3.size()
                    && childPosition >= 0
                    && childPosition < ((GroupInfo) mAdapter.d_3.get(groupPosition)).childCount) {
                a_2 listener = mAdapter.b;
                ArrayList groups = (ArrayList) listener.c_3;
                ContactSelectActivity activity = (ContactSelectActivity) listener.d_3;
                // 切换联系人的选中状态
                ContactModel model = (ContactModel) ((NamedList) groups.get(groupPosition)).items.get(childPosition);
                ArrayList selected = activity.getSelectedContacts();
                // contains and remove go by ContactModel's equals, so clicking a contact equal to
                // one already selected removes it rather than adding a second copy.
                if (!selected.contains(model)) {
                    selected.add(model);
                } else {
                    selected.remove(model);
                }
                mAdapter.r();
                // 刷新被点击的子项
                GroupInfo group;
                int position;
                // Turns the group and child pair back into a flat adapter position:
                // b(groupPosition) plus the child index, plus one when the group has a header row.
                // For example, b returning 10, child 2 and a header give 13.
                if (groupPosition >= 0
                        && groupPosition < mAdapter.d_3.size()
                        && (group = (GroupInfo) mAdapter.d_3.get(groupPosition)).childCount > childPosition) {
                    position = mAdapter.b(groupPosition) + childPosition + (group.hasHeader ? 1 : 0);
                } else {
                    position = -1;
                }
                // -1 means the pair no longer maps to a row, so no change is notified.
                if (position >= 0) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }
}
