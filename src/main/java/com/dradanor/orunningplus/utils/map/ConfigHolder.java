package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import kotlin.LazyKt;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.details.sportDetails.share.SportShareActivity;
import com.dradanor.orunningplus.manager.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;
import io.realm.q0_2;

import java.util.List;

// Forwards every call to the current delegate, if one is set.
public final class ConfigHolder implements DispatchRunnable {

    /**
     * Calls are forwarded to this object when set; while it is null every void call does nothing
     * and the two list calls return null.
     */
    public DispatchRunnable delegate;

    /**
     * Nothing in this class reads or writes this flag; it only holds whatever outside code sets.
     */
    public boolean dirty;

    /**
     * Starts true, but forwarding never checks it, so calls still go through to the delegate even
     * when it is false.
     */
    public boolean enabled = true;

    /**
     * Whether Google's (useGms) or Huawei's (useHms) mobile services are used, as the application
     * found at start; delegate is the matching server manager.
     */
    public boolean useGms;
    public boolean useHms;

    @Override
    public void attach(Context context) {
        // The argument is checked before the delegate check, so a null context fails here even
        // when no delegate is set.
        Intrinsics.checkNotNullParameter(context, "context");
        // The field is read into a local once, so a delegate swapped from another thread cannot
        // turn into null between the check and the call.
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.attach(context);
        }

    }

    @Override
    public void clear() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.clear();
        }

    }

    @Override
    public void bindView(
            final ScrollView scrollView,
            final DataColorModel rv,
            final BaseActivity adjusted1,
            final BaseActivity adjusted2
    ) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.bindView(scrollView, rv, adjusted1, adjusted2);
        }
    }

    @Override
    public List filterItems(final List items) {
        DispatchRunnable delegate = this.delegate;
        // Callers must handle a null result, since that is what comes back while no delegate is
        // set.
        return delegate != null ? delegate.filterItems(items) : null;
    }

    /**
     * The app came back to the foreground: the remote settings are asked for again, as at start
     * (the delegate fetches only when their cache time has run out).
     */
    public void onAppForeground() {
        start();
    }

    /** Stored GPS records as the points the trajectory views draw (filterItems, as the screens name it); null while no delegate is set. */
    @SuppressWarnings("unchecked")
    public List<LatLngPoint> convertLocations(final List items) {
        return (List<LatLngPoint>) filterItems(items);
    }

    /** The stored GPS points of a sport record as the trajectory card's points (the history list's name). */
    public List<LatLngPoint> toLocationList(final List items) {
        return convertLocations(items);
    }

    /** The GPS records of a sport (looked up by its index) as the Today card's trajectory points. */
    public List<LatLngPoint> queryLocations(final List items) {
        return convertLocations(items);
    }

    /** The stored GPS points of a Today sport card after the tracker's filtering, as the card's trajectory draws them. */
    public List<LatLngPoint> executeLocationOpt(final List items) {
        return filterLocations(items);
    }

    /** The same conversion, which drops the points the map tracker filters out. */
    public List<LatLngPoint> filterLocations(final List items) {
        return convertLocations(items);
    }

    @Override
    public void configure(Context context, boolean adjusted) {
        Intrinsics.checkNotNullParameter(context, "context");

        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.configure(context, adjusted);
        }
    }

    @Override
    public List convertList(final q0_2 list) {
        DispatchRunnable delegate = this.delegate;
        // Like filterItems, this returns null instead of an empty list when no delegate is set.
        return delegate != null ? delegate.convertList(list) : null;
    }

    @Override
    public void drawShare(
            final RelativeLayout initLine,
            final DataColorModel model,
            final SportShareActivity activity,
            final int num
    ) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.drawShare(initLine, model, activity, num);
        }
    }

    @Override
    public void init(Context context) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.init(context);
        }
    }

    @Override
    public void load() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.load();
        }
    }

    @Override
    public void onDeviceUpdate(
            final String btDevice, final String deviceName
            , final String adapterID, final String targetVersion
    ) {
        // deviceName is the only argument left unchecked, so it may be null; the other three are
        // checked even without a delegate.
        Intrinsics.checkNotNullParameter(btDevice, "btDevice");
        Intrinsics.checkNotNullParameter(adapterID, "adapterID");
        // The label passed with the check is "curVersion", not the parameter name.
        Intrinsics.checkNotNullParameter(targetVersion, "curVersion");

        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.onDeviceUpdate(btDevice, deviceName, adapterID, targetVersion);
        }

    }

    @Override
    public void pause() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.pause();
        }

    }

    @Override
    public void refresh() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.refresh();
        }

    }

    @Override
    public void release() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.release();
        }

    }

    @Override
    public void reset() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.reset();
        }

    }

    @Override
    public void saveRating(
            final String type, final String ratingTime,
            final String ratingContent, final String ratingReachNum,
            final String ratingVersion
    ) {
        // ratingContent is the only argument not checked, so it may be passed on as null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ratingTime, "ratingTime");
        Intrinsics.checkNotNullParameter(ratingReachNum, "ratingReachNum");
        Intrinsics.checkNotNullParameter(ratingVersion, "ratingVersion");

        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.saveRating(type, ratingTime, ratingContent, ratingReachNum, ratingVersion);
        }

    }

    @Override
    public void setBuildInfo(String buildV2, String levelV2) {
        // The labels given here ("buildLevel", "healthConnect") differ from the parameter names.
        Intrinsics.checkNotNullParameter(buildV2, "buildLevel");
        Intrinsics.checkNotNullParameter(levelV2, "healthConnect");

        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setBuildInfo(buildV2, levelV2);
        }

    }

    @Override
    public void setEnabled(boolean isTalkBand) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setEnabled(isTalkBand);
        }

    }

    @Override
    public void setIndex(int number) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setIndex(number);
        }

    }

    @Override
    public void setLocation(double altitude, double longitude) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setLocation(altitude, longitude);
        }

    }

    @Override
    public void setMap(Object config) {
        // The label given here is "map", not the parameter name.
        Intrinsics.checkNotNullParameter(config, "map");

        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setMap(config);
        }

    }

    @Override
    public void setMode(int model) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setMode(model);
        }

    }

    @Override
    public void setOffset(double endTime, double mean) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setOffset(endTime, mean);
        }

    }

    @Override
    public void setSize(int paddingBottom, int paddingRight) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setSize(paddingBottom, paddingRight);
        }

    }

    @Override
    public void setStyle(int styleDay) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setStyle(styleDay);
        }

    }

    @Override
    public void setVisible(boolean dismiss) {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.setVisible(dismiss);
        }

    }

    @Override
    public void showFragment(
            final FragmentManager manager,
            final int time,
            final Object realName
    ) {
        // Only the last argument is checked; manager may be passed on as null.
        Intrinsics.checkNotNullParameter(realName, "callback");

        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.showFragment(manager, time, realName);
        }

    }

    @Override
    public void start() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.start();
        }

    }

    @Override
    public void stop() {
        DispatchRunnable delegate = this.delegate;
        if (delegate != null) {
            delegate.stop();
        }

    }

    /**
     * Created once per class load using the SYNCHRONIZED mode, so it is shared by every instance.
     */
    // The sport playback screens' names for three of the calls above: the start point is the
    // first track point, the loading state is the route-marker mode (1: start marker only, 2: end
    // marker and camera fit, 0: both), and resetting removes the moving replay marker.
    public void setStartPoint(double latitude, double longitude) {
        setLocation(latitude, longitude);
    }

    // The detail screens' names for adding the first track point (same as setLocation) and for
    // placing the map fragment (same as showFragment).
    public void saveFirstPoint(double latitude, double longitude) {
        setLocation(latitude, longitude);
    }

    public void saveLocation(double latitude, double longitude) {
        setLocation(latitude, longitude);
    }

    public void setStartLocation(double latitude, double longitude) {
        setLocation(latitude, longitude);
    }

    public void showMapFragment(FragmentManager manager, int containerId, Object callback) {
        showFragment(manager, containerId, callback);
    }

    public void setLoadingState(int state) {
        setMode(state);
    }

    public void resetState() {
        release();
    }

    // The limit-sport detail screens' names: the track colour draws the gathered points as a
    // polyline of that colour (setIndex), the effect / display mode is the route-marker mode
    // (setMode), and the index-tagged points are the next track points in order (setLocation).
    private int displayModeValue;

    public void setMapColor(int color) {
        setIndex(color);
    }

    public void formatSecondsShort(int color) {
        setIndex(color);
    }

    public void setStatus(int mode) {
        setDisplayMode(mode);
    }

    public void setMapEffect(int mode) {
        setDisplayMode(mode);
    }

    public int getDisplayMode() {
        return displayModeValue;
    }

    public void setDisplayMode(int mode) {
        displayModeValue = mode;
        setMode(mode);
    }

    public void checkLastPoint(int index, double latitude, double longitude, Context context) {
        setLocation(latitude, longitude);
    }

    public void saveIndexLocation(int index, double latitude, double longitude, Context context) {
        setLocation(latitude, longitude);
    }

    // The older playback loop's names: the replay marker's place (drawn as the next track point),
    // the marker's speed level (the speed band's colour, getSpeedColor) and the frame delay in ms.
    private int replaySpeedColor;
    private int replayDelay;

    public void setCurrentLocation(double latitude, double longitude) {
        setLocation(latitude, longitude);
    }

    public int convertSpeed(float speed) {
        return getSpeedColor(speed);
    }

    public void setSpeed(int speedColor) {
        replaySpeedColor = speedColor;
        setIndex(speedColor);
    }

    public void setDelay(int delayMs) {
        replayDelay = delayMs;
    }

    public int getDelay() {
        return replayDelay;
    }

    public static final kotlin.Lazy logger = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory.factory14);

    /** The shared instance that logger creates, under the name the callers use. */
    public static final ConfigHolder instance = (ConfigHolder) logger.getValue();

    public static ConfigHolder getInstance() {
        return instance;
    }

    // True when both speeds fall into the same speed band.
    public static boolean isSameBand(float speed1, float speed2) {
        // The bands are at most 10, above 10 to 30, above 30 to 50, and above 50, with no gaps,
        // as in getSpeedColor.
        return speed1 <= 10.0F && speed2 <= 10.0F
                || (10.0F < speed1 && speed1 <= 30.0F) && (10.0F < speed2 && speed2 <= 30.0F)
                || (30.0F < speed1 && speed1 <= 50.0F) && (30.0F < speed2 && speed2 <= 50.0F)
                || speed1 > 50.0F && speed2 > 50.0F;
    }

    /**
     * Uses only strict thresholds with no gaps, so 30.5 gets speed30, the same band isSameBand
     * places it in. For example, 10 gives speed00, 10.1 gives speed10, and 50 gives speed30.
     */
    public static int getSpeedColor(float speed) {
        // Uses the application context instead of a view context, so a theme on an activity has no
        // effect on the colour that is resolved.
        Context context = AppContextHolder.getAppContext();
        return context.getColor(
                speed > 50.0F ? ColorRes.colorBred :
                        speed > 30.0F ? ColorRes.speed30 :
                                speed > 10.0F ? ColorRes.speed10 : ColorRes.speed00
        );
    }


}
