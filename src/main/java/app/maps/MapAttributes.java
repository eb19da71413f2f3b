package app.maps;

/**
 * Attribute index constants for reading the MapAttrs styleable array.
 */
public abstract class MapAttributes {
    /**
     * Each constant is the position of its attribute inside MapAttrs, so the list and the array
     * must keep the same order. For example, MapAttrs_mapType = 17 selects the eighteenth entry.
     * Inserting or removing one entry shifts every later index, and reads through those indices
     * would then return the wrong attribute.
     */
    public static int MapAttrs_ambientEnabled = 0;
    public static int MapAttrs_backgroundColor = 1;
    public static int MapAttrs_cameraBearing = 2;
    public static int MapAttrs_cameraMaxZoomPreference = 3;
    public static int MapAttrs_cameraMinZoomPreference = 4;
    public static int MapAttrs_cameraTargetLat = 5;
    public static int MapAttrs_cameraTargetLng = 6;
    public static int MapAttrs_cameraTilt = 7;
    public static int MapAttrs_cameraZoom = 8;
    public static int MapAttrs_dark = 9;
    public static int MapAttrs_latLngBoundsNorthEastLatitude = 10;
    public static int MapAttrs_latLngBoundsNorthEastLongitude = 11;
    public static int MapAttrs_latLngBoundsSouthWestLatitude = 12;
    public static int MapAttrs_latLngBoundsSouthWestLongitude = 13;
    public static int MapAttrs_liteMode = 14;
    public static int MapAttrs_mapColorScheme = 15;
    public static int MapAttrs_mapId = 16;
    public static int MapAttrs_mapType = 17;
    public static int MapAttrs_previewId = 18;
    public static int MapAttrs_styleEnable = 19;
    public static int MapAttrs_styleId = 20;
    public static int MapAttrs_stylePath = 21;
    public static int MapAttrs_uiCompass = 22;
    public static int MapAttrs_uiMapToolbar = 23;
    public static int MapAttrs_uiRotateGestures = 24;
    public static int MapAttrs_uiScrollGestures = 25;
    public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 26;
    public static int MapAttrs_uiTiltGestures = 27;
    public static int MapAttrs_uiZoomControls = 28;
    public static int MapAttrs_uiZoomGestures = 29;
    public static int MapAttrs_useViewLifecycle = 30;
    public static int MapAttrs_zOrderOnTop = 31;
    /**
     * Resource attribute ids, ordered to match the index constants above.
     */
    public static int[] MapAttrs = {2130968630, 2130968658, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130969000, 2130969321, 2130969322, 2130969323, 2130969324, 2130969438, 2130969445, 2130969446, 2130969447, 2130969694, 2130969938, 2130969939, 2130969940, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970192, 2130970231};
}
