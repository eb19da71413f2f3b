package app.maps;

/**
 * Camera-move callback of the HMS map, under the name the minified callers use: the same callback
 * objects listen to the Google map and to the Huawei one.
 */
public interface MapCallback extends com.huawei.hms.maps.HuaweiMap.OnCameraMoveListener {
}
