/*
 * Rebuilds one of many Parcelable types from a Parcel, choosing the type by the integer kind fixed
 * when the creator is made. For kinds 0 to 18, createFromParcel reads a header that bounds the
 * object and then loops over tagged fields. Each recognised field goes into a local that starts at
 * a default, every other field is skipped, and all the locals are finally passed to the type's
 * constructor. For kinds 19 and above, the Parcel goes straight to the type's own constructor, or
 * two plain reads are made, so that type decides the layout. newArray switches on the same kind to
 * return an array of the matching type, and kind is the only state, never changing after
 * construction.
 */
package parcel.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzmv;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.huawei.location.base.activity.entity.ClientInfo;
import com.huawei.location.base.activity.entity.MovementEvent;
import com.huawei.location.lite.common.http.response.ResponseInfo;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;
import com.huawei.location.req.LocationRequestInfo;
import com.huawei.location.resp.Vw;
import ub.StatusBarHelper;

import java.util.ArrayList;

/**
 * Shared creator for several parcelable types; {@code kind} selects which type is built.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both createFromParcel and newArray. Both switches
     * must map each value to the same type, so that arrays from newArray can hold the objects
     * createFromParcel builds.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. A value that no case matches, such as 21 or -1, is not
     * rejected here; it sends both methods to their default branch, which builds Vw.
     */
    public TypedParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current position onward, so the caller must place the position at
     * the start of an object of the selected kind. Header-based kinds stop reading once the
     * position reaches the bound taken from that header.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        // Each loop reads a field header; its low 16 bits (the char cast) hold the field id.
        switch (i) {
            // Builds PolylineOptions from ids 2 to 13. A field that is absent keeps its starting
            // value, so an object with no fields yields null lists and caps, 0 for width, color,
            // zIndex and jointType, and false for all three flags.
            case 0: {
                // readHeader consumes the object header and returns a bound that the loop compares
                // directly with dataPosition. The bound is therefore an absolute position rather
                // than a length.
                int end = StatusBarHelper.readHeader(parcel);
                ArrayList points = null;
                float width = 0.0f;
                int color = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                Cap startCap = null;
                Cap endCap = null;
                int jointType = 0;
                ArrayList pattern = null;
                ArrayList spans = null;
                // The readInt of the header alone moves the position four bytes on each pass, so
                // the loop always advances toward end. If the same id appears twice, the later
                // value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the char-cast id takes part in the choice. For example, a header of
                    // 0x00080003 casts to 3 and fills width, while the full header, upper bits
                    // included, is what the helper receives.
                    switch ((char) header) {
                        case 2:
                            // Points are built one element at a time by LatLng.CREATOR. A null
                            // list reaches the constructor when id 2 never appears.
                            points = StatusBarHelper.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            width = StatusBarHelper.readFloat(parcel, header);
                            break;
                        case 4:
                            color = StatusBarHelper.readInt(parcel, header);
                            break;
                        case 5:
                            zIndex = StatusBarHelper.readFloat(parcel, header);
                            break;
                        case 6:
                            visible = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 7:
                            geodesic = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 8:
                            clickable = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 9:
                            // Ids 9 and 10 both use Cap.CREATOR, so only the id decides whether
                            // the result lands in startCap or endCap.
                            startCap = StatusBarHelper.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 10:
                            endCap = StatusBarHelper.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 11:
                            jointType = StatusBarHelper.readInt(parcel, header);
                            break;
                        case 12:
                            // Pattern and spans are separate typed lists under ids 12 and 13,
                            // built by PatternItem.CREATOR and StyleSpan.CREATOR respectively.
                            pattern = StatusBarHelper.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        case 13:
                            spans = StatusBarHelper.createTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        // Ids with no case here, such as 1 or 14, go to skipUnknownField instead
                        // of being read as some other type, so the loop can continue with the next
                        // header.
                        default:
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Every header-based case calls ensureAtEnd with its own end after the loop and
                // before the constructor. The object is therefore built only if that call returns
                // normally.
                StatusBarHelper.ensureAtEnd(parcel, end);
                // Arguments follow field-id order 2 through 13, with points first and spans last.
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
            }
            // StampStyle has a single field, an IBinder under id 2, and every other id is skipped.
            // Without id 2 the constructor receives null.
            case 1: {
                int end = StatusBarHelper.readHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This is an inverted test: the skip path runs for every id except 2. For
                    // example, id 3 is skipped, while id 2 reads the binder.
                    if (((char) header) != 2) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        iBinder = StatusBarHelper.readIBinder(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new StampStyle(iBinder);
            }
            // Reads three floats for zoom, tilt and bearing under ids 2, 3 and 4, each 0.0 when
            // absent.
            case 2: {
                int end = StatusBarHelper.readHeader(parcel);
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        zoom = StatusBarHelper.readFloat(parcel, header);
                    } else if (fieldId == 3) {
                        tilt = StatusBarHelper.readFloat(parcel, header);
                    } else if (fieldId != 4) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        bearing = StatusBarHelper.readFloat(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaCamera(zoom, tilt, bearing);
            }
            // Reads a panorama id string under id 2 and a bearing float under id 3 for a
            // StreetViewPanoramaLink.
            case 3: {
                int end = StatusBarHelper.readHeader(parcel);
                String panoId = null;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        panoId = StatusBarHelper.createString(parcel, header);
                    } else if (fieldId != 3) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        bearing = StatusBarHelper.readFloat(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The constructor takes bearing first and panoId second, the reverse of their
                // field ids. The argument order here follows the constructor, not the read order.
                return new StreetViewPanoramaLink(bearing, panoId);
            }
            // Combines an array of links built by StreetViewPanoramaLink.CREATOR (id 2), a LatLng
            // (id 3) and a panorama id string (id 4). Each stays null when its id is absent.
            case 4: {
                int end = StatusBarHelper.readHeader(parcel);
                StreetViewPanoramaLink[] links = null;
                LatLng latLng = null;
                String panoId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // The links come back as a typed array rather than a list, matching the
                        // array parameter of the constructor.
                        links = StatusBarHelper.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
                    } else if (fieldId == 3) {
                        latLng = StatusBarHelper.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 4) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        panoId = StatusBarHelper.createString(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLocation(links, latLng, panoId);
            }
            // GoogleMapOptions uses ids 2 to 23 except 13 and 22. Those two have no case and are
            // skipped like any other unknown id.
            case 5: {
                int end = StatusBarHelper.readHeader(parcel);
                // The byte fields start at -1 rather than 0. A byte field absent from the parcel
                // therefore reaches the constructor as -1, which differs from a 0 that was
                // actually written.
                byte field2 = -1;
                byte field3 = -1;
                byte field6 = -1;
                byte field7 = -1;
                byte field8 = -1;
                byte field9 = -1;
                byte field10 = -1;
                byte field11 = -1;
                byte field12 = -1;
                byte field14 = -1;
                byte field15 = -1;
                byte field19 = -1;
                // The int fields under ids 4 and 23 default to 0, unlike the byte fields above.
                int field4 = 0;
                int field23 = 0;
                CameraPosition cameraPosition = null;
                // The boxed Float and Integer locals stay null when absent, so an omitted value
                // arrives as null rather than as zero.
                Float field16 = null;
                Float field17 = null;
                LatLngBounds latLngBounds = null;
                Integer field20 = null;
                String field21 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 3:
                            field3 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 4:
                            field4 = StatusBarHelper.readInt(parcel, header);
                            break;
                        case 5:
                            // The camera position under id 5 and the bounds under id 18 are nested
                            // objects, each built by its own CREATOR from the current position.
                            cameraPosition = StatusBarHelper.createParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            field6 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 7:
                            field7 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 8:
                            field8 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 9:
                            field9 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 10:
                            field10 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 11:
                            field11 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 12:
                            field12 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 14:
                            field14 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 15:
                            field15 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 16:
                            field16 = StatusBarHelper.readFloatObject(parcel, header);
                            break;
                        case 17:
                            field17 = StatusBarHelper.readFloatObject(parcel, header);
                            break;
                        case 18:
                            latLngBounds = StatusBarHelper.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            field19 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 20:
                            field20 = StatusBarHelper.readIntegerObject(parcel, header);
                            break;
                        case 21:
                            field21 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 23:
                            field23 = StatusBarHelper.readInt(parcel, header);
                            break;
                        default:
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // Arguments run in id order, with no field13 or field22 because no locals exist
                // for those ids.
                return new GoogleMapOptions(field2, field3, field4, cameraPosition, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field17, latLngBounds, field19, field20, field21, field23);
            }
            // Builds StreetViewPanoramaOptions. Here the byte fields for ids 6 to 10 start at 0,
            // unlike the -1 used for GoogleMapOptions, so an absent byte arrives as 0.
            case 6: {
                int end = StatusBarHelper.readHeader(parcel);
                byte field6 = 0;
                byte field7 = 0;
                byte field8 = 0;
                byte field9 = 0;
                byte field10 = 0;
                StreetViewPanoramaCamera panoramaCamera = null;
                String panoId = null;
                LatLng latLng = null;
                // field5 is boxed and stays null when id 5 is absent.
                Integer field5 = null;
                StreetViewSource streetViewSource = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The nested camera is built by StreetViewPanoramaCamera.CREATOR and
                            // the source under id 11 by StreetViewSource.CREATOR. Each is null
                            // when missing.
                            panoramaCamera = StatusBarHelper.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            panoId = StatusBarHelper.createString(parcel, header);
                            break;
                        case 4:
                            latLng = StatusBarHelper.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 5:
                            field5 = StatusBarHelper.readIntegerObject(parcel, header);
                            break;
                        case 6:
                            field6 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 7:
                            field7 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 8:
                            field8 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 9:
                            field9 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 10:
                            field10 = StatusBarHelper.readByte(parcel, header);
                            break;
                        case 11:
                            streetViewSource = StatusBarHelper.createParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        default:
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The argument order matches ids 2 through 11.
                return new StreetViewPanoramaOptions(panoramaCamera, panoId, latLng, field5, field6, field7, field8, field9, field10, streetViewSource);
            }
            // zzac mixes strings, three longs and a boolean with one nested zzno (id 4) and three
            // nested zzbf values (ids 8, 10 and 12). Each nested object is built by its type's
            // CREATOR from within the same parcel.
            case 7: {
                int end = StatusBarHelper.readHeader(parcel);
                long field5 = 0L;
                long field9 = 0L;
                long field11 = 0L;
                boolean field6 = false;
                String field2 = null;
                String field3 = null;
                zzno field4 = null;
                String field7 = null;
                zzbf field8 = null;
                zzbf field10 = null;
                zzbf field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 3:
                            field3 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 4:
                            field4 = StatusBarHelper.createParcelable(parcel, header, zzno.CREATOR);
                            break;
                        case 5:
                            // The longs under ids 5, 9 and 11 default to 0 when absent, and the
                            // boolean under id 6 defaults to false.
                            field5 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 8:
                            // The three zzbf ids are read identically, so only the id selects
                            // which slot is filled. A value written under the wrong id would land
                            // in another constructor argument.
                            field8 = StatusBarHelper.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case 9:
                            field9 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = StatusBarHelper.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case 11:
                            field11 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = StatusBarHelper.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        default:
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The constructor order is id order 2 through 12.
                return new zzac(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // zzal reads its Bundle from id 1, while zzba and RemoteMessage below take theirs from
            // id 2. If the id is absent, the constructor receives null.
            case 8: {
                int end = StatusBarHelper.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        // createBundle receives the full header, and only the char-cast check
                        // above decides that this field is the bundle.
                        bundle = StatusBarHelper.createBundle(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzal(bundle);
            }
            // zzba holds one Bundle under id 2, and every other id is skipped.
            case 9: {
                int end = StatusBarHelper.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        bundle = StatusBarHelper.createBundle(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzba(bundle);
            }
            // zzbf holds two strings (ids 2 and 4), a nested zzba (id 3) and a long (id 5) that
            // defaults to 0.
            case 10: {
                int end = StatusBarHelper.readHeader(parcel);
                long field5 = 0L;
                String field2 = null;
                zzba field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = StatusBarHelper.createString(parcel, header);
                    } else if (fieldId == 3) {
                        // The nested zzba is built by zzba.CREATOR starting at the current
                        // position.
                        field3 = StatusBarHelper.createParcelable(parcel, header, zzba.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = StatusBarHelper.createString(parcel, header);
                    } else if (fieldId != 5) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        field5 = StatusBarHelper.readLong(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzbf(field2, field3, field4, field5);
            }
            // zzmv numbers its fields from 1: a string, a long and an int, defaulting to null, 0
            // and 0.
            case 11: {
                int end = StatusBarHelper.readHeader(parcel);
                String field1 = null;
                long field2 = 0L;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = StatusBarHelper.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = StatusBarHelper.readLong(parcel, header);
                    } else if (fieldId != 3) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        field3 = StatusBarHelper.readInt(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzmv(field1, field2, field3);
            }
            // zzno mixes primitives that default to 0 (an int under id 1 and a long under id 3)
            // with a boxed Long, Float and Double (ids 4, 5 and 8) that stay null when absent.
            case 12: {
                int end = StatusBarHelper.readHeader(parcel);
                int field1 = 0;
                String field2 = null;
                long field3 = 0L;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = StatusBarHelper.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 3:
                            field3 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 4:
                            // Because these read boxed values, an id that never appears leaves
                            // null rather than 0.
                            field4 = StatusBarHelper.readLongObject(parcel, header);
                            break;
                        case 5:
                            field5 = StatusBarHelper.readFloatObject(parcel, header);
                            break;
                        case 6:
                            field6 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 7:
                            field7 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 8:
                            field8 = StatusBarHelper.readDoubleObject(parcel, header);
                            break;
                        default:
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzno(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // zzn has the widest layout, ids 2 to 36, where ids 17, 20 and 33 have no case and are
            // skipped. Several locals start at non-zero defaults that survive whenever their id is
            // missing.
            case 13: {
                int end = StatusBarHelper.readHeader(parcel);
                // -2147483648L equals Integer.MIN_VALUE widened to long. field11 keeps this value
                // unless id 11 is present.
                long field11 = -2147483648L;
                long field6 = 0L;
                long field7 = 0L;
                long field13 = 0L;
                long field14 = 0L;
                long field22 = 0L;
                long field29 = 0L;
                long field34 = 0L;
                // field9 and field16 default to true, so a missing id 9 or 16 yields true, unlike
                // the other booleans here.
                boolean field9 = true;
                boolean field16 = true;
                // These four strings start as empty strings rather than null. Absence therefore
                // gives an empty string for ids 25, 26, 31 and 36 and null for the string ids
                // listed further down.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                boolean field10 = false;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                int field32 = 0;
                // field30 starts at 100 and keeps that value when id 30 is absent, while field32
                // starts at 0.
                int field30 = 100;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                // field21 is a boxed Boolean, so an absent id 21 yields null rather than false.
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                String field35 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 3:
                            field3 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 4:
                            field4 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 5:
                            field5 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 6:
                            field6 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 7:
                            field7 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 8:
                            field8 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 9:
                            field9 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 13:
                            field13 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 14:
                            field14 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 15:
                            field15 = StatusBarHelper.readInt(parcel, header);
                            break;
                        case 16:
                            field16 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 18:
                            field18 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 19:
                            field19 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 21:
                            field21 = StatusBarHelper.readBooleanObject(parcel, header);
                            break;
                        case 22:
                            field22 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 23:
                            // Id 23 is a string list, null when absent, read by the same helper
                            // that case 15 uses.
                            field23 = StatusBarHelper.createStringList(parcel, header);
                            break;
                        case 24:
                            field24 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 25:
                            field25 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 26:
                            field26 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 27:
                            field27 = StatusBarHelper.createString(parcel, header);
                            break;
                        case 28:
                            field28 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        case 29:
                            field29 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case 30:
                            field30 = StatusBarHelper.readInt(parcel, header);
                            break;
                        case 31:
                            field31 = StatusBarHelper.createString(parcel, header);
                            break;
                        // Ids above 31 are written as char literals: ' ' is 32, '"' is 34, '#' is
                        // 35 and '$' is 36. For example, a header whose low 16 bits are 35 fills
                        // field35, while 33 has no case and is skipped.
                        case ' ':
                            field32 = StatusBarHelper.readInt(parcel, header);
                            break;
                        case '\"':
                            field34 = StatusBarHelper.readLong(parcel, header);
                            break;
                        case '#':
                            field35 = StatusBarHelper.createString(parcel, header);
                            break;
                        case '$':
                            field36 = StatusBarHelper.createString(parcel, header);
                            break;
                        default:
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The arguments follow id order but leave out 17, 20 and 33, which have no locals.
                return new zzn(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
            // zaa holds two ints (ids 1 and 2) that default to 0 and an Intent (id 3) built by
            // Intent.CREATOR.
            case 14: {
                int end = StatusBarHelper.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = StatusBarHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = StatusBarHelper.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        intent = StatusBarHelper.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zaa(field1, field2, intent);
            }
            // zag holds a string list (id 1) and a string (id 2), both null when absent.
            case 15: {
                int end = StatusBarHelper.readHeader(parcel);
                ArrayList field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = StatusBarHelper.createStringList(parcel, header);
                    } else if (fieldId != 2) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        field2 = StatusBarHelper.createString(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zag(field1, field2);
            }
            // zai holds an int (id 1) and a nested zat (id 2) built by zat.CREATOR.
            case 16: {
                int end = StatusBarHelper.readHeader(parcel);
                int field1 = 0;
                zat field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = StatusBarHelper.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        field2 = StatusBarHelper.createParcelable(parcel, header, zat.CREATOR);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zai(field1, field2);
            }
            // zak holds an int (id 1), a ConnectionResult (id 2) and a nested zav (id 3). Both
            // objects are null when absent.
            case 17: {
                int end = StatusBarHelper.readHeader(parcel);
                int field1 = 0;
                ConnectionResult connectionResult = null;
                zav field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = StatusBarHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = StatusBarHelper.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        field3 = StatusBarHelper.createParcelable(parcel, header, zav.CREATOR);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zak(field1, connectionResult, field3);
            }
            // RemoteMessage wraps a single Bundle under id 2 and is read the same way as zzba.
            case 18: {
                int end = StatusBarHelper.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        bundle = StatusBarHelper.createBundle(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new RemoteMessage(bundle);
            }
            // From here on, no header or end bound is read. The type's constructor receives the
            // parcel and decides what to consume, so no skipping of unknown ids happens at this
            // level.
            case 19:
                return new Counter(parcel);
            // Kind 20 builds a Trace with false as the second constructor argument.
            case 20:
                switch (this.kind) {
                    case 20:
                        Trace trace = new Trace(parcel, false);
                        return trace;
                    default:
                        Trace otherTrace = new Trace(parcel, true);
                        return otherTrace;
                }
            // No case exists for kind 21, so that kind falls through to the default below.
            case 22:
                return new PerfSession(parcel);
            case 23:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument. Swapping the two reads would swap the values.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 24:
                return new ClientInfo(parcel);
            case 25:
                // The same left-to-right rule applies: the string is read before the int, which is
                // the order they must appear in the parcel.
                return new MovementEvent(parcel.readString(), parcel.readInt());
            case 26:
                return new ResponseInfo(parcel);
            case 27:
                return new DownloadFileParam(parcel);
            case 28:
                return new LocationRequestInfo(parcel);
            // Reached for kind 21, any negative kind and any kind above 28. Vw then reads from the
            // parcel itself.
            default:
                return new Vw(parcel);
        }
    }

    /**
     * Returns an array of length i, with every element null, typed by the same kind mapping as
     * createFromParcel. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new PolylineOptions[i];
            case 1:
                return new StampStyle[i];
            case 2:
                return new StreetViewPanoramaCamera[i];
            case 3:
                return new StreetViewPanoramaLink[i];
            case 4:
                return new StreetViewPanoramaLocation[i];
            case 5:
                return new GoogleMapOptions[i];
            case 6:
                return new StreetViewPanoramaOptions[i];
            case 7:
                return new zzac[i];
            case 8:
                return new zzal[i];
            case 9:
                return new zzba[i];
            case 10:
                return new zzbf[i];
            case 11:
                return new zzmv[i];
            case 12:
                return new zzno[i];
            case 13:
                return new zzn[i];
            case 14:
                return new zaa[i];
            case 15:
                return new zag[i];
            case 16:
                return new zai[i];
            case 17:
                return new zak[i];
            case 18:
                return new RemoteMessage[i];
            case 19:
                return new Counter[i];
            case 20:
                // Both branches return Trace[], matching the Trace objects that kind 20 produces.
                switch (this.kind) {
                    case 20:
                        return new Trace[i];
                    default:
                        return new Trace[i];
                }
            case 22:
                return new PerfSession[i];
            case 23:
                return new Timer[i];
            case 24:
                return new ClientInfo[i];
            case 25:
                return new MovementEvent[i];
            case 26:
                return new ResponseInfo[i];
            case 27:
                return new DownloadFileParam[i];
            case 28:
                return new LocationRequestInfo[i];
            // Mirrors the default in createFromParcel, so kind 21 and every unmatched value yield
            // Vw arrays.
            default:
                return new Vw[i];
        }
    }
}
