// Stand-in for Huawei's map SDK (not served here): the list adapter of the indoor floor control -
// one text row per floor name, the selected floor highlighted, in the light or dark theme.
package com.huawei.hms.maps.provider.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.hms.maps.provider.consts.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public class IndoorFloorAdapter extends BaseAdapter {
    private static final int ROW_HEIGHT_DP = 40;
    private static final int SELECTED_COLOR = 0xFF007DFF;

    private final Context context;
    private final List<String> floorNames;
    private final String buildingId;
    private int currentFloor;
    private int selectedPosition;
    private boolean darkMode;

    public IndoorFloorAdapter(Context context, List<String> floorNames, int currentFloor, String buildingId, boolean darkMode) {
        this.context = context;
        this.floorNames = new ArrayList<>(floorNames);
        this.currentFloor = currentFloor;
        this.selectedPosition = currentFloor;
        this.buildingId = buildingId;
        this.darkMode = darkMode;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorName(int position) {
        return position >= 0 && position < floorNames.size() ? floorNames.get(position) : null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /** Sets the floor the map shows. */
    public void setCurrentFloor(int floor) {
        this.currentFloor = floor;
    }

    /** Selects the floor the map shows. */
    public void syncSelection() {
        this.selectedPosition = currentFloor;
        notifyDataSetChanged();
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    @Override
    public int getCount() {
        return floorNames.size();
    }

    @Override
    public Object getItem(int position) {
        return floorNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.setGravity(Gravity.CENTER);
        row.setText(floorNames.get(position));
        boolean selected = position == selectedPosition;
        row.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        row.setTextColor(selected ? SELECTED_COLOR : darkMode ? ThemeColors.TITLE_COLOR_DARK : ThemeColors.TITLE_COLOR_LIGHT);
        return row;
    }
}
