/*
 * Handles every tap on the detailed planning history screen and its map-type popup; the int given
 * at construction picks one branch of the switch in onClick. The branches read and write state
 * owned by the activity: planningBean, popupWindow, the map, the current marker, currentLatLng and
 * the left and right cards. The export branches turn the stored coordinate list into Location
 * objects, write a KML or GPX file under AppConstants.filesDir/trackExport, share it and close the
 * popup. Branch 3 builds the map-type popup, gives its icons new listeners with modes 11 and 12,
 * and adds a PopupDismissListener2 that undoes the screen dimming. The other branches move cards,
 * markers and the camera, or start other activities.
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

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.map.GpsMapTracker;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import geo.GeoDistance;
import app.logging.Logger2;
import app.shared.AppConstants;
import app.storage.StorageUtil;
import app.util4.EmptyPlanningBean;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlSerializer;

// One listener class for all clicks of the history screen; mode selects the action.
public final class AutomaticPlanningHistoryClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 11 each have their own case, and every other value,
     * including the 12 set in branch 3, runs the default branch.
     */
    public final int mode;
    /**
     * Screen whose fields every branch reads and writes directly, such as planningBean,
     * popupWindow and currentLatLng.
     */
    public final AutomaticPlanningDetailedHistoryPointActivityHms activity;

    public AutomaticPlanningHistoryClickListener(AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms, int i) {
        this.mode = i;
        this.activity = automaticPlanningDetailedHistoryPointActivityHms;
    }

    @Override
    public final void onClick(View view) {
        String str3 = null;
        switch (this.mode) {
            case 0:
                int i = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = this.activity.planningBean;
                // Intrinsics.checkNotNull throws a NullPointerException when no plan is set, so
                // export fails before any file is touched.
                Intrinsics.checkNotNull(gpsAutomaticPlanningBean);
                RealmList latLngDataBean = gpsAutomaticPlanningBean.getLatLngDataBean();
                ArrayList arrayList = new ArrayList();
                // For a stored list 31.2, 121.5, 31.3, 121.6 the loop yields two Locations, (31.2,
                // 121.5) and (31.3, 121.6); a null list leaves arrayList empty, and a Document
                // with no Placemarks is still written.
                if (latLngDataBean != null) {
                    Iterator it = latLngDataBean.iterator();
                    while (it.hasNext()) {
                        // Each Location is built with an empty provider name, and only its
                        // latitude and longitude are set.
                        Location location = new Location("");
                        Double d = (Double) it.next();
                        Intrinsics.checkNotNullExpressionValue(d, "value");
                        location.setLatitude(d.doubleValue());
                        // Stored Doubles are consecutive latitude, longitude pairs; a trailing
                        // value without its longitude is dropped.
                        if (!it.hasNext()) {
                            break;
                        }
                        Double lon = (Double) it.next();
                        Intrinsics.checkNotNullExpressionValue(lon, "value");
                        location.setLongitude(lon.doubleValue());
                        arrayList.add(location);
                    }
                }
                try {
                    File file = AppConstants.filesDir;
                    if (!file.exists() && file.isDirectory()) {
                        file.mkdirs();
                    }
                    // The export folder is trackExport under the app files directory, created
                    // through StorageUtil when isExistingDirectory reports it missing.
                    String str4 = file.getAbsolutePath() + File.separator + "trackExport";
                    if (!StorageUtil.isExistingDirectory(str4)) {
                        StorageUtil.createSdDirectory(str4);
                    }
                    // The file name is the current time in milliseconds, so each export gets a new
                    // name; the delete below only matters when a file with that exact name already
                    // exists.
                    String str5 = str4 + File.separator + System.currentTimeMillis() + ".kml";
                    File file2 = new File(str5);
                    if (file2.exists()) {
                        file2.delete();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                    // The serializer writes through the OutputStreamWriter; startDocument declares
                    // UTF-8 with standalone set, and the indent-output feature turns on indented
                    // output.
                    XmlSerializer newSerializer = Xml.newSerializer();
                    newSerializer.setOutput(outputStreamWriter);
                    newSerializer.startDocument("UTF-8", Boolean.TRUE);
                    newSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                    // str3 is still null here, so tags and attributes carry no namespace; the KML
                    // namespace is written as a plain xmlns attribute.
                    newSerializer.startTag(str3, "kml");
                    newSerializer.attribute(str3, "xmlns", "http://www.opengis.net/kml/2.2");
                    newSerializer.startTag(str3, "Document");
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Location location2 = (Location) it2.next();
                        newSerializer.startTag(str3, "Placemark");
                        newSerializer.startTag(str3, "name");
                        newSerializer.text("Location");
                        newSerializer.endTag(str3, "name");
                        newSerializer.startTag(str3, "Point");
                        newSerializer.startTag(str3, "coordinates");
                        // KML puts longitude first, so a point at latitude 31.2, longitude 121.5
                        // is written as "121.5,31.2"; each Location becomes its own Placemark
                        // named "Location" with one Point.
                        newSerializer.text(location2.getLongitude() + "," + location2.getLatitude());
                        newSerializer.endTag(str3, "coordinates");
                        newSerializer.endTag(str3, "Point");
                        newSerializer.endTag(str3, "Placemark");
                    }
                    newSerializer.endTag(str3, "Document");
                    newSerializer.endTag(str3, "kml");
                    newSerializer.endDocument();
                    // The writer is flushed and both streams are closed before shareFile runs, so
                    // the shared file holds the whole document.
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                    fileOutputStream.close();
                    this.activity.shareFile(str5, "application/vnd.google-earth.kml+xml");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs after both success and failure, closing the export menu.
                this.activity.popupWindow.dismiss();
                return;
            // GPX export uses the same pair parsing and export folder as branch 0, with a .gpx
            // file name and the GPX MIME type.
            case 1:
                int i2 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean2 = this.activity.planningBean;
                Intrinsics.checkNotNull(gpsAutomaticPlanningBean2);
                RealmList latLngDataBean2 = gpsAutomaticPlanningBean2.getLatLngDataBean();
                ArrayList arrayList2 = new ArrayList();
                if (latLngDataBean2 != null) {
                    Iterator it3 = latLngDataBean2.iterator();
                    while (it3.hasNext()) {
                        Location location3 = new Location("");
                        Double d2 = (Double) it3.next();
                        Intrinsics.checkNotNullExpressionValue(d2, "value");
                        location3.setLatitude(d2.doubleValue());
                        // Stored Doubles are consecutive latitude, longitude pairs; a trailing
                        // value without its longitude is dropped.
                        if (!it3.hasNext()) {
                            break;
                        }
                        Double lon2 = (Double) it3.next();
                        Intrinsics.checkNotNullExpressionValue(lon2, "value");
                        location3.setLongitude(lon2.doubleValue());
                        arrayList2.add(location3);
                    }
                }
                try {
                    File file3 = AppConstants.filesDir;
                    if (!file3.exists() && file3.isDirectory()) {
                        file3.mkdirs();
                    }
                    String str6 = file3.getAbsolutePath() + File.separator + "trackExport";
                    if (!StorageUtil.isExistingDirectory(str6)) {
                        StorageUtil.createSdDirectory(str6);
                    }
                    String str7 = str6 + File.separator + System.currentTimeMillis() + ".gpx";
                    File file4 = new File(str7);
                    if (file4.exists()) {
                        file4.delete();
                    }
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file4);
                    OutputStreamWriter outputStreamWriter2 = new OutputStreamWriter(fileOutputStream2);
                    XmlSerializer newSerializer2 = Xml.newSerializer();
                    newSerializer2.setOutput(outputStreamWriter2);
                    newSerializer2.startDocument("UTF-8", Boolean.TRUE);
                    newSerializer2.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                    // The root element carries GPX version 1.1, its namespace and the schema
                    // location; null is passed directly as the namespace.
                    newSerializer2.startTag(null, "gpx");
                    newSerializer2.attribute(null, "version", "1.1");
                    newSerializer2.attribute(null, "xmlns", "http://www.topografix.com/GPX/1/1");
                    newSerializer2.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                    newSerializer2.attribute(null, "xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd");
                    // Points are written as trkpt elements inside a single trk and trkseg.
                    newSerializer2.startTag(null, "trk");
                    newSerializer2.startTag(null, "trkseg");
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        Location location4 = (Location) it4.next();
                        newSerializer2.startTag(null, "trkpt");
                        // GPX takes latitude and longitude as separate attributes in
                        // String.valueOf form, e.g. lat="31.2" lon="121.5", all in one trkseg.
                        newSerializer2.attribute(null, "lat", String.valueOf(location4.getLatitude()));
                        newSerializer2.attribute(null, "lon", String.valueOf(location4.getLongitude()));
                        newSerializer2.endTag(null, "trkpt");
                    }
                    newSerializer2.endTag(null, "trkseg");
                    newSerializer2.endTag(null, "trk");
                    newSerializer2.endTag(null, "gpx");
                    newSerializer2.endDocument();
                    outputStreamWriter2.flush();
                    outputStreamWriter2.close();
                    fileOutputStream2.close();
                    this.activity.shareFile(str7, "application/gpx+xml");
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                this.activity.popupWindow.dismiss();
                return;
            // Only closes the popup.
            case 2:
                int i3 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.popupWindow.dismiss();
                return;
            case 3:
                int i4 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Builds the map-type popup from pop_trajectory_planning and stores its two icons
                // on the activity, where the listeners for modes 11 and 12 are attached below.
                View inflate = LayoutInflater.from(this.activity).inflate(LayoutIds.pop_trajectory_planning, (ViewGroup) null);
                this.activity.leftIcon = (ImageView) inflate.findViewById(ViewIds.iv_row_trajectory_planning);
                this.activity.rightIcon = (ImageView) inflate.findViewById(ViewIds.iv_trajectory_planning);
                TextView textView = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_map_standard);
                TextView textView2 = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_satellite_map);
                View findViewById = inflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                Intrinsics.checkNotNullExpressionValue(findViewById, "popupView.findViewById(R\u2026jectory_planning_map_bgk)");
                LinearLayout linearLayout = (LinearLayout) findViewById;
                DataColorModel themeColor = this.activity.getThemeColor();
                // Theme colors are applied only when the theme model has a global text color;
                // otherwise the views keep the colors from the layout.
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    // In the com.dradanor.avonsmart package both labels use the nav text color; in
                    // every other package they use the global text color.
                    if (Intrinsics.areEqual(this.activity.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel themeColor2 = this.activity.getThemeColor();
                        if (themeColor2 != null) {
                            str3 = themeColor2.getNavTextColor();
                        }
                        // An empty or missing theme color falls back to white, so
                        // Color.parseColor is only reached with a non-empty string.
                        if (Intrinsics.areEqual(str3, "") || TextUtils.isEmpty(str3)) {
                            textView.setTextColor(Color.WHITE);
                        } else {
                            textView.setTextColor(Color.parseColor(str3));
                        }
                        // The color is read again from the theme for the second label, with the
                        // same white fallback.
                        DataColorModel themeColor3 = this.activity.getThemeColor();
                        if (themeColor3 != null) {
                            str3 = themeColor3.getNavTextColor();
                        } else {
                            str3 = null;
                        }
                        if (Intrinsics.areEqual(str3, "") || TextUtils.isEmpty(str3)) {
                            textView2.setTextColor(Color.WHITE);
                        } else {
                            textView2.setTextColor(Color.parseColor(str3));
                        }
                    } else {
                        DataColorModel themeColor4 = this.activity.getThemeColor();
                        if (themeColor4 != null) {
                            str3 = themeColor4.getGlobalTextColor();
                        }
                        if (Intrinsics.areEqual(str3, "") || TextUtils.isEmpty(str3)) {
                            textView.setTextColor(Color.WHITE);
                        } else {
                            textView.setTextColor(Color.parseColor(str3));
                        }
                        DataColorModel themeColor5 = this.activity.getThemeColor();
                        if (themeColor5 != null) {
                            str3 = themeColor5.getGlobalTextColor();
                        } else {
                            str3 = null;
                        }
                        if (Intrinsics.areEqual(str3, "") || TextUtils.isEmpty(str3)) {
                            textView2.setTextColor(Color.WHITE);
                        } else {
                            textView2.setTextColor(Color.parseColor(str3));
                        }
                    }
                    // The popup background uses the home cell color, or white when it is missing
                    // or empty.
                    DataColorModel themeColor6 = this.activity.getThemeColor();
                    if (themeColor6 != null) {
                        str3 = themeColor6.getHomeCellBackColor();
                    } else {
                        str3 = null;
                    }
                    if (Intrinsics.areEqual(str3, "") || TextUtils.isEmpty(str3)) {
                        linearLayout.setBackgroundColor(Color.WHITE);
                    } else {
                        linearLayout.setBackgroundColor(Color.parseColor(str3));
                    }
                }
                // The left icon gets mode 11 (map type 1), and the right icon gets mode 12, which
                // falls to the default branch (map type 2).
                View view2 = this.activity.leftIcon;
                if (view2 != null) {
                    view2.setOnClickListener(new AutomaticPlanningHistoryClickListener(this.activity, 11));
                }
                View view3 = this.activity.rightIcon;
                if (view3 != null) {
                    view3.setOnClickListener(new AutomaticPlanningHistoryClickListener(this.activity, 12));
                }
                // The activity's popupWindow is set up again on each tap: new content, full width,
                // content height, closed by outside taps, focusable, and unclipped so it is not
                // held inside the screen bounds.
                PopupWindow popupWindow = this.activity.popupWindow;
                popupWindow.setContentView(inflate);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // Y goes from 1.0 to 0.0, so the content slides up by one parent height over
                // 200 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200);
                // Guards against showing the popup twice on repeated taps.
                if (!popupWindow.isShowing()) {
                    // Anchored at the bottom centre of the map container; the window is dimmed to
                    // half opacity while the popup shows.
                    popupWindow.showAtLocation((View) this.activity.findViewById(ViewIds.map_container_interpunction), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    inflate.startAnimation(translateAnimation);
                    this.activity.setWindowAlpha(0.5f);
                }
                // Set on every tap, even when the popup was already showing; when the popup
                // closes, the window alpha goes back to 1.0.
                popupWindow.setOnDismissListener(new PopupDismissListener2(this.activity, 1));
                return;
            // Shows the left card. The right card is set INVISIBLE, not GONE, so it keeps its
            // layout space.
            case 4:
                int i5 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getMBind().leftCard.setVisibility(View.VISIBLE);
                this.activity.getMBind().rightCard.setVisibility(View.INVISIBLE);
                // The old marker is removed before a new one may be added, so this branch never
                // leaves two of its markers on the map.
                Marker marker = this.activity.getCurrentMarker();
                if (marker != null) {
                    marker.remove();
                }
                // A marker is placed only when both the distances list and currentLatLng exist;
                // the map must then be non-null, or checkNotNull throws. The new marker is stored
                // as the current marker, so branches 4 and 6 can remove it later.
                if (!(this.activity.getDistances() == null || this.activity.currentLatLng == null)) {
                    HuaweiMap huaweiMap = this.activity.getMap();
                    Intrinsics.checkNotNull(huaweiMap);
                    LatLng markerLatLng = this.activity.currentLatLng;
                    Intrinsics.checkNotNull(markerLatLng);
                    MarkerOptions position = new MarkerOptions().position(markerLatLng);
                    this.activity.setCurrentMarker(TodayHelper.addHuaweiMarker(DrawableRes.icon_zhongjiandian, position, huaweiMap));
                    return;
                }
                return;
            // Recentres on centerLatLng at zoom 15 with no animation; nothing happens while the
            // map is null.
            case 5:
                int i6 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                HuaweiMap huaweiMap2 = this.activity.getMap();
                if (huaweiMap2 != null) {
                    huaweiMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(this.activity.centerLatLng, 15.0f));
                    return;
                }
                return;
            // Shows the right card, takes the left card out of the layout with GONE, and removes
            // the current marker from the map.
            case 6:
                int i7 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getMBind().leftCard.setVisibility(View.GONE);
                this.activity.getMBind().rightCard.setVisibility(View.VISIBLE);
                Marker marker2 = this.activity.getCurrentMarker();
                if (marker2 != null) {
                    marker2.remove();
                    return;
                }
                return;
            case 7:
                int i8 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only acts when a point is selected; the plan reaches the next screen through the
                // static EmptyPlanningBean.planningBean field, not through the intent.
                if (this.activity.currentLatLng != null) {
                    EmptyPlanningBean.planningBean = this.activity.planningBean;
                    MainEventHandler.logDebugObject("\u8f93\u51famarkerPositions=" + this.activity.getDistances() + " \n " + this.activity.currentLatLng);
                    Intent intent = new Intent(this.activity, AutomaticPlanningAddPointActivity.class);
                    intent.putExtra("mLabelPointHms", this.activity.currentLatLng);
                    kotlin.Lazy logger2 = GpsMapTracker.lazyTrackLock;
                    GpsMapTracker instance = GpsMapTracker.lazyTrackLock.getValue();
                    LatLng latLng = this.activity.currentLatLng;
                    Intrinsics.checkNotNull(latLng);
                    instance.getClass();
                    // distanceToStart is trackDistance for the selected point against
                    // getDistances, multiplied by 1000 and truncated to int, e.g. 1.2345 becomes
                    // 1234; trackDistance itself is called statically.
                    intent.putExtra("distanceToStart", (int) (GpsMapTracker.trackDistance(this.activity.getDistances(), latLng) * 1000.0d));
                    this.activity.startActivity(intent);
                    return;
                }
                return;
            case 8:
                int i9 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Closes this screen.
                this.activity.finish();
                return;
            case 9:
                int i10 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // Opens the activity's popup menu anchored at the tapped view.
                this.activity.showPopupMenu(view);
                return;
            case 10:
                int i11 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MainEventHandler.logDebugObject("\u8f93\u51fagetGpsAutomaticPlanningBean==" + this.activity.planningBean);
                // Hands the plan to the save screen through the same static field that branch 7
                // uses.
                EmptyPlanningBean.planningBean = this.activity.planningBean;
                this.activity.startActivity(new Intent(this.activity, AutomaticPlanningSaveTrackPointActivityHms.class));
                return;
            case 11:
                int i12 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Set on the left popup icon; switches the map to type 1 and closes the popup, and
                // throws if the map is null.
                HuaweiMap huaweiMap3 = this.activity.getMap();
                Intrinsics.checkNotNull(huaweiMap3);
                huaweiMap3.setMapType(1);
                this.activity.popupWindow.dismiss();
                return;
            default:
                // Reached by mode 12 from the right popup icon and by any unlisted mode; sets map
                // type 2 and closes the popup.
                int i13 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                HuaweiMap huaweiMap4 = this.activity.getMap();
                Intrinsics.checkNotNull(huaweiMap4);
                huaweiMap4.setMapType(2);
                this.activity.popupWindow.dismiss();
                return;
        }
    }
}
