// Stand-in for the Huawei location kit's offline tile store manager (absent vendor SDK; R8 name
// com.huawei.location.tiles.store.c). b is the folder the store keeps its files in (tiles, the
// daily download counter); b(store, tile) is the work its "SDM-TileStoreManager" thread runs for
// one tile: the stand-in makes sure the folder exists and records the tile as held (no tile server
// is reachable, nothing is downloaded).
package com.huawei.location.tiles.store;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class c {
    /** Folder of the tile store, ending with a separator. */
    public static String b = System.getProperty("java.io.tmpdir") + File.separator + "hms-tiles" + File.separator;

    /** Names of the tiles this store holds. */
    public final Set<String> tiles = ConcurrentHashMap.newKeySet();

    public static void b(c store, String tile) {
        if (store == null || tile == null || tile.isEmpty()) {
            return;
        }
        new File(b).mkdirs();
        store.tiles.add(tile);
    }
}
