/*
 * Declares every operation the app asks of its map layer: hosting a map fragment, adding track
 * points, drawing polylines and markers, moving the camera, listening for location, building share
 * images, and setting up analytics, messaging, remote config and crash reporting. An
 * implementation must supply all of them, including the setup calls that have nothing to do with
 * the map.
 */
package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.details.sportDetails.share.SportShareActivity;

import io.realm.q0_2;

import java.util.List;

public interface MapTracker {
    void addMapFragment(FragmentManager fragmentManager, int containerId, Object data);

    void addShareLayout(RelativeLayout relativeLayout, DataColorModel dataColorModel, SportShareActivity sportShareActivity, int shareMode);

    /**
     * Coordinates are plain doubles, so callers need no map SDK type.
     */
    void addTrackPoint(double latitude, double longitude);

    void captureMapSnapshot(ScrollView scrollView, DataColorModel dataColorModel, BaseActivity baseActivity, BaseActivity hostActivity);

    void clear();

    /**
     * Raw List in and out, so element types are unchecked and callers must cast.
     */
    List convertToPoints(List list);

    void drawPolyline(int value);

    void drawRouteMarkers(int value);

    void fetchConfig();

    void initAnalytics();

    void initFirebaseMessaging(Context context, boolean enabled);

    void initMapSdk(Context context);

    void logBluetoothInfo(String first, String second, String third, String fourth);

    void logDeviceInfo(String first, String second);

    void logRatingEvent(String first, String second, String third, String fourth, String fifth);

    void moveCamera(double latitude, double longitude);

    void moveToDefaultLocation();

    /**
     * map is an Object so either SDK's map object fits this signature.
     */
    void onMapReady(Object map);

    void release();

    void removeCheckMarker();

    void setCrashlyticsEnabled(boolean enabled);

    void setDebugMode(boolean enabled);

    void startLocationListen(Context context);

    void stopLocationUpdates();

    void syncFirebaseConfig();

    List toLatLngList(q0_2 realmList);

    void updateCameraPosition(int value);

    void updateSportData(int type, int value);
  }
