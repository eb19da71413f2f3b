/*
 * Rebuilds Play services location objects and Maps model objects from a Parcel. A single integer
 * fixed at construction picks one of thirty types: kinds 0 to 28 each map to one type, and any
 * other value maps to PolygonOptions. Every branch of createFromParcel follows the same walk.
 * StatusBarHelper.readHeader yields an end offset, and each loop pass reads one int header whose
 * low 16 bits pick the field for the matching StatusBarHelper reader, while unknown ids go to
 * skipField. ensureAtEnd then receives that offset before the object is built from the collected
 * locals. newArray maps the same kind values to arrays of the same types, so the two methods must
 * change together.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import fragment.FragmentHandleStub;
import parcel.dispatch.MarkerIcon;
import parcelio.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves many types, and which one is fixed for the instance's life because kind is
 * final and set only in the constructor. A given instance therefore always reads and allocates the
 * same type from both of its methods.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * Any int is accepted here. Values outside 0 to 28 are not rejected but send both methods to
     * their PolygonOptions default branch; for example, new TypedParcelCreator(29) or new
     * TypedParcelCreator(-1) reads polygons.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object of the kind's type from the current parcel position. The position ends at
     * or past the end offset returned by readHeader, because each branch consumes fields until
     * dataPosition reaches that offset. The return type is Object, so callers cast to the type
     * that kind selects; a wrong kind surfaces only at that cast.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // Branch numbering mirrors newArray: the same kind number must name the same type in both
        // switches.
        switch (kind) {
            // Kind 0: ActivityRecognitionResult. Fields are matched by id, not by position, so the
            // locals start at defaults (null list and bundle, zero times and id) that survive
            // whenever an id is missing.
            case 0: {
                Bundle bundle = null;
                long time = 0L;
                long elapsedRealtimeMillis = 0L;
                int detectorInfoId = 0;
                List list = null;

                // readHeader returns the absolute offset where this object's fields stop, and the
                // loop below compares dataPosition against it. Each reader call has to move the
                // position forward for the loop to finish.
                int end = StatusBarHelper.readHeader(in);
                // An empty block fails this test at once, so the body never runs and every default
                // above reaches the constructor.
                while (in.dataPosition() < end) {
                    // Each field begins with one int header. The full header, not only its id, is
                    // handed to every reader and to skipField.
                    int header = in.readInt();
                    // Casting to char keeps the low 16 bits as the field id. A header of
                    // 0x00080002 gives id 2 and selects the time field, whatever sits in the upper
                    // half.
                    switch ((char) header) {
                        case 1:
                            // Each element is built by DetectedActivity.CREATOR. If id 1 appears
                            // twice, the later list replaces the earlier one, since each
                            // assignment overwrites the local.
                            list = StatusBarHelper.readTypedList(in, header, DetectedActivity.CREATOR);
                            break;
                        case 2:
                            time = StatusBarHelper.readLong(in, header);
                            break;
                        case 3:
                            elapsedRealtimeMillis = StatusBarHelper.readLong(in, header);
                            break;
                        case 4:
                            detectorInfoId = StatusBarHelper.readInt(in, header);
                            break;
                        case 5:
                            // The Bundle at id 5 becomes the last constructor argument and stays
                            // null when absent.
                            bundle = StatusBarHelper.readBundle(in, header);
                            break;
                        // Ids this branch has no case for, such as 0 or 6, are stepped over by
                        // skipField, so a parcel carrying extra fields still yields an object.
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                // ensureAtEnd gets the end offset only after the loop, so it sees the position
                // left by the last field consumed.
                StatusBarHelper.ensureAtEnd(in, end);
                // The raw List is cast unchecked to List<DetectedActivity>; its elements came from
                // DetectedActivity.CREATOR, so they match. If id 1 never appeared, null is passed.
                return new ActivityRecognitionResult((List<DetectedActivity>) list, time, elapsedRealtimeMillis, detectorInfoId, bundle);
            }

            // Kind 1: ActivityTransition from two ints, id 1 for the activity type and id 2 for
            // the transition; either one missing stays 0.
            case 1: {
                int activityType = 0;
                int transition = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            activityType = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 2: {
                            transition = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new ActivityTransition(activityType, transition);
            }

            // Kind 2: ActivityTransitionEvent. Id 3 is read as a long, so a nanosecond time above
            // Integer.MAX_VALUE keeps its full value.
            case 2: {
                int activityType = 0;
                int transitionType = 0;
                long elapsedRealTimeNanos = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            activityType = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 2: {
                            transitionType = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 3: {
                            elapsedRealTimeNanos = StatusBarHelper.readLong(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new ActivityTransitionEvent(activityType, transitionType, elapsedRealTimeNanos);
            }

            // Kind 3: ActivityTransitionRequest. The wire ids are transitions=1, tag=2, clients=3
            // and moduleId=4, while the constructor takes transitions, clients, tag, moduleId, so
            // the locals bridge the two orders.
            case 3: {
                String tag = null;
                String moduleId = null;
                ArrayList clients = null;
                ArrayList transitions = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            // Elements are read with ActivityTransition.CREATOR, so the list items
                            // are the same type that kind 1 produces.
                            transitions = StatusBarHelper.readTypedList(in, header, ActivityTransition.CREATOR);
                            break;
                        }
                        case 2: {
                            tag = StatusBarHelper.readString(in, header);
                            break;
                        }
                        case 3: {
                            clients = StatusBarHelper.readTypedList(in, header, ClientIdentity.CREATOR);
                            break;
                        }
                        case 4: {
                            moduleId = StatusBarHelper.readString(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Absent lists and strings arrive here as null; this branch substitutes no empty
                // values.
                return new ActivityTransitionRequest(transitions, clients, tag, moduleId);
            }

            // Kind 4: ActivityTransitionResult, pairing the event list from id 1 with an extras
            // Bundle from id 2.
            case 4: {
                ArrayList events = null;
                Bundle extras = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            events = StatusBarHelper.readTypedList(in, header, ActivityTransitionEvent.CREATOR);
                            break;
                        }
                        case 2: {
                            extras = StatusBarHelper.readBundle(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new ActivityTransitionResult(events, extras);
            }

            // Kind 5: CurrentLocationRequest. Several defaults are not zero: both long limits
            // start at Long.MAX_VALUE and priority starts at 102. A parcel that omits ids 1, 3 or
            // 4 therefore builds a request with those starting values.
            case 5: {
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                long millis = Long.MAX_VALUE;
                int priority = 102;
                int durationMillis = 0;
                boolean bypass = false;
                int modality = 0;
                // workSource starts as a fresh empty WorkSource, so it is non-null when id 6 is
                // absent. When id 6 is present, whatever readParcelable returns replaces it.
                WorkSource workSource = new WorkSource();
                zze clientData = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            maxUpdateAgeMillis = StatusBarHelper.readLong(in, header);
                            break;
                        }
                        case 2: {
                            // Id 2 is read as an int, while its neighbours at ids 1 and 4 are
                            // longs; each id must keep its own reader.
                            durationMillis = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 3: {
                            priority = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 4: {
                            millis = StatusBarHelper.readLong(in, header);
                            break;
                        }
                        case 5: {
                            bypass = StatusBarHelper.readBoolean(in, header);
                            break;
                        }
                        case 6: {
                            // A WorkSource present on the wire replaces the empty default built
                            // above.
                            workSource = StatusBarHelper.readParcelable(in, header, WorkSource.CREATOR);
                            break;
                        }
                        case 7: {
                            modality = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        // Client data sits at id 9 and is read with zze.CREATOR. Id 8 has no case,
                        // so it reaches skipField like any other unknown id.
                        case 9: {
                            clientData = StatusBarHelper.readParcelable(in, header, zze.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Arguments follow wire ids 1, 2, 3, 4, 5, 7, 6, 9: modality (id 7) comes before
                // workSource (id 6).
                return new CurrentLocationRequest(maxUpdateAgeMillis,
                        durationMillis,
                        priority,
                        millis,
                        bypass,
                        modality,
                        workSource,
                        clientData);
            }

            // Kind 6: DetectedActivity, with the activity type at id 1 and the confidence at id 2,
            // both defaulting to 0.
            case 6: {
                int activityType = 0;
                int confidence = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            activityType = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 2: {
                            confidence = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new DetectedActivity(activityType, confidence);
            }

            // Kind 7: DeviceOrientation. Ids 1 and 4 through 9 are read; ids 2 and 3 have no case
            // and are skipped.
            case 7: {
                float[] value = null;
                float force = 0.0f;
                float headingDegrees = 0.0f;
                float headingErrorDegrees = 0.0f;
                long elapsedRealtimeNanos = 0;
                byte fieldId = 0;
                float pitch = 0.0f;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            // value stays null unless id 1 appears, and that null is passed
                            // straight into the constructor.
                            value = StatusBarHelper.readFloatArray(in, header);
                            break;
                        case 4:
                            force = StatusBarHelper.readFloat(in, header);
                            break;
                        case 5:
                            headingDegrees = StatusBarHelper.readFloat(in, header);
                            break;
                        case 6:
                            elapsedRealtimeNanos = StatusBarHelper.readLong(in, header);
                            break;
                        case 7:
                            // Id 7 is read as a single byte into fieldId; it is the only byte read
                            // anywhere in this class.
                            fieldId = StatusBarHelper.readByte(in, header);
                            break;
                        case 8:
                            headingErrorDegrees = StatusBarHelper.readFloat(in, header);
                            break;
                        case 9:
                            pitch = StatusBarHelper.readFloat(in, header);
                            break;
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Constructor order is ids 1, 4, 5, 6, 7, 8, 9, which puts headingErrorDegrees (id
                // 8) after fieldId even though it is declared earlier among the locals.
                return new DeviceOrientation(value,
                        force,
                        headingDegrees,
                        elapsedRealtimeNanos,
                        fieldId,
                        headingErrorDegrees,
                        pitch);
            }

            // Kind 8: DeviceOrientationRequest. It reads only id 2 as a long interval and id 6 as
            // the isAlwaysOn flag, which default to 0 and false.
            case 8: {
                boolean isAlwaysOn = false;
                long intervalMillis = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            intervalMillis = StatusBarHelper.readLong(in, header);
                            break;
                        case 6:
                            isAlwaysOn = StatusBarHelper.readBoolean(in, header);
                            break;
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // The interval comes first in the constructor, then the flag, the reverse of how
                // the locals are declared.
                return new DeviceOrientationRequest(intervalMillis, isAlwaysOn);
            }

            // Kind 9: GeofencingRequest. Geofences are zzek elements from id 1, the initial
            // trigger comes from id 2 and the tag from id 4; id 3 is skipped.
            case 9: {
                List geofences = null;
                int initialTrigger = 0;
                String tag = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            geofences = StatusBarHelper.readTypedList(in, header, zzek.CREATOR);
                            break;
                        case 2:
                            initialTrigger = StatusBarHelper.readInt(in, header);
                            break;
                        case 4:
                            tag = StatusBarHelper.readString(in, header);
                            break;
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Constructor order is trigger, tag, list rather than wire order 1, 2, 4.
                return new GeofencingRequest(initialTrigger, tag, geofences);
            }

            // Kind 10: CameraPosition. Ids run from 2 (target) to 5 (bearing), so a field at id 1
            // would reach skipField.
            case 10: {
                LatLng target = null;
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            // The target is a nested LatLng read with LatLng.CREATOR and is null
                            // when id 2 is absent.
                            target = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        case 3:
                            zoom = StatusBarHelper.readFloat(in, header);
                            break;
                        case 4:
                            tilt = StatusBarHelper.readFloat(in, header);
                            break;
                        case 5:
                            bearing = StatusBarHelper.readFloat(in, header);
                            break;
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new CameraPosition(target, zoom, tilt, bearing);
            }

            // Kind 11: StreetViewPanoramaOrientation, with bearing at id 2 and tilt at id 3, both
            // defaulting to 0.0f.
            case 11: {
                float bearing = 0.0f;
                float tilt = 0.0f;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            bearing = StatusBarHelper.readFloat(in, header);
                            break;
                        }
                        case 3: {
                            tilt = StatusBarHelper.readFloat(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Bearing comes before tilt in the constructor, the reverse of the local
                // declaration order.
                return new StreetViewPanoramaOrientation(bearing, tilt);
            }

            // Kind 12: StreetViewSource from a single int at id 2; an empty block leaves source at
            // 0.
            case 12: {
                int source = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            source = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new StreetViewSource(source);
            }

            // Kind 13: StrokeStyle. Ids 2 to 6 hold the width, the pattern mask, the joint type,
            // the retired flag and a nested StampStyle, and the constructor takes them in that
            // order.
            case 13: {
                float baseStrokeWidth = 0f;
                int patternMask = 0;
                int strokeJointType = 0;
                boolean retired = false;
                StampStyle stampStyle = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            baseStrokeWidth = StatusBarHelper.readFloat(in, header);
                            break;
                        }
                        case 3: {
                            patternMask = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 4: {
                            strokeJointType = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 5: {
                            retired = StatusBarHelper.readBoolean(in, header);
                            break;
                        }
                        case 6: {
                            // StampStyle is read through its own CREATOR and stays null when id 6
                            // is missing.
                            stampStyle = StatusBarHelper.readParcelable(in, header, StampStyle.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new StrokeStyle(baseStrokeWidth, patternMask, strokeJointType, retired, stampStyle);
            }

            // Kind 14: StyleSpan. It nests a whole StrokeStyle at id 2, read through
            // StrokeStyle.CREATOR, and a double sampling interval at id 3.
            case 14: {
                StrokeStyle style = null;
                double samplingInterval = 0.0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            style = StatusBarHelper.readParcelable(in, header, StrokeStyle.CREATOR);
                            break;
                        }
                        case 3: {
                            // The interval is read and kept as a double; it is never narrowed to
                            // float on the way to the constructor.
                            samplingInterval = StatusBarHelper.readDouble(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new StyleSpan(style, samplingInterval);
            }

            // Kind 15: Tile. Width and height are ints at ids 2 and 3, and the payload is a byte
            // array at id 4.
            case 15: {
                byte[] data = null;
                int width = 0;
                int height = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            width = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 3: {
                            height = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 4: {
                            data = StatusBarHelper.readByteArray(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Arguments go width, height, data. If id 4 is missing, data is null even when
                // width and height were set.
                return new Tile(width, height, data);
            }

            // Kind 16: TileOverlayOptions. visible starts true, unlike every other boolean default
            // in this class, so an omitted id 5 yields true.
            case 16: {
                IBinder overlayProvider = null;
                boolean zIndex = false;
                float transparency = 0.0f;
                boolean visible = true;
                float zOrder = 0.0f;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            // The provider is kept as a raw IBinder and passed through as is, in
                            // contrast to kind 18, which wraps its binder.
                            overlayProvider = StatusBarHelper.readBinder(in, header);
                            break;
                        }
                        case 3: {
                            // Id 3 is read as a boolean into zIndex; the float at id 6 goes into
                            // zOrder.
                            zIndex = StatusBarHelper.readBoolean(in, header);
                            break;
                        }
                        case 4: {
                            transparency = StatusBarHelper.readFloat(in, header);
                            break;
                        }
                        case 5: {
                            visible = StatusBarHelper.readBoolean(in, header);
                            break;
                        }
                        case 6: {
                            zOrder = StatusBarHelper.readFloat(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new TileOverlayOptions(overlayProvider, zIndex, transparency, visible, zOrder);
            }

            // Kind 17: VisibleRegion, made of four LatLng corners at ids 2 to 5 and a LatLngBounds
            // at id 6.
            case 17: {
                LatLng point1 = null;
                LatLng point2 = null;
                LatLng point3 = null;
                LatLng point4 = null;
                LatLngBounds bounds = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            point1 = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            point2 = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        }
                        case 4: {
                            point3 = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        }
                        case 5: {
                            point4 = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        }
                        case 6: {
                            // Each corner and the bounds are separate nested reads, and any one of
                            // them that is missing is passed as null.
                            bounds = StatusBarHelper.readParcelable(in, header, LatLngBounds.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new VisibleRegion(point1, point2, point3, point4, bounds);
            }

            // Kind 18: Cap. The type comes from id 2, a binder from id 3 and an optional boxed
            // Float from id 4.
            case 18: {
                IBinder bitmapBinder = null;
                Float pathDimension = null;
                int type = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            type = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 3: {
                            bitmapBinder = StatusBarHelper.readBinder(in, header);
                            break;
                        }
                        case 4: {
                            // readFloatObject fills a Float, so an absent id 4 reaches the
                            // constructor as null rather than 0.0f.
                            pathDimension = StatusBarHelper.readFloatObject(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // The cap's bitmap arrives as a binder and is only wrapped when present.
                return new Cap(type, bitmapBinder == null ? null : new MarkerIcon(FragmentHandleStub.fromBinder(bitmapBinder)), pathDimension);
            }

            // Kind 19: CircleOptions. Ids 2 through 10 hold the center, the radius, the stroke
            // width, the stroke and fill colours as ints, zIndex, visible, clickable and finally a
            // PatternItem list.
            case 19: {
                LatLng center = null;
                double radius = 0.0;
                float strokeWidth = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean clickable = false;
                List spans = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            center = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        case 3:
                            // radius is the only double in this branch, so id 3 needs readDouble
                            // rather than readFloat.
                            radius = StatusBarHelper.readDouble(in, header);
                            break;
                        case 4:
                            strokeWidth = StatusBarHelper.readFloat(in, header);
                            break;
                        case 5:
                            strokeColor = StatusBarHelper.readInt(in, header);
                            break;
                        case 6:
                            fillColor = StatusBarHelper.readInt(in, header);
                            break;
                        case 7:
                            zIndex = StatusBarHelper.readFloat(in, header);
                            break;
                        case 8:
                            visible = StatusBarHelper.readBoolean(in, header);
                            break;
                        case 9:
                            clickable = StatusBarHelper.readBoolean(in, header);
                            break;
                        case 10:
                            // The list holds PatternItem values, the same type that kind 27
                            // builds, and stays null when id 10 is absent.
                            spans = StatusBarHelper.readTypedList(in, header, PatternItem.CREATOR);
                            break;
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Constructor order matches wire order 2 to 10 exactly.
                return new CircleOptions(center,
                        radius,
                        strokeWidth,
                        strokeColor,
                        fillColor,
                        zIndex,
                        visible,
                        clickable,
                        spans);
            }

            // Kind 20: FeatureLayerOptions from two strings, layerId at id 1 and collectionId at
            // id 2; either one is null when absent.
            case 20: {
                String layerId = null;
                String collectionId = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            layerId = StatusBarHelper.readString(in, header);
                            break;
                        }
                        case 2: {
                            collectionId = StatusBarHelper.readString(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new FeatureLayerOptions(layerId, collectionId);
            }

            // Kind 21: FeatureStyle. All four fields are boxed and start null, so each absent id
            // reaches the constructor as null instead of 0. For example, a block holding only id 3
            // yields null colours, a stroke width, and a null radius.
            case 21: {
                Integer fillColor = null;
                Integer strokeColor = null;
                Float strokeWidth = null;
                Float pointRadius = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            fillColor = StatusBarHelper.readIntegerObject(in, header);
                            break;
                        }
                        case 2: {
                            strokeColor = StatusBarHelper.readIntegerObject(in, header);
                            break;
                        }
                        case 3: {
                            strokeWidth = StatusBarHelper.readFloatObject(in, header);
                            break;
                        }
                        case 4: {
                            pointRadius = StatusBarHelper.readFloatObject(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new FeatureStyle(fillColor, strokeColor, strokeWidth, pointRadius);
            }

            // Kind 22: GroundOverlayOptions. All floats default to 0.0f and both booleans to
            // false, so a block without id 12 builds options whose alpha is 0.0f.
            case 22: {
                float bearing = 0.0f;
                float width = 0.0f;
                float height = 0.0f;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                float alpha = 0.0f;
                float zIndex = 0.0f;
                boolean clickable = false;
                boolean visible = false;
                IBinder image = null;
                LatLng position = null;
                LatLngBounds bounds = null;

                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            // The image is kept as a raw IBinder and passed through unchanged.
                            image = StatusBarHelper.readBinder(in, header);
                            break;
                        case 3:
                            position = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        case 4:
                            // Id 4 goes into height and id 5 into width, and the constructor
                            // receives them in that same height-then-width order.
                            height = StatusBarHelper.readFloat(in, header);
                            break;
                        case 5:
                            width = StatusBarHelper.readFloat(in, header);
                            break;
                        case 6:
                            // Position (id 3) and bounds (id 6) are both read and both passed on;
                            // this code does not choose between them.
                            bounds = StatusBarHelper.readParcelable(in, header, LatLngBounds.CREATOR);
                            break;
                        case 7:
                            bearing = StatusBarHelper.readFloat(in, header);
                            break;
                        case 8:
                            zIndex = StatusBarHelper.readFloat(in, header);
                            break;
                        case 9:
                            visible = StatusBarHelper.readBoolean(in, header);
                            break;
                        case 10:
                            anchorU = StatusBarHelper.readFloat(in, header);
                            break;
                        case 11:
                            anchorV = StatusBarHelper.readFloat(in, header);
                            break;
                        case 12:
                            alpha = StatusBarHelper.readFloat(in, header);
                            break;
                        case 13:
                            clickable = StatusBarHelper.readBoolean(in, header);
                            break;
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Arguments run in wire order 2 to 13.
                return new GroundOverlayOptions(image,
                        position,
                        height,
                        width,
                        bounds,
                        bearing,
                        zIndex,
                        visible,
                        anchorU,
                        anchorV,
                        alpha,
                        clickable);
            }

            // Kind 23: LatLngBounds, with southwest at id 2 and northeast at id 3; this branch
            // does not compare the two corners.
            case 23: {
                LatLng southwest = null;
                LatLng northeast = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            southwest = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            northeast = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new LatLngBounds(southwest, northeast);
            }

            // Kind 24: LatLng from two doubles, latitude at id 2 and longitude at id 3. Missing
            // ids leave 0.0, so an empty block gives (0.0, 0.0).
            case 24: {
                double latitude = 0.0;
                double longitude = 0.0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            latitude = StatusBarHelper.readDouble(in, header);
                            break;
                        }
                        case 3: {
                            longitude = StatusBarHelper.readDouble(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new LatLng(latitude, longitude);
            }

            // Kind 25: MapStyleOptions holding one string from id 2, which is null when absent.
            case 25: {
                String json = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            json = StatusBarHelper.readString(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new MapStyleOptions(json);
            }

            // Kind 26: MarkerOptions. Most defaults are zero, false or null, but infoWindowAnchorU
            // starts at 0.5f and alpha at 1.0f, so a block without ids 12 or 14 keeps those
            // values.
            case 26: {
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder icon = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                float rotation = 0.0f;
                float infoWindowAnchorU = 0.5f;
                float infoWindowAnchorV = 0.0f;
                float alpha = 1.0f;
                float zIndex = 0.0f;
                int anchorTargetId = 0;
                IBinder anchor = null;
                int anchorPosition = 0;
                String placeId = null;
                float elevation = 0.0f;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            position = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        case 3:
                            title = StatusBarHelper.readString(in, header);
                            break;
                        case 4:
                            snippet = StatusBarHelper.readString(in, header);
                            break;
                        case 5:
                            // icon (id 5) and anchor (id 18) are both raw IBinders passed through
                            // without wrapping.
                            icon = StatusBarHelper.readBinder(in, header);
                            break;
                        case 6:
                            anchorU = StatusBarHelper.readFloat(in, header);
                            break;
                        case 7:
                            anchorV = StatusBarHelper.readFloat(in, header);
                            break;
                        case 8:
                            draggable = StatusBarHelper.readBoolean(in, header);
                            break;
                        case 9:
                            visible = StatusBarHelper.readBoolean(in, header);
                            break;
                        case 10:
                            flat = StatusBarHelper.readBoolean(in, header);
                            break;
                        case 11:
                            rotation = StatusBarHelper.readFloat(in, header);
                            break;
                        case 12:
                            infoWindowAnchorU = StatusBarHelper.readFloat(in, header);
                            break;
                        case 13:
                            infoWindowAnchorV = StatusBarHelper.readFloat(in, header);
                            break;
                        case 14:
                            alpha = StatusBarHelper.readFloat(in, header);
                            break;
                        case 15:
                            zIndex = StatusBarHelper.readFloat(in, header);
                            break;
                        // Ids jump from 15 to 17 here; id 16 has no case and reaches skipField.
                        case 17:
                            anchorTargetId = StatusBarHelper.readInt(in, header);
                            break;
                        case 18:
                            anchor = StatusBarHelper.readBinder(in, header);
                            break;
                        case 19:
                            anchorPosition = StatusBarHelper.readInt(in, header);
                            break;
                        case 20:
                            // placeId is a string at id 20 and is null when absent.
                            placeId = StatusBarHelper.readString(in, header);
                            break;
                        case 21:
                            elevation = StatusBarHelper.readFloat(in, header);
                            break;
                        default:
                            StatusBarHelper.skipField(in, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Constructor order follows wire ids 2 to 15 and then 17 to 21.
                return new MarkerOptions(position,
                        title,
                        snippet,
                        icon,
                        anchorU,
                        anchorV,
                        draggable,
                        visible,
                        flat,
                        rotation,
                        infoWindowAnchorU,
                        infoWindowAnchorV,
                        alpha,
                        zIndex,
                        anchorTargetId,
                        anchor,
                        anchorPosition,
                        placeId,
                        elevation);
            }

            // Kind 27: PatternItem from an int type at id 2 and a boxed Float length at id 3,
            // which stays null when absent.
            case 27: {
                Float length = null;
                int type = 0;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            type = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 3: {
                            length = StatusBarHelper.readFloatObject(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new PatternItem(type, length);
            }

            // Kind 28: PointOfInterest from a LatLng at id 2 and two strings at ids 3 and 4, each
            // null when missing.
            case 28: {
                LatLng latLng = null;
                String id = null;
                String name = null;
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            latLng = StatusBarHelper.readParcelable(in, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            id = StatusBarHelper.readString(in, header);
                            break;
                        }
                        case 4: {
                            name = StatusBarHelper.readString(in, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                return new PointOfInterest(latLng, id, name);
            }

            // Any kind outside 0 to 28, negatives included, lands here and reads a PolygonOptions.
            // Ids 2 to 12 fill the locals, and unknown ids are skipped as elsewhere.
            default: {
                float xIndex = 0.0f;
                int zIndex = 0;
                boolean visible = false;
                boolean active = false;
                boolean flat = false;
                int width = 0;
                float height = 0.0f;
                int geodesic = 0;
                ArrayList pointList = null;
                ArrayList pattern = null;
                // This list is allocated before the loop because readList at id 3 is handed it and
                // its return value is unused. If id 3 never appears, an empty list rather than
                // null reaches the constructor.
                ArrayList fillColor = new ArrayList();
                int end = StatusBarHelper.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: {
                            // Each point is built with LatLng.CREATOR, and the list is null when
                            // id 2 is absent.
                            pointList = StatusBarHelper.readTypedList(in, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            // The class's own class loader is passed along to readList for the
                            // items of this list.
                            StatusBarHelper.readList(in, header, fillColor, TypedParcelCreator.class.getClassLoader());
                            break;
                        }
                        case 4: {
                            xIndex = StatusBarHelper.readFloat(in, header);
                            break;
                        }
                        case 5: {
                            // zIndex here is an int from id 5, while the float from id 4 is held
                            // in xIndex.
                            zIndex = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 6: {
                            width = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 7: {
                            height = StatusBarHelper.readFloat(in, header);
                            break;
                        }
                        case 8: {
                            visible = StatusBarHelper.readBoolean(in, header);
                            break;
                        }
                        case 9: {
                            active = StatusBarHelper.readBoolean(in, header);
                            break;
                        }
                        case 10: {
                            flat = StatusBarHelper.readBoolean(in, header);
                            break;
                        }
                        case 11: {
                            geodesic = StatusBarHelper.readInt(in, header);
                            break;
                        }
                        case 12: {
                            // pattern holds PatternItem values and stays null when id 12 is
                            // absent, unlike the id-3 list above.
                            pattern = StatusBarHelper.readTypedList(in, header, PatternItem.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipField(in, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(in, end);
                // Constructor order is wire ids 2 through 12: the point list, the id-3 list, the
                // scalars, then pattern.
                return new PolygonOptions(pointList,
                        fillColor,
                        xIndex,
                        zIndex,
                        width,
                        height,
                        visible,
                        active,
                        flat,
                        geodesic,
                        pattern);
            }
        }
    }

    /**
     * Allocates an array typed to the class createFromParcel returns for this kind. For example,
     * kind 24 gives new LatLng[size] holding size nulls, and a negative size throws
     * NegativeArraySizeException at the allocation.
     */
    @Override
    public final Object[] newArray(int size) {
        // Cases must stay paired with createFromParcel. A kind added to only one switch would read
        // one type but allocate PolygonOptions arrays here, or the reverse.
        switch (kind) {
            case 0: {
                return new ActivityRecognitionResult[size];
            }
            case 1: {
                return new ActivityTransition[size];
            }
            case 2: {
                return new ActivityTransitionEvent[size];
            }
            case 3: {
                return new ActivityTransitionRequest[size];
            }
            case 4: {
                return new ActivityTransitionResult[size];
            }
            case 5: {
                return new CurrentLocationRequest[size];
            }
            case 6: {
                return new DetectedActivity[size];
            }
            case 7: {
                return new DeviceOrientation[size];
            }
            case 8: {
                return new DeviceOrientationRequest[size];
            }
            case 9: {
                return new GeofencingRequest[size];
            }
            case 10: {
                return new CameraPosition[size];
            }
            case 11: {
                return new StreetViewPanoramaOrientation[size];
            }
            case 12: {
                return new StreetViewSource[size];
            }
            case 13: {
                return new StrokeStyle[size];
            }
            case 14: {
                return new StyleSpan[size];
            }
            case 15: {
                return new Tile[size];
            }
            case 16: {
                return new TileOverlayOptions[size];
            }
            case 17: {
                return new VisibleRegion[size];
            }
            case 18: {
                return new Cap[size];
            }
            case 19: {
                return new CircleOptions[size];
            }
            case 20: {
                return new FeatureLayerOptions[size];
            }
            case 21: {
                return new FeatureStyle[size];
            }
            case 22: {
                return new GroundOverlayOptions[size];
            }
            case 23: {
                return new LatLngBounds[size];
            }
            case 24: {
                return new LatLng[size];
            }
            case 25: {
                return new MapStyleOptions[size];
            }
            case 26: {
                return new MarkerOptions[size];
            }
            case 27: {
                return new PatternItem[size];
            }
            case 28: {
                return new PointOfInterest[size];
            }
            // Mirrors the default of createFromParcel, so out-of-range kinds allocate the same
            // type they read.
            default: {
                return new PolygonOptions[size];
            }
        }
    }

}
