/*
 * Serves SharedPreferences files to other processes through content-provider calls, with the
 * operation, value type and file name carried in the URI path. query answers get/{type}/{name}
 * with a one-column cursor, update handles put/{type}/{name}, and delete handles clear/{name}.
 * insert and getType do nothing. When the name segment is missing or empty, query and update fall
 * back to the stat_brow file and log an event.
 */
package com.elnetra.browser.sp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.elnetra.launcher.stat.EventLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SharedPrefProvider extends ContentProvider
{

    static final Uri PUT_URI = Uri.parse("content://com.internet.browser.sharepref/put");
    static final Uri GET_URI = Uri.parse("content://com.internet.browser.sharepref/get");

    static final int PUT = 100;
    static final int GET = 101;

    static final int TYPE_LONG = 200;
    static final int TYPE_INTEGER = 201;
    static final int TYPE_STRING = 202;
    static final int TYPE_BOOLEAN = 203;


    /**
     * Maps the type word in the path to its code. A word not in this map makes query return null
     * and update return -2.
     */
    static final HashMap<String, Integer> typeCodes;
    static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI("com.internet.browser.sharepref", "put", PUT);
        uriMatcher.addURI("com.internet.browser.sharepref", "get", GET);

        typeCodes = new HashMap<>();
        typeCodes.put("string", TYPE_STRING);
        typeCodes.put("integer", TYPE_INTEGER);
        typeCodes.put("long", TYPE_LONG);
        typeCodes.put("boolean", TYPE_BOOLEAN);
    }

    /**
     * Handles the path clear/{name}. A null selection removes every key of that file; otherwise
     * only the key named by the selection is removed, with a synchronous commit. Fewer than two
     * segments return -1, and any other first segment returns 0 without touching the file.
     */
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> segs = uri.getPathSegments();
        if (segs.size() < 2) {
            return -1;
        }
        String prefs = segs.get(1);
        if ("clear".equals(segs.get(0)) == false)
        {
            return 0;
        }
        SharedPreferences sp = getContext().getSharedPreferences(prefs, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        if (selection == null) {
            editor.clear();
        } else {
            editor.remove(selection);
        }
        editor.commit();
        return 0;
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { // [get/{type}/{preferenceName}, get]
        MatrixCursor cursor = null;
        List<String> segs = uri.getPathSegments();
        // Fewer than two segments, an unknown type word or a null selection (the key) all return
        // null rather than an empty cursor.
        if (segs.size() < 2) {
            return cursor;
        }
        String mode = segs.get(0);
        Integer type = typeCodes.get(segs.get(1));
        if (type == null) {
            return cursor;
        }
        String preferenceName = null;
        if (selection == null) {
            return cursor;
        }
        if (segs.size() >= 3) {
            preferenceName = segs.get(2);
        }
        Context context = getContext();
        // Example: get/long with no third segment reads the stat_brow file and logs event 15008.
        if (TextUtils.isEmpty(preferenceName)) {
            preferenceName = "stat_brow";
            EventLogger.log(15008);
        }
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        if (sp == null) {
            return cursor;
        }
        // From here on a cursor is always returned. If the mode is not get, it has the value
        // column but no rows, so SharedPrefClient falls back to its defaults.
        cursor = new MatrixCursor(new String[] {"value"});
        type = typeCodes.get(segs.get(1));
        if ("get".equals(mode))
        {
            // the default value is passed in sortOrder
            switch (type) {
                case TYPE_BOOLEAN:
                    // Boolean.valueOf of any text other than "true" (ignoring case) gives false,
                    // so a null default reads as false. The result is returned as text.
                    boolean newValue = sp.getBoolean(selection, Boolean.valueOf(sortOrder));
                    cursor.addRow(new Object[] { String.valueOf(newValue) });
                    break;
                case TYPE_INTEGER:
                    // Integer.valueOf and Long.valueOf need sortOrder to be decimal text; a null
                    // or other text throws NumberFormatException out of query.
                    int intValue = sp.getInt(selection, Integer.valueOf(sortOrder));
                    cursor.addRow(new Object[] { Integer.valueOf(intValue) });
                    break;
                case TYPE_LONG:
                    long longValue = sp.getLong(selection, Long.valueOf(sortOrder));
                    cursor.addRow(new Object[] { longValue });
                    break;
                case TYPE_STRING:
                    // For strings the default passes through unchanged, so a missing key yields
                    // whatever text the caller sent.
                    String strValue = sp.getString(selection, sortOrder);
                    cursor.addRow(new Object[] { strValue });
                    break;
                default:
                    break;
            }
        }
        return cursor;
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { // [put/{type}/{preferenceName}, put]
        List<String> segs = uri.getPathSegments();
        // Return codes: -1 for too few segments, -2 for an unknown type, -3 for no values and -4
        // for no preferences object. Otherwise it returns 0, also when the mode is not put and
        // nothing is written.
        if (segs.size() < 2) {
            return -1;
        }
        String mode = segs.get(0);
        Integer type = typeCodes.get(segs.get(1));
        if (type == null) {
            return -2;
        }
        // the last key of the values is the one stored
        String key = null;
        // ContentValues does not define the order of its keys, so only a single entry gives a
        // predictable key.
        Iterator<String> keys = values.keySet().iterator();
        while (keys.hasNext()) {
            key = keys.next();
        }
        if (key == null) {
            return -3;
        }
        String preferenceName = null;
        if (segs.size() >= 3) {
            preferenceName = segs.get(2);
        }

        Context context = getContext();
        if (TextUtils.isEmpty(preferenceName)) {
            preferenceName = "stat_brow";
            EventLogger.log(15007);
        }
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        if (sp == null) {
            return -4;
        }
        SharedPreferences.Editor editor = sp.edit();
        type = typeCodes.get(segs.get(1));
        // Each write uses commit(), so the value is on disk before update returns. A value that
        // getAsLong, getAsInteger or getAsBoolean cannot convert comes back null, and unboxing it
        // throws.
        if ("put".equals(mode)) {
            switch (type) {
                case TYPE_LONG:
                    editor.putLong(key, values.getAsLong(key));
                    editor.commit();
                    break;
                case TYPE_INTEGER:
                    editor.putInt(key, values.getAsInteger(key));
                    editor.commit();
                    break;
                case TYPE_STRING:
                    editor.putString(key, values.getAsString(key));
                    editor.commit();
                    break;
                case TYPE_BOOLEAN:
                    editor.putBoolean(key, values.getAsBoolean(key));
                    editor.commit();
                    break;
            }
        }
        return 0;
    }
}
