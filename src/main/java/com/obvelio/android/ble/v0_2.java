// Misfiled obfuscated name: the listener a link is given (app.maps.RendererInitializer.setListener),
// told of each packet the link receives.
package com.obvelio.android.ble;

public interface v0_2 {
    void onReceived(b1_2 packet);
}
