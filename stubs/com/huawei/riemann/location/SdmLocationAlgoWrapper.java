// Stand-in for HMS location's SDM (sub-meter positioning) algorithm wrapper (not served): a tells
// whether the native algorithm (libSdm.so) is loaded; tiles handed to it are kept by id. The
// library is absent here, so a stays false unless it loads.
package com.huawei.riemann.location;

import java.util.HashMap;
import java.util.Map;

public class SdmLocationAlgoWrapper {
    public boolean a;
    public final Map<Long, byte[]> tiles = new HashMap<>();

    public SdmLocationAlgoWrapper() {
        try {
            System.loadLibrary("Sdm");
            a = true;
        } catch (Throwable e) {
            a = false;
        }
    }

    public synchronized void sdmUpdateTileById(long tileId, byte[] tile) {
        tiles.put(tileId, tile);
    }
}
