/*
 * StubBase subclass pairing an OnMapReadyCallback2 with an int id; getMapAsync builds one with id
 * 0.
 */
package app.maps;

import delegates.StubBase;

public final class OnMapReadyStub extends StubBase {
    public final int callbackId;
    public final OnMapReadyCallback2 callback;

    public OnMapReadyStub(OnMapReadyCallback2 onMapReadyCallback, int i) {
        this.callbackId = i;
        this.callback = onMapReadyCallback;
    }
}
