// Stand-in for Huawei's map engine (not served here): the map the indoor control switches floors
// on; it keeps the floor chosen for each building.
package com.huawei.map.mapapi;

import java.util.HashMap;
import java.util.Map;

public class HWMap {
    private final Map<String, String> indoorFloors = new HashMap<>();

    public void switchIndoorFloor(String buildingId, String floorName) {
        indoorFloors.put(buildingId, floorName);
    }

    /** The floor chosen for the building (null while none). */
    public String getIndoorFloor(String buildingId) {
        return indoorFloors.get(buildingId);
    }
}
