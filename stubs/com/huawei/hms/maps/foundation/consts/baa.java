// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the map service endpoints the clients call. The vendor's paths are not in the tree; each path
// here is named after its client (no Huawei server answers here either way).
package com.huawei.hms.maps.foundation.consts;

public class baa {
    /** Map data version query. */
    public static final ApiInfo c = new ApiInfo("/mapDataVersion", "POST");
    /** Map style by data version. */
    public static final ApiInfo p = new ApiInfo("/mapStyle", "GET");
    /** Custom map style by style id. */
    public static final ApiInfo q = new ApiInfo("/customMapStyle", "POST");
    /** Copyright statement. */
    public static final ApiInfo r = new ApiInfo("/copyright", "POST");
    /** Custom layer style. */
    public static final ApiInfo v = new ApiInfo("/layerStyle", "POST");
    /** Layer tile report. */
    public static final ApiInfo w = new ApiInfo("/layerTileReport", "POST");
    /** Custom layer data. */
    public static final ApiInfo x = new ApiInfo("/customLayer", "POST");
    /** Brand map style by style version. */
    public static final ApiInfo z = new ApiInfo("/brandStyle", "GET");
    /** Tile id report. */
    public static final ApiInfo A = new ApiInfo("/tileIdsReport", "POST");
    /** Authentication. */
    public static final ApiInfo B = new ApiInfo("/authenticate", "POST");
    /** Authentication with the advanced capability. */
    public static final ApiInfo C = new ApiInfo("/authenticateAdv", "POST");
}
