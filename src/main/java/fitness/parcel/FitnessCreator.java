/*
 * Rebuilds fitness request and result objects from a Parcel, choosing one of 30 layouts by an int
 * fixed at construction. Each layout follows the same path. validateObjectHeader yields an end
 * position, and a loop then reads an int header whose low 16 bits pick a field id. Most fields are
 * fetched by a StatusBarHelper reader that is given that header, and ids with no case go to
 * skipUnknownField. After the loop, ensureAtEnd gets the end position and the gathered values go
 * to the target type's constructor. newArray maps the same kind numbers to array types, so the two
 * switches stay paired number for number.
 */
package fitness.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzan;
import com.google.android.gms.fitness.request.zzar;
import com.google.android.gms.fitness.request.zzat;
import com.google.android.gms.fitness.request.zzav;
import com.google.android.gms.fitness.request.zzax;
import com.google.android.gms.fitness.request.zzbb;
import com.google.android.gms.fitness.request.zzbd;
import com.google.android.gms.fitness.request.zzbf;
import com.google.android.gms.fitness.request.zzbh;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.fitness.request.zzh;
import com.google.android.gms.fitness.request.zzk;
import com.google.android.gms.fitness.request.zzp;
import com.google.android.gms.fitness.request.zzs;
import com.google.android.gms.fitness.request.zzv;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.internal.fitness.p0_2;

import helper.StatusBarHelper;

import java.util.ArrayList;

/**
 * Each instance serves only the one type its kind selects, so several types need several
 * instances. Because the Creator is raw, createFromParcel returns Object, and callers cast it to
 * the type the kind implies.
 */
public final class FitnessCreator implements Parcelable.Creator {
    /**
     * Selects the layout in both createFromParcel and newArray. The values 0 to 28 each name a
     * type. Every other value, negatives included, falls to the default branch, which reads a
     * DataTypeResult. The field is final, so an instance never changes type.
     */
    public final int kind;

    /**
     * Stores kind unchecked; an out-of-range value is not rejected here but maps to DataTypeResult
     * in both methods.
     */
    public FitnessCreator(int kind) { this.kind = kind; }

    /**
     * Reads one object of the kind's type, starting at the Parcel's current position. Locals start
     * at defaults: null, 0 or false, except flag12 in kind 2 and the pre-built lists in kinds 24
     * and 27. A field absent from the Parcel therefore reaches the constructor at that default. If
     * an id appears twice, a plain assignment lets the later value win. Wire order of fields does
     * not matter, since the loop dispatches by id, not by position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads its own header, keeps its own locals and returns, so branches share no
        // state. Adding a type means a new case here and one with the same number in newArray.
        switch (this.kind) {
            case 0: {
                // The returned end marks where this object's fields stop; the loop below reads
                // headers only while the position is before it.
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                // Defaults to null, so a Parcel without field 2 yields a zzan whose PendingIntent
                // argument is null.
                PendingIntent intent = null;
                IBinder secondBinder = null;
                // Each pass consumes one header and then its field. A reader that stopped short of
                // its field's end would leave the next readInt on field data rather than on a
                // header.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00080002 dispatches to case 2 whatever the upper bits hold. The
                    // full int header is still what gets passed to the reader.
                    switch (((char) header)) {
                        case 1: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 2: {
                            // The platform's PendingIntent.CREATOR is given to readParcelable, so
                            // the intent is rebuilt by that type's own creator.
                            intent = StatusBarHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 3: {
                            secondBinder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            // Ids this layout has no case for are all sent to skipUnknownField
                            // with the full header, and nothing is stored for them.
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                // Runs once the loop stops, when the position is at or past end. If a final
                // field's reader ran beyond end, the position is past it when this call is made.
                StatusBarHelper.ensureAtEnd(parcel, end);
                // Arguments follow zzan's parameter order, not field id order; each local still
                // null here means its field never appeared.
                return new zzan(binder, intent, secondBinder);
            }

            // Kind 1: a SessionInsertRequest from a Session, lists of DataSet and DataPoint, and a
            // binder, at ids 1 to 4 in constructor order.
            case 1: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                Session session = null;
                ArrayList dataSets = null;
                ArrayList dataPoints = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            session = StatusBarHelper.readParcelable(parcel, header, Session.CREATOR);
                            break;
                        }
                        case 2: {
                            // DataSet.CREATOR is passed, so each list element is built by that
                            // type's creator; the returned ArrayList replaces the null default.
                            dataSets = StatusBarHelper.readTypedList(parcel, header, DataSet.CREATOR);
                            break;
                        }
                        case 3: {
                            dataPoints = StatusBarHelper.readTypedList(parcel, header, DataPoint.CREATOR);
                            break;
                        }
                        case 4: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // A list that was never read stays null rather than empty; only kinds 24 and 27
                // start their lists as empty ArrayLists.
                return new SessionInsertRequest(session, dataSets, dataPoints, binder);
            }

            // Kind 2: SessionReadRequest, the second widest layout after kind 16. Id 11 has no
            // case, so a field 11 goes to skipUnknownField like any unknown id.
            case 2: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                long startTime = 0;
                long endTime = 0;
                // flag12 alone starts true, so a Parcel without field 12 yields true, while flags
                // 7, 8 and 13 default to false.
                boolean flag12 = true;
                IBinder binder = null;
                boolean flag13 = false;
                String firstName = null;
                String secondName = null;
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                boolean flag7 = false;
                boolean flag8 = false;
                // Read by readStringList at id 9, so no element creator is involved, unlike the
                // DataType and DataSource lists at ids 5 and 6.
                ArrayList stringList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            firstName = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            secondName = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            startTime = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 4: {
                            endTime = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 5: {
                            dataTypes = StatusBarHelper.readTypedList(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 6: {
                            dataSources = StatusBarHelper.readTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 7: {
                            flag7 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 8: {
                            flag8 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 9: {
                            stringList = StatusBarHelper.readStringList(parcel, header);
                            break;
                        }
                        case 10: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 12: {
                            flag12 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 13: {
                            flag13 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // Wire ids run 1 to 10, then 12 and 13. The constructor takes the binder (id 10)
                // just before flag12 and flag13, matching that id order.
                return new SessionReadRequest(firstName, secondName, startTime, endTime, dataTypes, dataSources, flag7, flag8, stringList, binder, flag12, flag13);
            }

            // Kind 3: zzar from a PendingIntent at id 1 and a binder at id 2. Kinds 6 and 21 read
            // the same two ids into zzax and zzs.
            case 3: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                PendingIntent intent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            intent = StatusBarHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 2: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzar(intent, binder);
            }

            // Kind 4: zzat from a Session at id 1 and a binder at id 2; if field 1 is absent, null
            // reaches the constructor.
            case 4: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                Session session = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            session = StatusBarHelper.readParcelable(parcel, header, Session.CREATOR);
                            break;
                        }
                        case 2: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzat(session, binder);
            }

            // Kind 5: zzav from two strings and a binder. The strings are told apart only by id, 1
            // then 2, and are passed in that order.
            case 5: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                String firstName = null;
                String secondName = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            firstName = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            secondName = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzav(firstName, secondName, binder);
            }

            // Kind 6 reads exactly what kind 3 reads and differs only in building a zzax, so
            // editing one case leaves the other unchanged.
            case 6: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                PendingIntent intent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            intent = StatusBarHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 2: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzax(intent, binder);
            }

            // Kind 7: StartBleScanRequest. Here the wire order 1 to 4 matches the constructor
            // order, so the timeout sits between the two binders.
            case 7: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                ArrayList dataTypes = null;
                IBinder binder = null;
                IBinder secondBinder = null;
                // Read as an int at id 3; it stays 0 if the field is absent.
                int timeout = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            dataTypes = StatusBarHelper.readTypedList(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 2: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 3: {
                            timeout = StatusBarHelper.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            secondBinder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new StartBleScanRequest(dataTypes, binder, timeout, secondBinder);
            }

            // Kind 8: zzbb from two binders, id 1 then id 2; either may be null if its field is
            // absent.
            case 8: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 2: {
                            secondBinder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzbb(binder, secondBinder);
            }

            // Kind 9: zzbd from a Subscription (id 1), a boolean (id 2) and a binder (id 3), in
            // that order; the boolean stays false if absent.
            case 9: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                Subscription subscription = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            subscription = StatusBarHelper.readParcelable(parcel, header, Subscription.CREATOR);
                            break;
                        }
                        case 2: {
                            flag = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 3: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzbd(subscription, flag, binder);
            }

            // Kind 10: zzbf from a string at id 2 and a binder at id 3. There is no case for id 1,
            // so a field 1 is routed to skipUnknownField. The string stays null unless id 2 is
            // present.
            case 10: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 2: {
                            name = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzbf(name, binder);
            }

            // Kind 11: zzbh from a DataType (id 1), a DataSource (id 2) and a binder (id 3).
            case 11: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                DataType dataType = null;
                DataSource dataSource = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            dataType = StatusBarHelper.readParcelable(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 2: {
                            dataSource = StatusBarHelper.readParcelable(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 3: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // Unlike every other branch, the binder is not passed on directly. It goes through
                // p0_2.V1 first, and zzbh receives that call's result. This call is made even when
                // no field 3 was read and binder is still null.
                return new zzbh(dataType, dataSource, p0_2.V1(binder));
            }

            // Kind 12: zzf from a string (id 1), a BleDevice (id 2) and a binder (id 3), in that
            // order.
            case 12: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                String address = null;
                BleDevice device = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            address = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            device = StatusBarHelper.readParcelable(parcel, header, BleDevice.CREATOR);
                            break;
                        }
                        case 3: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzf(address, device, binder);
            }

            // Kind 13: zzh. Ids 1, 2 and 4 are read. Id 3 has no case and goes to
            // skipUnknownField, so flag stays false unless id 4 appears.
            case 13: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                DataType dataType = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 2: {
                            dataType = StatusBarHelper.readParcelable(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 4: {
                            flag = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzh(binder, dataType, flag);
            }

            // Kind 14: DataDeleteRequest, built from a time range, three typed lists and four
            // booleans. Id 9 has no case.
            case 14: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                long startTime = 0;
                long endTime = 0;
                ArrayList dataSources = null;
                ArrayList dataTypes = null;
                ArrayList sessions = null;
                boolean flag6 = false;
                boolean flag7 = false;
                boolean flag10 = false;
                boolean flag11 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            startTime = StatusBarHelper.readLong(parcel, header);
                            // startTime and endTime stay 0 when ids 1 and 2 are absent, and both
                            // are passed on as 0.
                            break;
                        }
                        case 2: {
                            endTime = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 3: {
                            dataSources = StatusBarHelper.readTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 4: {
                            dataTypes = StatusBarHelper.readTypedList(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 5: {
                            sessions = StatusBarHelper.readTypedList(parcel, header, Session.CREATOR);
                            break;
                        }
                        case 6: {
                            flag6 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 7: {
                            flag7 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 8: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 10: {
                            flag10 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            flag11 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The binder, read at id 8, goes last to the constructor, after the flags from ids
                // 10 and 11, so the argument order is not the wire order.
                return new DataDeleteRequest(startTime, endTime, dataSources, dataTypes, sessions, flag6, flag7, flag10, flag11, binder);
            }

            // Kind 15: zzk, with the same gap at id 3 as kind 13. Here the DataSet is id 1 and the
            // binder id 2, while kind 13 reads its binder at id 1.
            case 15: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                DataSet dataSet = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            dataSet = StatusBarHelper.readParcelable(parcel, header, DataSet.CREATOR);
                            break;
                        }
                        case 2: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 4: {
                            flag = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzk(dataSet, binder, flag);
            }

            // Kind 16: DataReadRequest, the widest layout, reading ids 1 to 10, 12 to 14, 18 and
            // 19. Ids 11 and 15 to 17 have no case.
            case 16: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                long startTime = 0;
                long endTime = 0;
                long bucketDuration = 0;
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                ArrayList aggregatedTypes = null;
                ArrayList aggregatedSources = null;
                // bucketType, bucketDuration and limit all stay 0 when their fields (ids 7, 8 and
                // 10) are absent.
                int bucketType = 0;
                DataSource activitySource = null;
                int limit = 0;
                boolean flag12 = false;
                boolean flag13 = false;
                IBinder binder = null;
                // firstList and secondList are read by readList rather than readTypedList, so no
                // element creator is passed for them.
                ArrayList firstList = null;
                ArrayList secondList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            dataTypes = StatusBarHelper.readTypedList(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 2: {
                            dataSources = StatusBarHelper.readTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 3: {
                            startTime = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 4: {
                            endTime = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 5: {
                            aggregatedTypes = StatusBarHelper.readTypedList(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 6: {
                            aggregatedSources = StatusBarHelper.readTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 7: {
                            bucketType = StatusBarHelper.readInt(parcel, header);
                            break;
                        }
                        case 8: {
                            bucketDuration = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 9: {
                            activitySource = StatusBarHelper.readParcelable(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 10: {
                            limit = StatusBarHelper.readInt(parcel, header);
                            break;
                        }
                        case 12: {
                            flag12 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 13: {
                            flag13 = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 14: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 18: {
                            firstList = StatusBarHelper.readList(parcel, header);
                            break;
                        }
                        case 19: {
                            secondList = StatusBarHelper.readList(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The constructor order differs from the wire order. bucketDuration (id 8) comes
                // right after bucketType (id 7) and before activitySource (id 9), and the lists
                // from ids 18 and 19 go last.
                return new DataReadRequest(dataTypes, dataSources, startTime, endTime, aggregatedTypes, aggregatedSources, bucketType, bucketDuration, activitySource, limit, flag12, flag13, binder, firstList, secondList);
            }

            // Kind 17: DataSourcesRequest, the only branch that decodes one of its fields inline
            // rather than through a StatusBarHelper reader.
            case 17: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                ArrayList dataTypes = null;
                ArrayList integers = null;
                boolean flag = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            dataTypes = StatusBarHelper.readTypedList(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 2: {
                            // Integer list: size-prefixed field holding a count followed by the values
                            int size = StatusBarHelper.readSize(parcel, header);
                            // start is taken after readSize, so start + size marks the end of this
                            // field's payload.
                            int start = parcel.dataPosition();
                            // A zero size means no payload, so integers stays null and the
                            // position stays at start. A present but empty list, with a count of
                            // 0, instead gives a non-null empty ArrayList.
                            if (size == 0) {
                                integers = null;
                                break;
                            } else {
                                integers = new ArrayList();
                                // The first int of the payload is the element count, and each
                                // element then takes one 4-byte int.
                                int count = parcel.readInt();
                                int index = 0;
                                // A count of 0 or below skips the loop and leaves the list empty.
                                while (index < count) {
                                    integers.add(Integer.valueOf(parcel.readInt()));
                                    index++;
                                }
                                // Jumps to the payload's end whatever was read. With size 12 and
                                // count 2, the reads cover 4 + 8 = 12 bytes and land exactly on
                                // start + 12. Bytes past the counted ints are skipped the same
                                // way.
                                parcel.setDataPosition(start + size);
                                break;
                            }
                        }
                        case 3: {
                            flag = StatusBarHelper.readBoolean(parcel, header);
                            break;
                        }
                        case 4: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new DataSourcesRequest(dataTypes, integers, flag, binder);
            }

            // Kind 18: DataTypeCreateRequest from a name (id 1), a list built with Field.CREATOR
            // (id 2) and a binder (id 3), in constructor order.
            case 18: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                String name = null;
                ArrayList fields = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            name = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            fields = StatusBarHelper.readTypedList(parcel, header, Field.CREATOR);
                            break;
                        }
                        case 3: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new DataTypeCreateRequest(name, fields, binder);
            }

            // Kind 19: zzp from a string at id 1 and a binder at id 3. Id 2 has no case and goes
            // to skipUnknownField.
            case 19: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            name = StatusBarHelper.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzp(name, binder);
            }

            // Kind 20: DataUpdateListenerRegistrationRequest. Ids 1 to 3 are single objects, each
            // read by readParcelable with its own type's CREATOR, and id 4 is the binder.
            case 20: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                DataSource dataSource = null;
                DataType dataType = null;
                PendingIntent intent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            dataSource = StatusBarHelper.readParcelable(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 2: {
                            dataType = StatusBarHelper.readParcelable(parcel, header, DataType.CREATOR);
                            break;
                        }
                        case 3: {
                            intent = StatusBarHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new DataUpdateListenerRegistrationRequest(dataSource, dataType, intent, binder);
            }

            // Kind 21: zzs, the third branch with the PendingIntent-then-binder layout it shares
            // with kinds 3 and 6.
            case 21: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                PendingIntent intent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            intent = StatusBarHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 2: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzs(intent, binder);
            }

            // Kind 22: DataUpdateRequest from a start and end time (ids 1 and 2), a DataSet (id 3)
            // and a binder (id 4). The times default to 0.
            case 22: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                DataSet dataSet = null;
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            startTime = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 2: {
                            endTime = StatusBarHelper.readLong(parcel, header);
                            break;
                        }
                        case 3: {
                            dataSet = StatusBarHelper.readParcelable(parcel, header, DataSet.CREATOR);
                            break;
                        }
                        case 4: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new DataUpdateRequest(startTime, endTime, dataSet, binder);
            }

            // Kind 23: zzv holds only a binder, so a single if takes the place of the switch. Any
            // id other than 1 is handed to skipUnknownField.
            case 23: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Compares the same low 16 bits the switches use; a header of 0x00040001 still
                    // counts as id 1.
                    if (((char) header) != 1) {
                        StatusBarHelper.skipUnknownField(parcel, header);
                    } else {
                        binder = StatusBarHelper.readBinder(parcel, header);
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new zzv(binder);
            }

            // Kind 24: GoalsReadRequest. Its three lists start as empty ArrayLists, so an absent
            // field gives an empty list, never null.
            case 24: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                ArrayList firstList = new ArrayList();
                ArrayList secondList = new ArrayList();
                ArrayList thirdList = new ArrayList();
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            binder = StatusBarHelper.readBinder(parcel, header);
                            break;
                        }
                        case 2: {
                            // readListInto fills the passed list instead of returning one, along
                            // with the class loader that loaded FitnessCreator. The same list
                            // object is passed each time id 2 occurs.
                            StatusBarHelper.readListInto(parcel, header, firstList, FitnessCreator.class.getClassLoader());
                            break;
                        }
                        case 3: {
                            StatusBarHelper.readListInto(parcel, header, secondList, FitnessCreator.class.getClassLoader());
                            break;
                        }
                        case 4: {
                            StatusBarHelper.readListInto(parcel, header, thirdList, FitnessCreator.class.getClassLoader());
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The binder, read at id 1, goes first here, which matches the wire order.
                return new GoalsReadRequest(binder, firstList, secondList, thirdList);
            }

            // Kind 25: BleDevicesResult. On the wire the device list is id 1 and the Status id 2,
            // but the constructor takes the Status first.
            case 25: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                Status status = null;
                ArrayList devices = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            devices = StatusBarHelper.readTypedList(parcel, header, BleDevice.CREATOR);
                            break;
                        }
                        case 2: {
                            status = StatusBarHelper.readParcelable(parcel, header, Status.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new BleDevicesResult(status, devices);
            }

            // Kind 26: DailyTotalResult from a Status (id 1) and a DataSet (id 2), passed in that
            // order.
            case 26: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                Status status = null;
                DataSet dataSet = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            status = StatusBarHelper.readParcelable(parcel, header, Status.CREATOR);
                            break;
                        }
                        case 2: {
                            dataSet = StatusBarHelper.readParcelable(parcel, header, DataSet.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new DailyTotalResult(status, dataSet);
            }

            // Kind 27: DataReadResult. dataSets and buckets start empty and are filled in place by
            // readListInto. dataSources starts null and is replaced by readTypedList. So an absent
            // id 6 gives null, while absent ids 1 or 3 give empty lists.
            case 27: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                ArrayList dataSets = new ArrayList();
                ArrayList buckets = new ArrayList();
                Status status = null;
                int batchCount = 0;
                ArrayList dataSources = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            StatusBarHelper.readListInto(parcel, header, dataSets, FitnessCreator.class.getClassLoader());
                            break;
                        }
                        case 2: {
                            status = StatusBarHelper.readParcelable(parcel, header, Status.CREATOR);
                            break;
                        }
                        case 3: {
                            StatusBarHelper.readListInto(parcel, header, buckets, FitnessCreator.class.getClassLoader());
                            break;
                        }
                        // batchCount stays 0 if this field is absent; id 4 has no case and goes to
                        // skipUnknownField.
                        case 5: {
                            batchCount = StatusBarHelper.readInt(parcel, header);
                            break;
                        }
                        case 6: {
                            dataSources = StatusBarHelper.readTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                // The arguments follow wire ids 1, 2, 3, 5 and 6 in that order.
                return new DataReadResult(dataSets, status, buckets, batchCount, dataSources);
            }

            // Kind 28: DataSourcesResult. As in kind 25, the list is id 1 and the Status id 2, yet
            // the Status is passed first.
            case 28: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                Status status = null;
                ArrayList dataSources = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            dataSources = StatusBarHelper.readTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        }
                        case 2: {
                            status = StatusBarHelper.readParcelable(parcel, header, Status.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new DataSourcesResult(status, dataSources);
            }

            // Every kind outside 0 to 28 lands here, so kind 29 and kind -1 both decode as
            // DataTypeResult. It reads a Status at id 1 and a DataType at id 3; id 2 has no case.
            default: {
                int end = StatusBarHelper.validateObjectHeader(parcel);
                Status status = null;
                DataType dataType = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case 1: {
                            status = StatusBarHelper.readParcelable(parcel, header, Status.CREATOR);
                            break;
                        }
                        case 3: {
                            dataType = StatusBarHelper.readParcelable(parcel, header, DataType.CREATOR);
                            break;
                        }
                        default: {
                            StatusBarHelper.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                StatusBarHelper.ensureAtEnd(parcel, end);
                return new DataTypeResult(status, dataType);
            }
        }
    }

    /**
     * Allocates an array of the kind's type with length size, filled with nulls. Kind numbers
     * match createFromParcel case for case, and as there, anything outside 0 to 28 yields
     * DataTypeResult[]. A negative size makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Because the concrete element type is created rather than Object[], the result can be
        // cast to, for example, SessionReadRequest[] when kind is 2.
        switch (this.kind) {
            case 0: { return new zzan[size]; }
            case 1: { return new SessionInsertRequest[size]; }
            case 2: { return new SessionReadRequest[size]; }
            case 3: { return new zzar[size]; }
            case 4: { return new zzat[size]; }
            case 5: { return new zzav[size]; }
            case 6: { return new zzax[size]; }
            case 7: { return new StartBleScanRequest[size]; }
            case 8: { return new zzbb[size]; }
            case 9: { return new zzbd[size]; }
            case 10: { return new zzbf[size]; }
            case 11: { return new zzbh[size]; }
            case 12: { return new zzf[size]; }
            case 13: { return new zzh[size]; }
            case 14: { return new DataDeleteRequest[size]; }
            case 15: { return new zzk[size]; }
            case 16: { return new DataReadRequest[size]; }
            case 17: { return new DataSourcesRequest[size]; }
            case 18: { return new DataTypeCreateRequest[size]; }
            case 19: { return new zzp[size]; }
            case 20: { return new DataUpdateListenerRegistrationRequest[size]; }
            case 21: { return new zzs[size]; }
            case 22: { return new DataUpdateRequest[size]; }
            case 23: { return new zzv[size]; }
            case 24: { return new GoalsReadRequest[size]; }
            case 25: { return new BleDevicesResult[size]; }
            case 26: { return new DailyTotalResult[size]; }
            case 27: { return new DataReadResult[size]; }
            case 28: { return new DataSourcesResult[size]; }
            default: { return new DataTypeResult[size]; }
        }
    }
}
