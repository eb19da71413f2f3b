/*
 * Adds and removes calendar events with reminders through the Android calendar content provider,
 * and reports each outcome to an OperationCallback. To add, it picks a calendar with
 * findCalendarId, creating a local calendar when none is found. It then reuses a matching event in
 * the dtStart..dtEnd instance range or inserts a new one, and finally attaches a reminder to that
 * event. To remove, it scans the events table for rows with the same title, description and start,
 * and deletes each of them. The addEvent and removeEvent forms only forward to
 * addEventWithReminder and deleteEvent.
 */
package com.dradanor.orunningplus.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.dradanor.orunningplus.manager.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.TimeZone;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class CalendarHelper {
    public static final Lazy instanceLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory.CALENDAR_HELPER_INIT);

    /**
     * getInstance hands out this eagerly created object, which is separate from whatever
     * instanceLazy produces.
     */
    private static final CalendarHelper SHARED = new CalendarHelper();

    /** The helper the plan screens call the instance form of addEvent on. */
    public static CalendarHelper getInstance() {
        return SHARED;
    }

    /** Same as addEventWithReminder. */
    public static void addEvent(Context context, String title, String description, long dtStart, long dtEnd, OperationCallback callback) {
        addEventWithReminder(context, title, description, dtStart, dtEnd, callback);
    }

    /** An event of five minutes from dtStart, as the plan screens add their reminders. */
    public void addEvent(Context context, String title, String description, long dtStart, OperationCallback callback) {
        addEventWithReminder(context, title, description, dtStart, dtStart + 300000, callback);
    }

    /** Same as deleteEvent. */
    public static void removeEvent(Context context, String title, String description, long dtStart, OperationCallback callback) {
        deleteEvent(context, title, description, dtStart, callback);
    }

    /**
     * Each path that returns normally calls exactly one of onFailure or onSuccess. A null
     * Instances cursor throws at the checkNotNull below instead. title is not null-checked, so a
     * null title is stored and matched as null.
     */
    public static final void addEventWithReminder(Context context, String title, String description, long dtStart, long dtEnd, OperationCallback callback) {
        long parseId;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(description, "description");
        int findCalendarId = findCalendarId(context);
        // No usable calendar yet: create a local one, then look it up again
        if (findCalendarId < 0) {
            TimeZone timeZone = TimeZone.getDefault();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", "OplayerSport");
            contentValues.put("account_name", "Oplayer");
            contentValues.put("account_type", "com.android.oplayer");
            contentValues.put("calendar_displayName", "oo");
            contentValues.put("visible", (Integer) 1);
            contentValues.put("calendar_color", Integer.valueOf(-16776961));
            // 700 is the owner access level in CalendarContract. findCalendarId sorts by this
            // column and takes the last row, so the highest level present wins.
            contentValues.put("calendar_access_level", (Integer) 700);
            contentValues.put("sync_events", (Integer) 1);
            contentValues.put("calendar_timezone", timeZone.getID());
            contentValues.put("ownerAccount", "Oplayer");
            contentValues.put("canOrganizerRespond", (Integer) 0);
            // The provider accepts calendar inserts only from a sync adapter, and the account_name
            // and account_type query parameters must match the values put above.
            Uri.Builder buildUpon = Uri.parse("content://com.android.calendar/calendars").buildUpon();
            Uri.Builder appendQueryParameter = buildUpon.appendQueryParameter("caller_is_syncadapter", "true");
            Uri uri = appendQueryParameter.appendQueryParameter("account_name", "Oplayer").appendQueryParameter("account_type", "com.android.oplayer").build();
            Uri insert = context.getContentResolver().insert(uri, contentValues);
            if (insert != null) {
                parseId = ContentUris.parseId(insert);
            } else {
                parseId = -1;
            }
            if (parseId >= 0) {
                // The id is read back through findCalendarId rather than taken from parseId, so
                // the calendar used is whichever row that query ranks last at this moment.
                findCalendarId = findCalendarId(context);
            } else {
                findCalendarId = -1;
            }
        }
        long calendarId = findCalendarId;
        if (calendarId < 0) {
            callback.onFailure();
            return;
        }
        // Begin and end are appended as two millisecond path ids, so only event instances
        // overlapping dtStart..dtEnd are checked for a duplicate.
        Uri.Builder buildUpon2 = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(buildUpon2, dtStart);
        ContentUris.appendId(buildUpon2, dtEnd);
        Cursor query = context.getContentResolver().query(buildUpon2.build(), null, null, null, null);
        // A null cursor throws here rather than reaching onFailure.
        Intrinsics.checkNotNull(query);
        // Reuse an identical existing event if there is one
        String eventId = "";
        if (query.moveToFirst()) {
            while (true) {
                String eventTitle = query.getString(query.getColumnIndex("title"));
                String eventDescription = query.getString(query.getColumnIndex("description"));
                long eventCalendarId = query.getLong(query.getColumnIndex("calendar_id"));
                long eventStart = query.getLong(query.getColumnIndex("dtstart"));
                // TextUtils.equals treats two nulls as equal, and the calendar and exact start
                // must also match. Example: the same title and description starting one minute
                // later is no match, so a new event is inserted. event_id is the id of the event
                // that the reminder row links to.
                if (TextUtils.equals(title, eventTitle) && TextUtils.equals(description, eventDescription) && calendarId == eventCalendarId && eventStart == dtStart) {
                    eventId = query.getString(query.getColumnIndex("event_id"));
                    break;
                } else if (!query.moveToNext()) {
                    break;
                }
            }
        }
        query.close();
        if (TextUtils.isEmpty(eventId)) {
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("title", title);
            contentValues2.put("description", description);
            contentValues2.put("calendar_id", Long.valueOf(calendarId));
            contentValues2.put("dtstart", Long.valueOf(dtStart));
            contentValues2.put("dtend", Long.valueOf(dtEnd));
            // hasAlarm 1 flags the event as having reminders, in line with the reminder row added
            // below. The provider requires eventTimezone for an event insert, and the device's
            // default zone is used for it.
            contentValues2.put("hasAlarm", (Integer) 1);
            contentValues2.put("eventTimezone", TimeZone.getDefault().getID());
            Uri insert2 = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), contentValues2);
            if (insert2 == null) {
                callback.onFailure();
                return;
            }
            long parseId2 = ContentUris.parseId(insert2);
            // Kept as a decimal string, for example "42", so a found id and a new id both feed the
            // same reminder insert.
            eventId = "" + parseId2;
        }
        ContentValues contentValues3 = new ContentValues();
        contentValues3.put("event_id", eventId);
        // minutes 0 with method 1, the alert method in CalendarContract.Reminders, alerts at
        // dtStart itself. The reminder is added even when an existing event was reused.
        contentValues3.put("minutes", (Integer) 0);
        contentValues3.put("method", (Integer) 1);
        Uri insert3 = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), contentValues3);
        if (insert3 == null) {
            callback.onFailure();
        } else {
            callback.onSuccess();
        }
    }

    /**
     * Returns the _id of the last row after sorting all calendars by calendar_access_level
     * ascending, so the calendar with the highest level wins. Rows with equal levels fall in the
     * provider's order. Example: calendars at levels 200 and 700 give the 700 one. A null or empty
     * cursor gives -1.
     */
    public static int findCalendarId(Context context) {
        Cursor query = context.getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, "calendar_access_level ASC ");
        if (query == null) {
            return -1;
        }
        try {
            int count = query.getCount();
            int calendarId = -1;
            if (count > 0) {
                query.moveToLast();
                calendarId = query.getInt(query.getColumnIndex("_id"));
            }
            return calendarId;
        } finally {
            query.close();
        }
    }

    /**
     * Reads every events row with no selection and deletes each row whose title, description and
     * dtstart equal the arguments. An empty or null title or description never matches. onSuccess
     * fires once per deleted row. The first delete that returns -1 calls onFailure and ends the
     * scan. When nothing matches, or the cursor is null, the callback is never called.
     */
    public static final void deleteEvent(Context context, String title, String description, long dtStart, OperationCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(description, "description");
        Cursor query = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, null);
        if (query == null) {
            return;
        }
        try {
            int count = query.getCount();
            if (count > 0) {
                query.moveToFirst();
                do {
                    String eventTitle = query.getString(query.getColumnIndex("title"));
                    String eventDescription = query.getString(query.getColumnIndex("description"));
                    long eventStart = query.getLong(query.getColumnIndex("dtstart"));
                    if (!TextUtils.isEmpty(title) && Intrinsics.areEqual(title, eventTitle) && !TextUtils.isEmpty(description) && Intrinsics.areEqual(description, eventDescription) && eventStart == dtStart) {
                        // _id is the events table id, read as an int, and is appended to the
                        // events URI to address that single row.
                        int id = query.getInt(query.getColumnIndex("_id"));
                        Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id);
                        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(Uri.parse…erEventURL), id.toLong())");
                        if (context.getContentResolver().delete(withAppendedId, null, null) == -1) {
                            callback.onFailure();
                            return;
                        }
                        callback.onSuccess();
                    }
                    // Moving past the last row makes isAfterLast true, which ends the loop.
                    query.moveToNext();
                } while (!query.isAfterLast());
            }
        } finally {
            query.close();
        }
    }
}
