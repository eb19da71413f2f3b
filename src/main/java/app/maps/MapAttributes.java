/*
 * Re-exports the map view's styleable attribute data from the app's generated R class as public
 * static fields. Code in app.maps reads them through this class instead of R. MapAttrs holds the
 * attribute resource ids of the styleable. Each MapAttrs_ int is a position in that array, used
 * with a TypedArray obtained by calling obtainStyledAttributes with MapAttrs.
 */
package app.maps;

import com.dradanor.orunningplus.R;

/**
 * Being abstract with only static members, this class cannot be instantiated directly. The fields
 * are not final, so they are not compile-time constants: each is read from this class at run time
 * and takes its R value when the class is initialised.
 */
public abstract class MapAttributes {
    public static int MapAttrs_ambientEnabled = R.styleable.MapAttrs_ambientEnabled;
    public static int MapAttrs_backgroundColor = R.styleable.MapAttrs_backgroundColor;
    public static int MapAttrs_cameraBearing = R.styleable.MapAttrs_cameraBearing;
    public static int MapAttrs_cameraMaxZoomPreference = R.styleable.MapAttrs_cameraMaxZoomPreference;
    public static int MapAttrs_cameraMinZoomPreference = R.styleable.MapAttrs_cameraMinZoomPreference;
    public static int MapAttrs_cameraTargetLat = R.styleable.MapAttrs_cameraTargetLat;
    public static int MapAttrs_cameraTargetLng = R.styleable.MapAttrs_cameraTargetLng;
    public static int MapAttrs_cameraTilt = R.styleable.MapAttrs_cameraTilt;
    public static int MapAttrs_cameraZoom = R.styleable.MapAttrs_cameraZoom;
    public static int MapAttrs_dark = R.styleable.MapAttrs_dark;
    public static int MapAttrs_latLngBoundsNorthEastLatitude = R.styleable.MapAttrs_latLngBoundsNorthEastLatitude;
    public static int MapAttrs_latLngBoundsNorthEastLongitude = R.styleable.MapAttrs_latLngBoundsNorthEastLongitude;
    public static int MapAttrs_latLngBoundsSouthWestLatitude = R.styleable.MapAttrs_latLngBoundsSouthWestLatitude;
    public static int MapAttrs_latLngBoundsSouthWestLongitude = R.styleable.MapAttrs_latLngBoundsSouthWestLongitude;
    public static int MapAttrs_liteMode = R.styleable.MapAttrs_liteMode;
    public static int MapAttrs_mapColorScheme = R.styleable.MapAttrs_mapColorScheme;
    public static int MapAttrs_mapId = R.styleable.MapAttrs_mapId;
    public static int MapAttrs_mapType = R.styleable.MapAttrs_mapType;
    public static int MapAttrs_previewId = R.styleable.MapAttrs_previewId;
    public static int MapAttrs_styleEnable = R.styleable.MapAttrs_styleEnable;
    public static int MapAttrs_styleId = R.styleable.MapAttrs_styleId;
    public static int MapAttrs_stylePath = R.styleable.MapAttrs_stylePath;
    public static int MapAttrs_uiCompass = R.styleable.MapAttrs_uiCompass;
    public static int MapAttrs_uiMapToolbar = R.styleable.MapAttrs_uiMapToolbar;
    public static int MapAttrs_uiRotateGestures = R.styleable.MapAttrs_uiRotateGestures;
    public static int MapAttrs_uiScrollGestures = R.styleable.MapAttrs_uiScrollGestures;
    public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = R.styleable.MapAttrs_uiScrollGesturesDuringRotateOrZoom;
    public static int MapAttrs_uiTiltGestures = R.styleable.MapAttrs_uiTiltGestures;
    public static int MapAttrs_uiZoomControls = R.styleable.MapAttrs_uiZoomControls;
    public static int MapAttrs_uiZoomGestures = R.styleable.MapAttrs_uiZoomGestures;
    public static int MapAttrs_useViewLifecycle = R.styleable.MapAttrs_useViewLifecycle;
    public static int MapAttrs_zOrderOnTop = R.styleable.MapAttrs_zOrderOnTop;
    /**
     * Every index above only has meaning against this same array, so the array and the indices
     * must come from the same generated R.
     */
    public static int[] MapAttrs = R.styleable.MapAttrs;
}
