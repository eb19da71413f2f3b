/*
 * Handles typing in the route-point search box of
 * AutomaticPlanningRoutePunctuationSearchActivityHms, working directly on that activity's fields
 * and view binding. Each text change stores the text in the activity and resets searchMode to 0.
 * Empty text, or text equal to startLatLngName, clears the results with an empty adapter and shows
 * the default layout. Any other text hides the default layout, runs the activity's
 * searchTrimmedText, and shows the result list. Submitting only logs the query.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.model.LatLng;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding;
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePunctuationSearchQueryListener implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivityHms activity;

    public RoutePunctuationSearchQueryListener(AutomaticPlanningRoutePunctuationSearchActivityHms automaticPlanningRoutePunctuationSearchActivityHms) {
        this.activity = automaticPlanningRoutePunctuationSearchActivityHms;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.q("输出query￥query", query);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        ActivityRoutePunctuationSearchBinding activityRoutePunctuationSearchBinding;
        AutomaticPlanningRoutePunctuationSearchActivityHms automaticPlanningRoutePunctuationSearchActivityHms = this.activity;
        // The raw text is stored before any branching, including when it is empty or null.
        automaticPlanningRoutePunctuationSearchActivityHms.themeAccentColor = str;
        automaticPlanningRoutePunctuationSearchActivityHms.searchMode = 0;
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        String latlngStartName = automaticPlanningRoutePunctuationSearchActivityHms.startLatLngName;
        // equal feeds only the log line below; the branch repeats the comparison itself.
        boolean equal = Intrinsics.areEqual(str, latlngStartName);
        MainEventHandler.logDebugObject(androidx.constraintlayout.core.a_2.w("输出输入时激活==", str, " latlngStartName=", latlngStartName, "  ++").append(equal).toString());
        // Empty text or the start point's own name: show the default view instead of search results
        if (TextUtils.isEmpty(str) || Intrinsics.areEqual(str, this.activity.startLatLngName)) {
            MainEventHandler.logDebugObject("输出输入时激活==" + str);
            // The adapter is built with null data and replaces the previous one, so old results
            // disappear from the list even though the list is also hidden.
            automaticPlanningRoutePunctuationSearchActivityHms.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
            this.activity.getMBind().searchResultList.setAdapter(automaticPlanningRoutePunctuationSearchActivityHms.selectCityAdapter);
            RecyclerView.Adapter adapter = automaticPlanningRoutePunctuationSearchActivityHms.selectCityAdapter;
            // This check cannot fail, because the field was assigned just above.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            activityRoutePunctuationSearchBinding = this.activity.getMBind();
            activityRoutePunctuationSearchBinding.searchResultList.setVisibility(View.GONE);
            this.activity.getMBind().defaultLayout.setVisibility(View.VISIBLE);
            // Example: when the box holds exactly the start point's name, a MultiTaskRunnable with
            // code 13 runs on the main thread 1500 ms later. It uses lastLatLng as read at this
            // moment, so a later change to that field is not seen by the runnable.
            if (Intrinsics.areEqual(str, this.activity.startLatLngName)) {
                LatLng lastLatLng = this.activity.lastLatLng;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new MultiTaskRunnable(13, lastLatLng, automaticPlanningRoutePunctuationSearchActivityHms), 1500L);
            }
        } else {
            this.activity.getMBind().defaultLayout.setVisibility(View.GONE);
            // The static helper receives the activity and the untrimmed text.
            AutomaticPlanningRoutePunctuationSearchActivityHms.searchTrimmedText(automaticPlanningRoutePunctuationSearchActivityHms, str);
            MainEventHandler.logDebugObject("输出输入时激活=2=" + str);
            activityRoutePunctuationSearchBinding = this.activity.getMBind();
            activityRoutePunctuationSearchBinding.searchResultList.setVisibility(View.VISIBLE);
        }
        // Returning true tells SearchView the change was handled here.
        return true;
    }
}
