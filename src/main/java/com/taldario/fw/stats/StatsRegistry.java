/*
 * A process-wide singleton that keeps StatsEntry objects by key and dumps them as a numbered text
 * list.
 */
package com.taldario.fw.stats;

import java.util.HashMap;
import java.util.Set;

public final class StatsRegistry {
    private static final StatsRegistry instance = new StatsRegistry();
    private final HashMap<String, StatsEntry> entries = new HashMap<String, StatsEntry>();

    public static StatsRegistry getInstance() {
        return instance;
    }

    /**
     * Each entry starts with a newline, as in "\n[0]> KEY=...". An entry that throws is left out,
     * and an empty registry yields an empty string.
     */
    public final synchronized String dump() {
        int i = 0;
        Set<String> keySet = this.entries.keySet();
        String text = "";
        for (String key : keySet) {
            try {
                text = text + "\n[" + i + "]> " + this.entries.get(key).describe();
            } catch (Throwable e) {
            }
            // The index advances even when an entry fails to describe itself
            i++;
        }
        return text;
    }
}
