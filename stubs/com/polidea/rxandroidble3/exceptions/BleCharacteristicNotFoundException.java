// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleCharacteristicNotFoundException extends BleException {
    private final UUID charactersisticUUID;

    public BleCharacteristicNotFoundException(UUID uuid) {
        super("Characteristic not found with UUID " + uuid);
        this.charactersisticUUID = uuid;
    }

    public UUID getCharactersisticUUID() {
        return charactersisticUUID;
    }
}
