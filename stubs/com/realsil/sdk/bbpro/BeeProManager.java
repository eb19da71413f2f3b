// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the audio session
// manager, only the members this app calls. No SPP link is played here, so it never connects: it keeps
// its settings and models, and disconnect() leaves it disconnected.
package com.realsil.sdk.bbpro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BeeProManager {

    private static BeeProManager instance;

    private BeeProParams params;
    private final List<Object> models = new ArrayList<>();
    private boolean connected;

    public static synchronized BeeProManager getInstance(Context context) {
        if (instance == null) {
            instance = new BeeProManager();
        }
        return instance;
    }

    public void initialize(BeeProParams params) {
        this.params = params;
    }

    public void registerModel(Object model) {
        if (!models.contains(model)) {
            models.add(model);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }
}
