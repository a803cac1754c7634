/*
 * Uploads browser statistics as a type int followed by an array of encoded records: every entry of
 * the multi-process stat_brow preferences, then the settings pairs StatReporter collects. Each
 * record is a byte array holding a name string and a value string. The payload is skipped while
 * SyncPolicy reports restriction, and any reply makes StatReporter flush.
 */
package com.elnetra.launcher.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnetra.browser.stat.StatReporter;
import com.elnetra.launcher.report.update.SyncPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.interlaken.io.DataReader;
import org.interlaken.io.DataWriter;

public final class StatsPayload implements Payload {

    private final Context context;

    public StatsPayload(Context context) {
        this.context = context;
    }

    @Override
    public int getType() {
        return 104;
    }

    @Override
    public boolean isEnabled() {
        return !SyncPolicy.isRestricted(context);
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        DataWriter writer = new DataWriter(os);
        writer.writeInt(getType());
        Object[] objs;
        try {
            // MODE_MULTI_PROCESS makes the preferences reload values written by other processes
            // before they are read.
            SharedPreferences pref = context.getSharedPreferences("stat_brow",
                    Context.MODE_MULTI_PROCESS);
            Set<? extends Map.Entry<String, ?>> set = pref.getAll().entrySet();
            int size = set.size();
            int index = 0;

            ArrayList<String[]> settingsStats = new ArrayList<>();
            StatReporter.collectSettingsStats(context, settingsStats);
            // Sized from both sources before filling, so index stays in range; 3 preference
            // entries plus 2 settings pairs give 5 slots, indices 0 to 4.
            objs = new Object[size + settingsStats.size()];
            for (Map.Entry<String, ?> entry : set) {
                // String.valueOf turns non-string preferences such as ints or booleans into text.
                objs[index++] = encodeEntry(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (String[] entry : settingsStats) {
                objs[index++] = encodeEntry(entry[0], entry[1]);
            }
        } catch (Exception e) {
            // Ignore
            objs = null;
        }
        // On any failure objs is null, so the whole record set is dropped rather than sending part
        // of it.
        writer.writeArray(objs);
    }

    @Override
    public void readFrom(DataReader reader) throws IOException {
        // The reply int is read only to consume it; its value does not affect the flush.
        reader.readInt();
        StatReporter.flush();
    }

    /**
     * Serializes one name/value pair into its own byte array so each array element is
     * self-contained.
     */
    private static byte[] encodeEntry(String name, String value) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataWriter writer = new DataWriter(bos);
        writer.writeString(name);
        writer.writeString(value);
        writer.close();
        return bos.toByteArray();
    }
}
