/*
 * Formats a keyed record of properties, counters and an OSC count as one debug line, with describe
 * synchronized on the entry.
 */
package com.taldario.fw.stats;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StatsEntry {
    private String key;
    private HashMap<String, Object> properties;
    private HashMap<String, AtomicInteger> counters;
    private volatile int oscCount;

    /**
     * Example: key x, properties {p=1}, counters {c=2} and oscCount 0 give "KEY=x [ p=1  ; c:2
     * OSC=0]". Pairs appear in HashMap iteration order.
     */
    public final synchronized String describe() {
        String text = "KEY=" + this.key + " [ ";
        for (String name : this.properties.keySet()) {
            text = text + name + "=" + this.properties.get(name) + " ";
        }
        text = text + " ; ";
        for (String name : this.counters.keySet()) {
            text = text + name + ":" + this.counters.get(name) + " ";
        }
        return text + " OSC=" + this.oscCount + "]";
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
