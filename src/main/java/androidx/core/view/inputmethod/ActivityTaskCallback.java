package androidx.core.view.inputmethod;

import android.content.IntentSender;
import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

/**
 * The Google location tasks of GpsSportActivity (the HMS twin is LocationTaskCallback): type 4 is
 * the location-settings check failing (a resolvable failure shows the system dialog, request
 * code 1), type 5 the last known location arriving (kept as locationNow, the map centred on it).
 */
public final class ActivityTaskCallback implements OnSuccessListener<Object>, OnFailureListener {
    public final GpsSportActivity activity;
    public final int type;

    public ActivityTaskCallback(GpsSportActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFailure(Exception e) {
        // Only resolvable errors prompt the user; other failures are ignored.
        if (e instanceof ResolvableApiException) {
            MainEventHandler.logErrorObject("Location settings are not satisfied, but this can be fixed ");
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, 1);
            } catch (IntentSender.SendIntentException sie) {
                MainEventHandler.logErrorObject("sendEx  " + sie);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The last location may be null (no fix yet): then the map keeps its camera.
        if (!(result instanceof Location)) {
            return;
        }
        Location location = (Location) result;
        activity.setLocationNow(location);
        if (activity.getMapDelegate() != null) {
            activity.getMapDelegate().moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), activity.getMZoom()));
        }
    }
}
