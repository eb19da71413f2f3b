// Stand-in for Huawei's map SDK (not served here): an indoor building the map shows - its id, its
// floors' names and the floor shown.
package com.huawei.hms.maps.model;

public class IndoorBuilding {
    private final String buildingId;
    private final String[] floorNames;
    private final String currFloorName;

    public IndoorBuilding(String buildingId, String[] floorNames, String currFloorName) {
        this.buildingId = buildingId;
        this.floorNames = floorNames == null ? new String[0] : floorNames.clone();
        this.currFloorName = currFloorName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String[] getFloorNames() {
        return floorNames.clone();
    }

    public String getCurrFloorName() {
        return currFloorName;
    }
}
