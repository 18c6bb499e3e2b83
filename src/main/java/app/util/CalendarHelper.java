/*
 * Writes events with one reminder each into the device calendar provider, looks them up, deletes
 * them, and checks the two permissions that work needs. Every public method except eventExists and
 * hasCalendarPermission first calls getCalendarId, which queries for any calendar and, if none is
 * found, inserts a local one and queries again. A negative id makes the caller return false.
 * addEvent runs eventExists before inserting, so repeating a call with the same arguments adds no
 * second event. Column names, selections and calendar identity values all come from StringDecoder.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import decoder.StringDecoder;

public class CalendarHelper {
    /**
     * Identity values for the calendar that createCalendar inserts; accountType and accountName
     * are also sent as query parameters on the insert URI.
     */
    private static final String calendarDisplayName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountType = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ownerAccount = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true both when a matching event already exists and when a new event and its reminder
     * were inserted. It returns false for a null context, an empty title or location, a null
     * description, no calendar, a zero event id or any exception; description may be empty.
     */
    public static boolean addEvent(Context context, String title, String location, long startMillis, long endMillis, String description) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(location) || description == null) return false;
        // Only the sign of the id is used here: the call makes sure some calendar exists, creating
        // one if needed.
        if (getCalendarId(context) < 0) return false;
        TimeZone timeZone = TimeZone.getDefault();

        if (startMillis == 0) {
            Calendar calendar = Calendar.getInstance();
            startMillis = calendar.getTimeInMillis();
        }
        // A zero end gives a 59-minute event, 59*60*1000 = 3,540,000 ms after the start.
        if (endMillis == 0) {
            endMillis = startMillis + 59*60*1000;
        }

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The six arguments fill the decoded selection in this order: start, end, title, location,
        // description and default time zone id. The same values are stored below, so a retry finds
        // the earlier event.
        String[] selectionArgs = new String[]{String.valueOf(startMillis), String.valueOf(endMillis), title, location, description, timeZone.getID()};

        // A duplicate counts as success, so repeating the call reports true without adding a
        // second event.
        if (eventExists(context, selection, selectionArgs))
            return true;

        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startMillis);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endMillis);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());

            ContentResolver cr = context.getContentResolver();
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            long eventID = ContentUris.parseId(uri);

            // An id of 0 is taken as a failed insert, and no reminder is written.
            if (eventID == 0)
                return false;

            // The reminder points at the new event id; its other two fields take the fixed values
            // 0 and 1.
            ContentValues reminders = new ContentValues();
            reminders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventID);
            reminders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            reminders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

            uri = cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

            // A failed reminder insert returns false, while the event row already inserted stays
            // in place.
            if (uri == null || ContentUris.parseId(uri) == 0)
                return false;
        }
        catch (Exception e) {
            // Any provider error ends here and reports false, including a SecurityException when
            // permission is missing.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Runs the given selection on the events table and reports whether at least one row matches; a
     * null cursor counts as no match. The context must not be null, and the cursor is closed on
     * both remaining paths.
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null);

        if (cur == null)
            return false;

        if (cur.getCount() == 0) {
            cur.close();
            return false;
        }

        cur.close();
        return true;
    }

    /**
     * Deletes events matched by the decoded selection, using value and the default time zone id as
     * arguments. Returns false for a null context, no calendar, or an exception partway through;
     * events deleted before the exception stay deleted.
     */
    public static boolean deleteEvents(Context context, String value) {
        if (context == null)
            return false;

        if (getCalendarId(context) < 0)
            return false;

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{value, TimeZone.getDefault().getID()};
        ContentResolver cr = context.getContentResolver();

        // Removes every matching event together with its reminders.
        try (Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow makes a missing id column throw into the catch instead of
                // reading a bad index.
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String[] deleteArgs = new String[]{eventId};
                cr.delete(CalendarContract.Events.CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}), deleteArgs);
                // Reminders are deleted with the same single argument, the event id read from the
                // current row.
                cr.delete(CalendarContract.Reminders.CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}), deleteArgs);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Checks through eventExists for an event with the given bounds and title under the default
     * time zone. Unlike addEvent, it does not check title before building the arguments.
     */
    public static boolean eventExistsInRange(Context context, long startMillis, long endMillis, String title) {
        if (context == null)
            return false;

        if (getCalendarId(context) < 0)
            return false;

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{String.valueOf(startMillis), String.valueOf(endMillis), title, TimeZone.getDefault().getID()};

        return eventExists(context, selection, selectionArgs);
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null)
            return false;

        // Both decoded permissions must be granted; a single denial returns false.
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    // Creates a local calendar when none is available yet.
    private static int getCalendarId(Context context) {
        int calID = queryFirstCalendarId(context);

        if (calID < 0) {
            // After a successful insert the id is queried again, so the value returned always
            // comes from the provider's calendars table.
            if (createCalendar(context) >= 0)
                calID = queryFirstCalendarId(context);
        }

        return calID;
    }

    /**
     * Returns the id in the first row of all calendars, in the provider's default order. It
     * returns -1 when there are no rows or the read throws. The finally block closes the cursor on
     * every path.
     */
    private static int queryFirstCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);

        try {
            if (cursor == null || cursor.getCount() <= 0)
                return -1;

            cursor.moveToFirst();

            int calID;

            calID = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));

            return calID;
        }
        catch (Exception e) {
            return -1;
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Inserts a calendar row through a URI carrying decoded query parameters plus accountType and
     * accountName. Returns the new row id, or -1 when the insert yields no URI.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();

        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarDisplayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerAccount);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0xFF0000FF);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 700);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType).appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName).build();
        Uri result = context.getContentResolver().insert(calendarUri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
