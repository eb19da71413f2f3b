/*
 * Handles text changes in the other route search field of the route punctuation search activity.
 * It follows the same flow as RouteSearchDelayedQueryListener, with three differences: it sets
 * search mode 1, its reset adapter uses the history item layout, and it posts no delayed task when
 * the text equals the start location name.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchQueryListener implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivity activity;

    public RouteSearchQueryListener(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity) {
        this.activity = automaticPlanningRoutePunctuationSearchActivity;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        String str3 = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.q("输出query￥query", str);
        // Returning false leaves the submit to the SearchView's own handling; the query is only
        // logged.
        return false;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity = this.activity;
        // Mode 1 tells the activity the text came from this field rather than the mode 0 field.
        automaticPlanningRoutePunctuationSearchActivity.searchMode = 1;
        automaticPlanningRoutePunctuationSearchActivity.selectedCityName = str;
        String str3 = LogConfig.LINE_SEPARATOR;
        String str4 = automaticPlanningRoutePunctuationSearchActivity.startLocationName;
        // This equality is used only in the debug log.
        boolean sameAsStart = Intrinsics.areEqual(str, str4);
        MainEventHandler.logDebugObject(androidx.constraintlayout.core.a_2.w("输出输入时激活==", str, " latlngStartName=", str4, "  ++").append(sameAsStart).toString());
        // Empty text, or text equal to the start location name, skips the search and resets the
        // list instead.
        if (!TextUtils.isEmpty(str) && !Intrinsics.areEqual(str, automaticPlanningRoutePunctuationSearchActivity.startLocationName)) {
            automaticPlanningRoutePunctuationSearchActivity.getMBind().emptyQueryLayout.setVisibility(View.GONE);
            AutomaticPlanningRoutePunctuationSearchActivity.searchLocation(automaticPlanningRoutePunctuationSearchActivity, str);
            MainEventHandler.logDebugObject("输出输入时激活=2=" + str);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().resultRecyclerView.setVisibility(View.VISIBLE);
        } else {
            MainEventHandler.logDebugObject("输出输入时激活==" + str);
            // The reset adapter is built with null data and the history item layout, so old
            // results are cleared from the list.
            automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_history_layout, null);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().resultRecyclerView.setAdapter(automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter);
            RecyclerView.Adapter adapter = automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter;
            Intrinsics.checkNotNull(adapter);
            // The new adapter is set first and then notified; afterwards the list is hidden and
            // the empty query layout is shown.
            adapter.notifyDataSetChanged();
            automaticPlanningRoutePunctuationSearchActivity.getMBind().resultRecyclerView.setVisibility(View.GONE);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().emptyQueryLayout.setVisibility(View.VISIBLE);
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }
}
