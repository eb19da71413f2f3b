/*
 * Wraps the BleCallback whose request list the dispatcher reads on each location fix.
 */
package location;

import callback.BleCallback;

public final class LocationHolder {
    public final BleCallback service;

    public LocationHolder(BleCallback service) {
        this.service = service;
    }
}
