package com.dradanor.orunningplus.utils.map;

import android.util.Log;

import app.maps.RendererLogger;
import app.maps.RendererVersion;

/**
 * The map screens' renderer callback: logs which map renderer the maps SDK loaded and keeps it.
 */
public final class MapRendererLogger implements RendererLogger {
    public RendererVersion loaded;

    @Override
    public void logRendererVersion(RendererVersion version) {
        this.loaded = version;
        Log.d("MapRendererLogger", "map renderer: " + version);
    }
}
