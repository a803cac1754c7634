/*
 * Stand-in for the maker's com.sword task-manager library, which no registry serves: the device's
 * memory, read from /proc/meminfo (kB figures, returned in bytes).
 */
package com.sword.taskmanager.util;

import java.io.BufferedReader;
import java.io.FileReader;

public final class MemoryUtils {
    private MemoryUtils() {
    }

    public static long getTotalMemory() {
        return read("MemTotal:");
    }

    /** Memory the system can hand out (MemAvailable). */
    public static long getFreeMemory() {
        return read("MemAvailable:");
    }

    /** Per cent of the memory in use, 0 to 100. */
    public static float getUsedPercent(long free, long total) {
        return total <= 0 ? 0f : (total - free) * 100f / total;
    }

    private static long read(String field) {
        try (BufferedReader in = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith(field)) {
                    return Long.parseLong(line.substring(field.length()).replace("kB", "").trim()) * 1024L;
                }
            }
        } catch (Exception ignore) {
        }
        return 0L;
    }
}
