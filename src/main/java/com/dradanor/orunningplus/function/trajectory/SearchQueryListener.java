/*
 * Reacts to edits in the search box of the route search screen. An empty query, or one equal to
 * the start location name, clears the results and shows the history list; other text hides the
 * history, runs a search and shows the result list. Each change also sets searchMode to 1 and
 * stores the raw text in themeAccentColor.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivityHms activity;

    public SearchQueryListener(AutomaticPlanningRoutePunctuationSearchActivityHms automaticPlanningRoutePunctuationSearchActivityHms) {
        this.activity = automaticPlanningRoutePunctuationSearchActivityHms;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Set on every change, before either branch, so searchMode is 1 even when the box is
        // cleared.
        this.activity.searchMode = 1;
        this.activity.themeAccentColor = str;
        MainEventHandler.logDebugObject("输出输入时激活==" + str + " latlngStartName=" + this.activity.startLatLngName + "  ++" + Intrinsics.areEqual(str, this.activity.startLatLngName));
        // Text equal to startLatLngName is treated like an empty box, so the start name itself
        // never triggers a search.
        if (TextUtils.isEmpty(str) || Intrinsics.areEqual(str, this.activity.startLatLngName)) {
            MainEventHandler.logDebugObject("输出输入时激活==" + str);
            // A fresh adapter with an empty list replaces the old one, so stale results are not
            // shown when the list reappears.
            this.activity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_history_layout, new java.util.ArrayList());
            this.activity.getMBind().searchRecyclerView.setAdapter(this.activity.selectCityAdapter);
            RecyclerView.Adapter adapter = this.activity.selectCityAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            this.activity.getMBind().searchRecyclerView.setVisibility(View.GONE);
            this.activity.getMBind().historyLayout.setVisibility(View.VISIBLE);
            // Returning true marks the change as handled.
            return true;
        }
        this.activity.getMBind().historyLayout.setVisibility(View.GONE);
        // searchTrimmedText receives the query as typed, and the result list is made visible after
        // the call returns.
        AutomaticPlanningRoutePunctuationSearchActivityHms.searchTrimmedText(this.activity, str);
        MainEventHandler.logDebugObject("输出输入时激活=2=" + str);
        this.activity.getMBind().searchRecyclerView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Submit only passes the query to a_2.q; returning false leaves the SearchView's default
        // submit handling in place.
        androidx.viewpager.widget.a_2.q("输出query￥query", str);
        return false;
    }
}
