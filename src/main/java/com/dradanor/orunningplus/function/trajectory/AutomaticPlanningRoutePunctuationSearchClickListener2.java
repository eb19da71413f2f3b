/*
 * Routes clicks from four controls of the route search screen, picking the action by the actionId
 * given at construction. Id 0 closes the screen. Id 1 wipes the stored search history and swaps in
 * an empty list. Id 2 broadcasts a my-location choice before closing. Every other id hides the
 * collect tip and resets the collect icon.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class AutomaticPlanningRoutePunctuationSearchClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final AutomaticPlanningRoutePunctuationSearchActivityHms activity;

    public AutomaticPlanningRoutePunctuationSearchClickListener2(AutomaticPlanningRoutePunctuationSearchActivityHms activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any id other than 0, 1 or 2, negatives included, takes the default branch.
        switch (this.actionId) {
            case 0:
                int i2 = AutomaticPlanningRoutePunctuationSearchActivityHms.defaultMode;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                int i3 = AutomaticPlanningRoutePunctuationSearchActivityHms.defaultMode;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // clear the stored search history and show an empty list
                RealmExtensionsKt.deleteAll(new GpsAutomaticPlanningHistorySearchBean());
                this.activity.getMBind().historyLayout.setVisibility(View.GONE);
                // A fresh adapter with null data replaces the old one, so the list shows no rows.
                // The activity keeps this same instance in selectCityAdapter, which the lines
                // below reuse.
                this.activity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
                this.activity.getMBind().historyRecyclerView.setAdapter(this.activity.selectCityAdapter);
                RecyclerView.Adapter adapter = this.activity.selectCityAdapter;
                NullChecks.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            case 2:
                int i4 = AutomaticPlanningRoutePunctuationSearchActivityHms.defaultMode;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // The event is posted before finish so that subscribers learn of the choice even
                // though this screen closes right after.
                EventBus.getDefault().post(new MessageEvent("end_type_gps_count_my_location"));
                this.activity.finish();
                return;
            default:
                int i5 = AutomaticPlanningRoutePunctuationSearchActivityHms.defaultMode;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                this.activity.getMBind().collectTipLayout.setVisibility(View.GONE);
                // The arguments are left, top, right and bottom. The collect icon goes above the
                // text, and the zeros leave the other sides empty.
                this.activity.getMBind().collectTextView.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_collect, 0, 0);
                return;
        }
    }
}
