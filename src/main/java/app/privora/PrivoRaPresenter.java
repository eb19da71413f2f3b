/*
 * Loads the stored reminders and presents them in the attached reminder fragment. loadReminders
 * queries once and logs the device address and count. The fragment gets its own copy of the list,
 * and its visibility switches between an empty state and the list. The adapter is refreshed from
 * the fragment's stored list.
 */
package app.privora;

import android.view.View;

import com.dradanor.orunningplus.databinding.FragmentPrivoRaBinding;
import com.dradanor.orunningplus.function.main.privoRa.PrivoRaFragment;
import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.util.List;

import androidx.viewpager.widget.DeviceAddressHelper;

import java.util.ArrayList;

import mvp.BasePresenter;

public final class PrivoRaPresenter implements BasePresenter {
    public PrivoRaView view;

    public void loadReminders() {
        // The result's size is read directly, so the query must not return null.
        List queryRemind = HealthRecordDao.INSTANCE.queryRemindsOff();
        MainEventHandler.log("address " + DeviceAddressHelper.getDeviceAddress() + "   queryRemind  " + queryRemind.size());
        if (view != null) {
            List list = new ArrayList(queryRemind);
            PrivoRaFragment privoRaFragment=((PrivoRaFragment)view);
            // The fragment receives a second copy, separate from the local list used for the empty
            // check.
            privoRaFragment.setRemindList(new ArrayList(list));
            FragmentPrivoRaBinding binding = privoRaFragment.getMBind();
            // An empty result shows only the empty view. Otherwise both the recycler and its
            // container are shown.
            if (list.isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.listContainer.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.listContainer.setVisibility(View.VISIBLE);
            }
            // The adapter field is checked before the getter is called. Without an adapter, the
            // fragment's list is set but nothing is redrawn.
            if (privoRaFragment.remindAdapter != null) {
                privoRaFragment.getRemindAdapter().setNewData(privoRaFragment.getRemindList());
            }
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
