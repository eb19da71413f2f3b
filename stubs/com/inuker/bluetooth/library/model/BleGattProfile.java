// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves: the services a
// connected device offers (the app only passes it on).
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<UUID> services = new ArrayList<>();

    public BleGattProfile(List<UUID> services) {
        this.services.addAll(services);
    }

    public boolean containsService(UUID service) {
        return services.contains(service);
    }
}
