/*
 * Builds and maintains the indoor floor picker over the map: a vertical strip with two arrow
 * images around a floor list, placed at the bottom-start corner above the logo. getControlView
 * must be called first, because initView, updateFloors and setPadding all work on the view it
 * inflates. refresh and hideAsync post their work to the UI thread. On its first run, refresh sets
 * up sizes, margins and the click listener once, then shows the floors of the given building. One
 * adapter per building id is kept, so returning to a building reuses its adapter and selection,
 * and tapping a floor asks the weakly held map to switch floors.
 */
package com.huawei.hms.maps.provider.cache;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.huawei.hms.maps.foundation.utils.DisplayUtil;
import com.huawei.hms.maps.model.IndoorBuilding;
import com.huawei.hms.maps.provider.adapter.IndoorFloorAdapter;
import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.hms.maps.provider.util.ThreadUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;

public class IndoorControlCache {

    private static final String TAG = "IndoorControlCache";

    /**
     * Sizes are in dp and are multiplied by density before use; for example, with density 2.0 the
     * strip is 40 * 2 = 80 px wide.
     */
    private static final int MAX_HEIGHT = 150;
    private static final int ITEM_HEIGHT = 40;
    private static final int VIEW_WIDTH = 40;
    private static final float OFFSET_DP = 12F;

    /**
     * Held weakly so the picker does not keep the map alive; once the reference is cleared, clicks
     * no longer switch floors.
     */
    private WeakReference<HWMap> mapRef;
    private FrameLayout.LayoutParams layerParams;
    private LinearLayout controlView;
    private ListView floorListView;
    /**
     * Keyed by building id; each adapter keeps the floor list it was built with and its own
     * selection.
     */
    private HashMap<String, IndoorFloorAdapter> floorAdapters;
    private Context context;
    private boolean isDark;
    /**
     * Placeholder margins; initView replaces them with resource-based values before any layout
     * params are built.
     */
    private int marginStart = -1;
    private int marginTop = -1;
    private int marginEnd = -1;
    private int marginBottom = -1;
    /**
     * Set last in initView and read before viewLock is taken, so a setup that stops partway is
     * tried again on the next call.
     */
    private boolean initialized = false;
    private final Object viewLock = new Object();
    private float density;

    public IndoorControlCache(Context context, boolean isDark) {
        this.floorAdapters = new HashMap<>();
        this.context = context;
        this.isDark = isDark;
    }

    public LinearLayout getControlView() {
        return inflateControl();
    }

    /**
     * Drops the view, context, cached adapters and map so they can be collected.
     */
    public void clear() {
        layerParams = null;
        controlView = null;
        floorListView = null;
        context = null;
        floorAdapters.clear();
        mapRef = null;
    }

    /**
     * Reports GONE while no view has been inflated, so callers can treat the picker as hidden.
     */
    public int getVisibility() {
        if (controlView != null) {
            return controlView.getVisibility();
        }
        return View.GONE;
    }

    /**
     * Finds the index of the current floor name in the building's floor list, then shows the list
     * sized to the floor count with that floor selected. If the name is not in the list, it only
     * logs and leaves the picker as it was.
     */
    private void updateFloors(IndoorBuilding indoorBuilding) {
        String buildingId = indoorBuilding.getBuildingId();
        String floorName = indoorBuilding.getCurrFloorName();
        String[] floorNames = indoorBuilding.getFloorNames();
        int floorIndex = -1;
        for (int flag = 0; flag < floorNames.length; flag++) {
            if (floorName.equals(floorNames[flag])) {
                floorIndex = flag;
                break;
            }
        }

        if (floorIndex == -1) {
            LogM.i(TAG, "current floor number is not correct");
            return;
        }
        IndoorFloorAdapter adapter;
        if (floorAdapters.containsKey(buildingId)) {
            adapter = floorAdapters.get(buildingId);
            if (adapter != null) {
                int currFloor = adapter.getSelectedPosition();
                // Nothing to redo when the picker is already showing this building's adapter at
                // the same floor.
                if (controlView.getVisibility() == View.VISIBLE && currFloor == floorIndex
                        && floorListView.getAdapter() == adapter) {
                    return;
                }

                adapter.setCurrentFloor(floorIndex);
                if (controlView.getVisibility() != View.VISIBLE) {
                    adapter.syncSelection();
                }
            }
        } else {
            adapter = new IndoorFloorAdapter(context, Arrays.asList(floorNames), floorIndex, buildingId, isDark);
            floorAdapters.put(buildingId, adapter);
        }
        // Fewer than four floors get one item height each, for example 3 * 40 dp = 120 dp; four or
        // more are capped at 150 dp and the list scrolls.
        if (floorNames.length < 4) {
            floorListView.setLayoutParams(
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (floorNames.length * ITEM_HEIGHT * density)));
        } else {
            floorListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (MAX_HEIGHT * density)));
        }
        floorListView.setAdapter(adapter);
        floorListView.setSelection(floorIndex);
        if (controlView.getVisibility() != View.VISIBLE) {
            controlView.setVisibility(View.VISIBLE);
        }
        LogM.d(TAG, "refresh indoor control finish");
    }

    /**
     * Runs on the UI thread through refresh; after the first call initView returns at once.
     */
    private void inflateControl(IndoorBuilding indoorBuilding) {
        LogM.v(TAG, "refresh indoor control view");
        initView();
        updateFloors(indoorBuilding);
    }

    /**
     * New margins, in pixels, are applied only when the view exists and all four values fit inside
     * the parent; if any one fails, none of them change.
     */
    public void setPadding(int start, int top, int end, int bottom) {
        if (controlView == null) {
            return;
        }
        initView();
        if (checkPadding(start, top, end, bottom)) {
            this.marginStart = start;
            this.marginTop = top;
            this.marginEnd = end;
            this.marginBottom = bottom;
            applyLayoutParams();
            controlView.setLayoutParams(layerParams);
        }
    }

    /**
     * Chained with && so checking stops at the first out-of-range value, and only that value is
     * logged.
     */
    private boolean checkPadding(int start, int top, int end, int bottom) {
        boolean result = checkHorizontalPadding("padding start", start);
        result = result && checkHorizontalPadding("padding end", end);
        result = result && checkVerticalPadding("padding bottom", bottom);
        result = result && checkVerticalPadding("padding top", top);
        return result;
    }

    /**
     * View work must happen on the UI thread, so the whole update is posted there.
     */
    public void refresh(final IndoorBuilding indoorBuilding) {
        ThreadUtil.runOnUiThread(() -> inflateControl(indoorBuilding));
    }

    /**
     * The allowed range is 0 to the parent width minus the picker width; a 1080 px parent and an
     * 80 px picker allow 0 to 1000. When the view is not in a ViewGroup the upper bound stays 0,
     * so only 0 passes.
     */
    private boolean checkHorizontalPadding(String paddingName, int padding) {
        int upper = 0;
        if (controlView != null && controlView.getParent() instanceof ViewGroup) {
            upper = ((ViewGroup) controlView.getParent()).getWidth() - controlView.getWidth();
        }
        boolean result = padding >= 0 && padding <= upper;
        if (!result) {
            LogM.e(TAG, "checkHorizontalScope Failed: " + paddingName + " is out of range");
        }
        return result;
    }

    /**
     * Same rule as the horizontal check, using heights.
     */
    private boolean checkVerticalPadding(String paddingName, int padding) {
        int upper = 0;
        if (controlView != null && controlView.getParent() instanceof ViewGroup) {
            upper = ((ViewGroup) controlView.getParent()).getHeight() - controlView.getHeight();
        }
        boolean result = padding >= 0 && padding <= upper;
        if (!result) {
            LogM.e(TAG, "checkVerticalScope Failed: " + paddingName + " is out of range");
        }
        return result;
    }

    public void setMap(HWMap map) {
        this.mapRef = new WeakReference<>(map);
    }

    /**
     * The flag is always stored for later setup and new adapters; the existing view is restyled
     * only once the list has an adapter, and only that attached adapter is switched.
     */
    public void setDarkMode(boolean isDark) {
        this.isDark = isDark;
        if (controlView != null && floorListView != null && floorListView.getAdapter() != null) {
            if (isDark) {
                controlView.setBackgroundResource(R.drawable.shape_indoor_dark);
                ((ImageView) controlView.getChildAt(0)).setImageResource(R.drawable.ic_public_arrow_up_dark_0);
                ((ImageView) controlView.getChildAt(2)).setImageResource(R.drawable.ic_public_arrow_up_dark_0);
            } else {
                controlView.setBackgroundResource(R.drawable.shape_indoor);
                ((ImageView) controlView.getChildAt(0)).setImageResource(R.drawable.ic_public_arrow_up_0);
                ((ImageView) controlView.getChildAt(2)).setImageResource(R.drawable.ic_public_arrow_up_0);
            }

            IndoorFloorAdapter adapter = (IndoorFloorAdapter) floorListView.getAdapter();
            adapter.setDarkMode(isDark);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates a new, parentless picker and makes it the current controlView; the caller attaches
     * it, and initView later gives it layout params.
     */
    private LinearLayout inflateControl() {
        controlView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_indoor_select, null);
        return controlView;
    }

    /**
     * Takes child 1 of the inflated layout as the floor list and children 0 and 2 as the arrow
     * images, so the layout must keep that order.
     */
    private void initView() {
        if (initialized) {
            return;
        }
        LogM.d(TAG, "init indoor view");
        synchronized (viewLock) {
            density = DisplayUtil.getDensity(context);

            BitmapFactory.Options options = new BitmapFactory.Options();
            BitmapFactory.decodeResource(context.getResources(), R.drawable.hw_icon_logo_light, options);
            // Lifts the picker above the logo: the decoded logo height in pixels, plus the legal
            // bottom margin, plus 12 dp, which is 36 px at density 3.
            marginBottom = options.outHeight + context.getResources().getDimensionPixelOffset(
                    R.dimen.legal_margin_bottom) + ((int) (OFFSET_DP * density));
            marginStart = context.getResources().getDimensionPixelOffset(R.dimen.legal_margin_start);
            marginTop = context.getResources().getDimensionPixelOffset(R.dimen.legal_margin_top);
            marginEnd = context.getResources().getDimensionPixelOffset(R.dimen.legal_margin_end);

            floorListView = (ListView) controlView.getChildAt(1);
            floorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    LogM.v(TAG, "indoor control click: " + pos);
                    // The selection is updated and redrawn on every tap, but the map is asked to
                    // switch only when a different floor was picked and the map is still
                    // reachable.
                    if (parent != null && parent.getAdapter() != null) {
                        IndoorFloorAdapter adapter = (IndoorFloorAdapter) parent.getAdapter();
                        int preSelect = adapter.getSelectedPosition();
                        adapter.setSelectedPosition(pos);
                        adapter.notifyDataSetChanged();
                        if (preSelect != pos && mapRef != null && mapRef.get() != null) {
                            (mapRef.get()).switchIndoorFloor(adapter.getBuildingId(), adapter.getFloorName(pos));
                        }
                    }
                }
            });

            // Width is fixed at 40 dp; the height wraps the arrows and the sized list.
            layerParams = new FrameLayout.LayoutParams((int) (density * VIEW_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
            applyLayoutParams();
            // Light styling stays as inflated; only dark mode needs the resources swapped here.
            if (isDark) {
                controlView.setBackgroundResource(R.drawable.shape_indoor_dark);
                ((ImageView) controlView.getChildAt(0)).setImageResource(R.drawable.ic_public_arrow_up_dark_0);
                ((ImageView) controlView.getChildAt(2)).setImageResource(R.drawable.ic_public_arrow_up_dark_0);
            }
            controlView.setLayoutParams(layerParams);
            initialized = true;
        }
    }

    /**
     * Copies the stored margins onto the shared params and anchors the picker to the bottom-start
     * corner; callers then set the params on controlView again so the change is laid out.
     */
    private void applyLayoutParams() {
        layerParams.setMarginStart(marginStart);
        layerParams.setMarginEnd(marginEnd);
        layerParams.topMargin = marginTop;
        layerParams.bottomMargin = marginBottom;
        layerParams.gravity = Gravity.START | Gravity.BOTTOM;
    }

    private void hideControl() {
        if (controlView == null) {
            return;
        }
        controlView.setVisibility(View.GONE);
    }

    /**
     * Posts the hide only if a view exists; hideControl checks again because clear may run before
     * the posted task does.
     */
    public void hideAsync() {
        if (controlView != null) {
            ThreadUtil.runOnUiThread(this::hideControl);
        }
    }
}
