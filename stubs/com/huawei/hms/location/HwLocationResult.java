// Stand-in for the Huawei location kit's location result (absent vendor SDK): the locations one
// update delivers, oldest first.
package com.huawei.hms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HwLocationResult {
    private final List<Location> locations;

    public HwLocationResult(List<Location> locations) {
        this.locations = locations == null ? new ArrayList<>() : new ArrayList<>(locations);
    }

    public List<Location> getLocations() {
        return Collections.unmodifiableList(locations);
    }

    /** The newest location, or null when the result holds none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
