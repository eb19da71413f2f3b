/*
 * Reacts to text changes in a route search field of the route punctuation search activity. Each
 * change is written to the activity as the selected city name, together with search mode 0. Text
 * that is non-empty and differs from the start location name starts a location search and shows
 * the result list. Any other text swaps in an empty result adapter and shows the empty query
 * layout. When the text equals the start name, a task carrying the start coordinates is also
 * posted to the main thread 1.5 seconds later.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchDelayedQueryListener implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivity activity;

    public RouteSearchDelayedQueryListener(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity) {
        this.activity = automaticPlanningRoutePunctuationSearchActivity;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        String str3 = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.q("输出query￥query", str);
        return false;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity = this.activity;
        // Each keystroke overwrites the city name. Mode 0 marks this field, while
        // RouteSearchQueryListener sets mode 1.
        automaticPlanningRoutePunctuationSearchActivity.selectedCityName = str;
        automaticPlanningRoutePunctuationSearchActivity.searchMode = 0;
        String str3 = LogConfig.LINE_SEPARATOR;
        String str4 = automaticPlanningRoutePunctuationSearchActivity.startLocationName;
        // The comparison result is used only in the debug log below.
        boolean sameAsStart = Intrinsics.areEqual(str, str4);
        MainEventHandler.logDebugObject(androidx.constraintlayout.core.a_2.w("输出输入时激活==", str, " latlngStartName=", str4, "  ++").append(sameAsStart).toString());
        // A search runs only for non-empty text that differs from the start name. Text equal to
        // the start name, such as a field showing the start location, takes the reset branch.
        if (!TextUtils.isEmpty(str) && !Intrinsics.areEqual(str, automaticPlanningRoutePunctuationSearchActivity.startLocationName)) {
            automaticPlanningRoutePunctuationSearchActivity.getMBind().emptyQueryLayout.setVisibility(View.GONE);
            // The static searchLocation receives the activity and the query.
            AutomaticPlanningRoutePunctuationSearchActivity.searchLocation(automaticPlanningRoutePunctuationSearchActivity, str);
            MainEventHandler.logDebugObject("输出输入时激活=2=" + str);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().resultRecyclerView.setVisibility(View.VISIBLE);
        } else {
            MainEventHandler.logDebugObject("输出输入时激活==" + str);
            // A new adapter built with null data replaces the old one, which clears previous
            // results from the list. It uses the plain search item layout.
            automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().resultRecyclerView.setAdapter(automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter);
            RecyclerView.Adapter adapter = automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            automaticPlanningRoutePunctuationSearchActivity.getMBind().resultRecyclerView.setVisibility(View.GONE);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().emptyQueryLayout.setVisibility(View.VISIBLE);
            // MultiTaskRunnable with code 12 and the start LatLng runs on the main looper 1500 ms
            // later; a null startLatLng is passed along as it is.
            if (Intrinsics.areEqual(str, automaticPlanningRoutePunctuationSearchActivity.startLocationName)) {
                LatLng latLng = automaticPlanningRoutePunctuationSearchActivity.startLatLng;
                new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(12, latLng, automaticPlanningRoutePunctuationSearchActivity), 1500L);
            }
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }
}
