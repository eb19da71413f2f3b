/*
 * Handles clicks for several controls of AutomaticPlanningRoutePunctuationSearchActivity, with the
 * int passed to the constructor picking the action. Mode 0 closes the screen, and mode 1 hides the
 * search history and replaces the list adapter. Mode 2 posts a my-location event and then closes,
 * and any other value hides the collect tip and sets the collect icon.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import bus.EventDispatcher;

import app.event.MessageEvent;

public final class AutomaticPlanningRoutePunctuationSearchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0, 1 and 2 have their own branches and every other value takes the
     * default.
     */
    public final int mode;
    public final AutomaticPlanningRoutePunctuationSearchActivity activity;

    public AutomaticPlanningRoutePunctuationSearchClickListener(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity, int i) {
        this.mode = i;
        this.activity = automaticPlanningRoutePunctuationSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int initValue = AutomaticPlanningRoutePunctuationSearchActivity.INIT_VALUE;
                // Throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            case 1: {
                int initValue = AutomaticPlanningRoutePunctuationSearchActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RealmExtensionsKt.d(new GpsAutomaticPlanningHistorySearchBean());
                this.activity.getMBind().historyLayout.setVisibility(View.GONE);
                // The new adapter is stored on the activity before being attached, so
                // selectCityAdapter and the RecyclerView hold the same instance.
                this.activity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
                this.activity.getMBind().historyRecyclerView.setAdapter(this.activity.selectCityAdapter);
                RecyclerView.Adapter adapter = this.activity.selectCityAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                int initValue = AutomaticPlanningRoutePunctuationSearchActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Posted before finish(), so listeners get the choice even though this screen then
                // closes.
                EventDispatcher.getDefault().post(new MessageEvent("end_type_gps_count_my_location"));
                this.activity.finish();
                return;
            }
            default: {
                int initValue = AutomaticPlanningRoutePunctuationSearchActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getMBind().collectTipLayout.setVisibility(View.GONE);
                // Resource id 0 clears the left, right and bottom drawables; only the top slot
                // gets icon_map_collect.
                this.activity.getMBind().collectTextView.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_collect, 0, 0);
                return;
            }
        }
    }
}
