/*
 * Handles taps on region map list cards, and as a Task posts UI updates back to the activity; both
 * behaviours are chosen by the action code. Action 1 makes the list single-select, so the tapped
 * row becomes the only selected item and the whole list redraws. Any other action toggles just the
 * tapped row. In both click modes, the selected items are then gathered into the activity's
 * remoteMaps, which RegionMapClickListener reads when pushing or deleting. The run() method
 * forwards to RegionMapUiRunnable on the UI thread.
 */
package com.dradanor.orunningplus.function.regionMap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.RegionMapInfo;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class RegionMapItemListener implements Task, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final RegionMapActivity activity;
    /**
     * For clicks, 1 means single-select and any other value means toggle. For run(), 0 and 3 map
     * to UI actions 1 and 3, and any other value maps to 4.
     */
    public final int action;

    public RegionMapItemListener(RegionMapActivity regionMapActivity, int i) {
        this.action = i;
        this.activity = regionMapActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int action = this.action;
        RegionMapActivity regionMapActivity = this.activity;
        ArrayList mapNames = null;
        switch (action) {
            case 1:
                int tabIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                // Only clicks on the card view itself change the selection; taps on other child
                // views are ignored.
                if (view.getId() == ViewIds.card_region_map_item) {
                    BaseQuickAdapter adapter = regionMapActivity.regionAdapter;
                    if (adapter != null) {
                        List<RegionMapInfo> data = adapter.getData();
                        if (data != null) {
                            // Each item's select flag becomes whether its position equals the
                            // tapped position i. For example, with three items and i = 1 the flags
                            // end as false, true, false.
                            int index = 0;
                            for (RegionMapInfo regionMapInfo : data) {
                                int nextIndex = index + 1;
                                if (index >= 0) {
                                    regionMapInfo.setSelect(index == i);
                                    index = nextIndex;
                                } else {
                                    // index overflow
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // The whole data set is refreshed because any row may have lost its selection,
                    // unlike the toggle branch, which changes one row.
                    RecyclerView.Adapter changedAdapter = regionMapActivity.regionAdapter;
                    if (changedAdapter != null) {
                        changedAdapter.notifyDataSetChanged();
                    }
                    // The selection is rebuilt from the adapter data after the change. If the
                    // adapter or its data is null, remoteMaps becomes null, which the push handler
                    // treats as nothing selected and the delete handler skips.
                    BaseQuickAdapter sourceAdapter = regionMapActivity.regionAdapter;
                    ArrayList<RegionMapInfo> selected = null;
                    if (sourceAdapter != null) {
                        List allMaps = sourceAdapter.getData();
                        if (allMaps != null) {
                            Iterable iterable = allMaps;
                            ArrayList<RegionMapInfo> filtered = new ArrayList<>();
                            for (Object next : iterable) {
                                if (((RegionMapInfo) next).isSelect()) {
                                    filtered.add((RegionMapInfo) next);
                                }
                            }
                            selected = filtered;
                        }
                    }
                    regionMapActivity.remoteMaps = selected;
                    String separator = LogConfig.LINE_SEPARATOR;
                    if (selected != null) {
                        // The name list is presized to the selection's size and used only for the
                        // log line that follows.
                        mapNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                        for (RegionMapInfo mapInfo : selected) {
                            mapNames.add(mapInfo.getMapName());
                        }
                    }
                    com.crrepa.ble.lordanix.dfu.a_2.u("当前选中项: ", mapNames);
                    return;
                }
                return;
            // Multi-select mode: the tapped row flips its own flag and every other row keeps its
            // flag.
            default:
                int defaultIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                if (view.getId() == ViewIds.card_region_map_item) {
                    BaseQuickAdapter itemAdapter = regionMapActivity.regionAdapter;
                    RegionMapInfo clickedInfo = null;
                    List itemData;
                    if (itemAdapter != null && (itemData = itemAdapter.getData()) != null) {
                        // Position i indexes the adapter data directly, so it must lie within the
                        // list.
                        clickedInfo = (RegionMapInfo) itemData.get(i);
                    }
                    if (clickedInfo != null) {
                        clickedInfo.setSelect(!clickedInfo.isSelect());
                        RecyclerView.Adapter changedAdapter = regionMapActivity.regionAdapter;
                        if (changedAdapter != null) {
                            // Only the one changed row is rebound.
                            changedAdapter.notifyItemChanged(i);
                        }
                        String separator = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logDebugObject("当前选中项: " + clickedInfo);
                    }
                    // Rebuilding the selection from every row keeps remoteMaps in step with the
                    // flags, including rows selected by earlier taps.
                    BaseQuickAdapter sourceAdapter = regionMapActivity.regionAdapter;
                    ArrayList<RegionMapInfo> selected = null;
                    if (sourceAdapter != null) {
                        List allMaps = sourceAdapter.getData();
                        if (allMaps != null) {
                            Iterable iterable = allMaps;
                            ArrayList<RegionMapInfo> filtered = new ArrayList<>();
                            for (Object next : iterable) {
                                if (((RegionMapInfo) next).isSelect()) {
                                    filtered.add((RegionMapInfo) next);
                                }
                            }
                            selected = filtered;
                        }
                    }
                    regionMapActivity.remoteMaps = selected;
                    String separator = LogConfig.LINE_SEPARATOR;
                    if (selected != null) {
                        mapNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                        for (RegionMapInfo mapInfo : selected) {
                            mapNames.add(mapInfo.getMapName());
                        }
                    }
                    com.crrepa.ble.lordanix.dfu.a_2.u("当前选中项: ", mapNames);
                    String pushSeparator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("tv_region_map_local_push ");
                    return;
                }
                return;
        }
    }

    @Override
    public final void run() {
        int action = this.action;
        RegionMapActivity regionMapActivity = this.activity;
        switch (action) {
            // Action 0 posts UI action 1, which dismisses the progress indicator and sets
            // touchEnabled back to true.
            case 0:
                int tabIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                regionMapActivity.runOnUiThread(new RegionMapUiRunnable(regionMapActivity, 1));
                return;
            // Action 3 posts UI action 3, which hides the list and loading views and shows the
            // network error toast.
            case 3:
                int errorTabIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                regionMapActivity.runOnUiThread(new RegionMapUiRunnable(regionMapActivity, 3));
                return;
            // Any other action posts UI action 4. That lands in RegionMapUiRunnable's default
            // branch, which does the same as action 1.
            default:
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                regionMapActivity.runOnUiThread(new RegionMapUiRunnable(regionMapActivity, 4));
                return;
        }
    }
}
