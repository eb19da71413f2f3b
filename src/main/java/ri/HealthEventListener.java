package ri;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradanor.db.model.ECGModel;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.main.health.HealthFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

/**
 * The ECG tab's list: tapping a record opens its details (the record travels as the sticky
 * ECG_DETAIL_DATA event the details screen reads), pulling down reloads the day's records.
 */
public final class HealthEventListener implements OnItemClickListener, OnRefreshListener {
    public final HealthFragment fragment;

    public HealthEventListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getData().get(position);
        if (!(item instanceof ECGModel)) {
            return;
        }
        fragment.startTo(EcgDetailsActivity.class);
        EventBus.getDefault().postSticky(new MessageEvent("ECG_DETAIL_DATA", item));
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // The reload ends the refresh animation itself.
        fragment.lazyLoadData();
    }
}
