/*
 * Handles clicks on the automatic planning history detail screen through one listener class, where
 * the integer action given at construction picks the branch in onClick. Actions 0 and 1 turn the
 * planning bean's flat coordinate list into a KML or GPX file under a trackExport folder and pass
 * its path to the activity's share method. Action 3 fills the activity's shared popupWindow with a
 * map type chooser whose two images get new listeners with actions 11 and 12. The other actions
 * toggle the point info panel and its marker, move the camera, open follow-up screens or finish
 * the activity. Every branch works only on fields and methods of the passed activity.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.util.Xml;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import camera.CameraUpdates;
import app.storage.StorageUtil;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.util4.EmptyPlanningBean;
import app.shared.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

/**
 * Each button gets its own instance; any action outside 0 to 11, including the 12 used by the
 * chooser, falls into the default branch.
 */
public final class PlanningClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to choose the branch.
     */
    public final int action;

    public PlanningClickListener(AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningDetailedHistoryPointActivity;
    }

    /**
     * The screen this listener reads from and changes; branches assume its popupWindow,
     * planningBean and map controller are set when they use them.
     */
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These hold theme color strings for the map type chooser; each stays null when the
        // activity has no theme model.
        String navTextColor;
        String navTextColor2;
        String globalTextColor;
        String globalTextColor2;
        String homeCellBackColor;
        int i = this.action;
        AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = this.activity;
        switch (i) {
            case 0: {
                // export the planned points as a KML file
                GpsAutomaticPlanningBean planningBean = automaticPlanningDetailedHistoryPointActivity.planningBean;
                // Kotlin's checkNotNull throws a NullPointerException for a missing bean, before
                // any file work, so the popup is then not dismissed.
                Intrinsics.checkNotNull(planningBean);
                RealmList latLngDataBean = planningBean.getLatLngDataBean();
                // Only whole pairs are read because the loop needs both j and j + 1. A list of 5
                // values gives 2 points, and its last value is ignored.
                ArrayList<Location> locations = new ArrayList<>();
                if (latLngDataBean != null) {
                    // Stored Doubles are read as consecutive latitude, longitude pairs; a null
                    // data bean yields an export with no points.
                    for (int j = 0; j + 1 < latLngDataBean.size(); j += 2) {
                        Location location = new Location("");
                        location.setLatitude((Double) latLngDataBean.get(j));
                        location.setLongitude((Double) latLngDataBean.get(j + 1));
                        locations.add(location);
                    }
                }
                try {
                    File baseDir = AppConstants.filesDir;
                    if (!baseDir.exists() && baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }
                    String absolutePath = baseDir.getAbsolutePath();
                    String separator = File.separator;
                    // Exports go to a trackExport subfolder of the app files directory, which
                    // StorageUtil creates when it is missing.
                    String exportDir = absolutePath + separator + "trackExport";
                    if (!StorageUtil.isExistingDirectory(exportDir)) {
                        StorageUtil.createSdDirectory(exportDir);
                    }
                    // The file name is the current time in milliseconds plus the extension. An
                    // existing file with the same name is deleted before writing, so the new
                    // export replaces it.
                    String filePath = exportDir + separator + System.currentTimeMillis() + ".kml";
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream stream = new FileOutputStream(file);
                    OutputStreamWriter writer = new OutputStreamWriter(stream);
                    XmlSerializer serializer = Xml.newSerializer();
                    serializer.setOutput(writer);
                    // The document declares UTF-8 and standalone. Indentation is switched on
                    // before the first tag, so nested elements are written indented.
                    serializer.startDocument("UTF-8", Boolean.TRUE);
                    serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                    // The layout is a kml root in the KML 2.2 namespace with one Document, holding
                    // one Placemark named Location per point.
                    serializer.startTag(null, "kml");
                    serializer.attribute(null, "xmlns", "http://www.opengis.net/kml/2.2");
                    serializer.startTag(null, "Document");
                    for (Location location : locations) {
                        serializer.startTag(null, "Placemark");
                        serializer.startTag(null, "name");
                        serializer.text("Location");
                        serializer.endTag(null, "name");
                        serializer.startTag(null, "Point");
                        serializer.startTag(null, "coordinates");
                        // KML puts longitude first, so a point at latitude 48.1 and longitude 11.5
                        // is written as 11.5,48.1.
                        serializer.text(location.getLongitude() + "," + location.getLatitude());
                        serializer.endTag(null, "coordinates");
                        serializer.endTag(null, "Point");
                        serializer.endTag(null, "Placemark");
                    }
                    serializer.endTag(null, "Document");
                    serializer.endTag(null, "kml");
                    serializer.endDocument();
                    // The writer is flushed and closed before sharing, so the file on disk is
                    // complete when its path is handed on.
                    writer.flush();
                    writer.close();
                    stream.close();
                    automaticPlanningDetailedHistoryPointActivity.shareExportFile(filePath, "application/vnd.google-earth.kml+xml");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This runs after both success and failure of the export.
                automaticPlanningDetailedHistoryPointActivity.popupWindow.dismiss();
                return;
            }
            case 1: {
                // export the planned points as a GPX file
                GpsAutomaticPlanningBean planningBean = automaticPlanningDetailedHistoryPointActivity.planningBean;
                Intrinsics.checkNotNull(planningBean);
                RealmList latLngDataBean = planningBean.getLatLngDataBean();
                ArrayList<Location> locations = new ArrayList<>();
                if (latLngDataBean != null) {
                    // Same point building as the KML branch: consecutive Doubles give latitude
                    // and longitude.
                    for (int j = 0; j + 1 < latLngDataBean.size(); j += 2) {
                        Location location = new Location("");
                        location.setLatitude((Double) latLngDataBean.get(j));
                        location.setLongitude((Double) latLngDataBean.get(j + 1));
                        locations.add(location);
                    }
                }
                try {
                    File baseDir = AppConstants.filesDir;
                    if (!baseDir.exists() && baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }
                    String absolutePath = baseDir.getAbsolutePath();
                    String separator = File.separator;
                    String exportDir = absolutePath + separator + "trackExport";
                    if (!StorageUtil.isExistingDirectory(exportDir)) {
                        StorageUtil.createSdDirectory(exportDir);
                    }
                    // Same naming, folder and replacement rule as the KML export, with a .gpx
                    // extension.
                    String filePath = exportDir + separator + System.currentTimeMillis() + ".gpx";
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream stream = new FileOutputStream(file);
                    OutputStreamWriter writer = new OutputStreamWriter(stream);
                    XmlSerializer serializer = Xml.newSerializer();
                    serializer.setOutput(writer);
                    serializer.startDocument("UTF-8", Boolean.TRUE);
                    serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                    // The root is a GPX 1.1 element with its namespace and a schema location that
                    // pairs the namespace with its XSD.
                    serializer.startTag(null, "gpx");
                    serializer.attribute(null, "version", "1.1");
                    serializer.attribute(null, "xmlns", "http://www.topografix.com/GPX/1/1");
                    serializer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                    serializer.attribute(null, "xsi:schemaLocation",
                            "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd");
                    // Points are written as trkpt elements inside a single trk and trkseg.
                    serializer.startTag(null, "trk");
                    serializer.startTag(null, "trkseg");
                    for (Location location : locations) {
                        serializer.startTag(null, "trkpt");
                        // GPX stores coordinates as attributes rather than text, for example
                        // lat="48.1" lon="11.5".
                        serializer.attribute(null, "lat", String.valueOf(location.getLatitude()));
                        serializer.attribute(null, "lon", String.valueOf(location.getLongitude()));
                        serializer.endTag(null, "trkpt");
                    }
                    serializer.endTag(null, "trkseg");
                    serializer.endTag(null, "trk");
                    serializer.endTag(null, "gpx");
                    serializer.endDocument();
                    writer.flush();
                    writer.close();
                    stream.close();
                    // The GPX MIME type lets the receiving app recognise the track format.
                    automaticPlanningDetailedHistoryPointActivity.shareExportFile(filePath, "application/gpx+xml");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                automaticPlanningDetailedHistoryPointActivity.popupWindow.dismiss();
                return;
            }
            case 2: {
                // Only closes the shared popup, without writing or sharing anything.
                automaticPlanningDetailedHistoryPointActivity.popupWindow.dismiss();
                return;
            }
            case 3: {
                // map type chooser popup
                View inflate = LayoutInflater.from(automaticPlanningDetailedHistoryPointActivity).inflate(LayoutIds.pop_trajectory_planning, (ViewGroup) null);
                automaticPlanningDetailedHistoryPointActivity.dimageView = (ImageView) inflate.findViewById(ViewIds.iv_row_trajectory_planning);
                automaticPlanningDetailedHistoryPointActivity.dimageViewBottom = (ImageView) inflate.findViewById(ViewIds.iv_trajectory_planning);
                TextView textView = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_map_standard);
                TextView textView2 = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_satellite_map);
                View findViewById = inflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                LinearLayout linearLayout = (LinearLayout) findViewById;
                DataColorModel themeColor = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                // Theme colors are applied only when a theme model exists and has a global text
                // color; otherwise the layout's own colors stay.
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    // For one specific package name, both option labels use the nav text color
                    // instead of the global text color.
                    if (Intrinsics.areEqual(automaticPlanningDetailedHistoryPointActivity.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel themeColor2 = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                        if (themeColor2 != null) {
                            navTextColor = themeColor2.getNavTextColor();
                        } else {
                            navTextColor = null;
                        }
                        // A null or empty color string falls back to white. A non-empty string
                        // that Color.parseColor cannot read makes it throw
                        // IllegalArgumentException.
                        textView.setTextColor(!Intrinsics.areEqual(navTextColor, "") && !TextUtils.isEmpty(navTextColor) ? Color.parseColor(navTextColor) : ContextCompat.getColor(automaticPlanningDetailedHistoryPointActivity, R.color.white));
                        DataColorModel themeColor3 = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                        if (themeColor3 != null) {
                            navTextColor2 = themeColor3.getNavTextColor();
                        } else {
                            navTextColor2 = null;
                        }
                        textView2.setTextColor(!Intrinsics.areEqual(navTextColor2, "") && !TextUtils.isEmpty(navTextColor2) ? Color.parseColor(navTextColor2) : ContextCompat.getColor(automaticPlanningDetailedHistoryPointActivity, R.color.white));
                    } else {
                        DataColorModel themeColor4 = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                        if (themeColor4 != null) {
                            globalTextColor = themeColor4.getGlobalTextColor();
                        } else {
                            globalTextColor = null;
                        }
                        textView.setTextColor(!Intrinsics.areEqual(globalTextColor, "") && !TextUtils.isEmpty(globalTextColor) ? Color.parseColor(globalTextColor) : ContextCompat.getColor(automaticPlanningDetailedHistoryPointActivity, R.color.white));
                        DataColorModel themeColor5 = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                        if (themeColor5 != null) {
                            globalTextColor2 = themeColor5.getGlobalTextColor();
                        } else {
                            globalTextColor2 = null;
                        }
                        textView2.setTextColor(!Intrinsics.areEqual(globalTextColor2, "") && !TextUtils.isEmpty(globalTextColor2) ? Color.parseColor(globalTextColor2) : ContextCompat.getColor(automaticPlanningDetailedHistoryPointActivity, R.color.white));
                    }
                    DataColorModel themeColor6 = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                    if (themeColor6 != null) {
                        homeCellBackColor = themeColor6.getHomeCellBackColor();
                    } else {
                        homeCellBackColor = null;
                    }
                    // The chooser background uses the home cell color, with the same white
                    // fallback.
                    linearLayout.setBackgroundColor(!Intrinsics.areEqual(homeCellBackColor, "") && !TextUtils.isEmpty(homeCellBackColor) ? Color.parseColor(homeCellBackColor) : ContextCompat.getColor(automaticPlanningDetailedHistoryPointActivity, R.color.white));
                }
                ImageView imageView = automaticPlanningDetailedHistoryPointActivity.dimageView;
                if (imageView != null) {
                    // The top image leads to map type 1 and the bottom image to map type 2, and
                    // both branches then dismiss the popup.
                    imageView.setOnClickListener(new PlanningClickListener(automaticPlanningDetailedHistoryPointActivity, 11));
                }
                ImageView imageView2 = automaticPlanningDetailedHistoryPointActivity.dimageViewBottom;
                if (imageView2 != null) {
                    imageView2.setOnClickListener(new PlanningClickListener(automaticPlanningDetailedHistoryPointActivity, 12));
                }
                // The activity's single popupWindow is reused, so this replaces whatever content
                // it showed before.
                PopupWindow popupWindow = automaticPlanningDetailedHistoryPointActivity.popupWindow;
                popupWindow.setContentView(inflate);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Clipping is disabled so the window may be drawn outside the screen bounds.
                popupWindow.setClippingEnabled(false);
                AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
                // The content slides up from one parent height below to its resting place.
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                animation.setInterpolator(accelerateInterpolator);
                // The slide takes 200 ms and speeds up as it goes.
                animation.setDuration(200L);
                // The guard stops a second show and a second dimming while already visible.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation((View) automaticPlanningDetailedHistoryPointActivity.findViewById(ViewIds.map_container_interpunction), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    inflate.startAnimation(animation);
                    // The half-dimmed window is brought back to full opacity by the dismiss
                    // listener set below.
                    automaticPlanningDetailedHistoryPointActivity.setWindowAlpha(0.5f);
                }
                // The listener is set on every tap, after showing, and replaces any earlier
                // dismiss listener.
                popupWindow.setOnDismissListener(new PopupDismissListener(automaticPlanningDetailedHistoryPointActivity, 1));
                return;
            }
            case 4: {
                // Shows the point info panel and hides the bottom bar. The old label marker is
                // removed first, so at most one label marker stays on the map.
                automaticPlanningDetailedHistoryPointActivity.getMBind().pointInfoLayout.setVisibility(View.VISIBLE);
                automaticPlanningDetailedHistoryPointActivity.getMBind().bottomLayout.setVisibility(View.INVISIBLE);
                Marker labelMarker = automaticPlanningDetailedHistoryPointActivity.getIconFactory();
                if (labelMarker != null) {
                    labelMarker.remove();
                }
                // A new marker is added only when path points and a chosen point both exist;
                // otherwise the old marker is just removed.
                if (automaticPlanningDetailedHistoryPointActivity.getPathPoints() != null && automaticPlanningDetailedHistoryPointActivity.currentLatLng != null) {
                    GoogleMap map = automaticPlanningDetailedHistoryPointActivity.getMapController();
                    Intrinsics.checkNotNull(map);
                    MarkerOptions options = new MarkerOptions();
                    LatLng labelPoint = automaticPlanningDetailedHistoryPointActivity.currentLatLng;
                    Intrinsics.checkNotNull(labelPoint);
                    options.position(labelPoint);
                    options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_zhongjiandian);
                    // The marker is kept on the activity so that actions 4 and 6 can remove it
                    // later.
                    automaticPlanningDetailedHistoryPointActivity.setIconFactory(map.addMarker(options));
                }
                return;
            }
            case 5: {
                GoogleMap map = automaticPlanningDetailedHistoryPointActivity.getMapController();
                if (map != null) {
                    // With no map controller this does nothing. Otherwise the camera jumps to the
                    // start point at zoom level 15 without animation.
                    map.moveCamera(CameraUpdates.zoomTo(automaticPlanningDetailedHistoryPointActivity.startPoint, 15.0F));
                }
                return;
            }
            case 6: {
                // This reverses action 4: it hides the info panel, restores the bottom bar and
                // removes the label marker.
                automaticPlanningDetailedHistoryPointActivity.getMBind().pointInfoLayout.setVisibility(View.GONE);
                automaticPlanningDetailedHistoryPointActivity.getMBind().bottomLayout.setVisibility(View.VISIBLE);
                Marker labelMarker = automaticPlanningDetailedHistoryPointActivity.getIconFactory();
                if (labelMarker != null) {
                    labelMarker.remove();
                }
                return;
            }
            case 7: {
                LatLng labelPoint = automaticPlanningDetailedHistoryPointActivity.currentLatLng;
                // Nothing happens until a point has been chosen on the map.
                if (labelPoint != null) {
                    // the next screen reads the bean from the shared holder
                    EmptyPlanningBean.planningBean = automaticPlanningDetailedHistoryPointActivity.planningBean;
                    String str3 = LogConfig.LINE_SEPARATOR;
                    ArrayList markerPositions = automaticPlanningDetailedHistoryPointActivity.getPathPoints();
                    MainEventHandler.logDebugObject("输出markerPositions=" + markerPositions + " \n " + labelPoint);
                    Intent intent = new Intent(automaticPlanningDetailedHistoryPointActivity, AutomaticPlanningAddPointActivity.class);
                    // LatLng is Parcelable, so the chosen point travels in the intent directly.
                    intent.putExtra("mLabelPoint", automaticPlanningDetailedHistoryPointActivity.currentLatLng);
                    LatLng labelPoint2 = automaticPlanningDetailedHistoryPointActivity.currentLatLng;
                    Intrinsics.checkNotNull(labelPoint2);
                    // The value from distanceToPoint is scaled by 1000 and truncated toward zero,
                    // so 1.2345 becomes 1234.
                    intent.putExtra("distanceToStart", (int) (MapTrackUtils.distanceToPoint(markerPositions, labelPoint2) * 1000));
                    automaticPlanningDetailedHistoryPointActivity.startActivity(intent);
                }
                return;
            }
            case 8: {
                // This closes the detail screen.
                automaticPlanningDetailedHistoryPointActivity.finish();
                return;
            }
            case 9: {
                automaticPlanningDetailedHistoryPointActivity.showPopupMenu(view);
                return;
            }
            case 10: {
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出getGpsAutomaticPlanningBean==" + automaticPlanningDetailedHistoryPointActivity.planningBean);
                // the next screen reads the bean from the shared holder
                EmptyPlanningBean.planningBean = automaticPlanningDetailedHistoryPointActivity.planningBean;
                automaticPlanningDetailedHistoryPointActivity.startActivity(new Intent(automaticPlanningDetailedHistoryPointActivity, AutomaticPlanningSaveTrackPointActivity.class));
                return;
            }
            case 11: {
                GoogleMap map = automaticPlanningDetailedHistoryPointActivity.getMapController();
                Intrinsics.checkNotNull(map);
                // In GoogleMap, type 1 is MAP_TYPE_NORMAL. checkNotNull throws if the map
                // controller is not set.
                map.setMapType(1);
                automaticPlanningDetailedHistoryPointActivity.popupWindow.dismiss();
                return;
            }
            default: {
                GoogleMap map = automaticPlanningDetailedHistoryPointActivity.getMapController();
                Intrinsics.checkNotNull(map);
                // In GoogleMap, type 2 is MAP_TYPE_SATELLITE. This branch is reached by action 12
                // from the chooser and by any other unmatched action.
                map.setMapType(2);
                automaticPlanningDetailedHistoryPointActivity.popupWindow.dismiss();
                return;
            }
        }
    }
}
