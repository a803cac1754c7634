package com.taldario.fw.stats;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StatsEntry {
    private String key;
    private HashMap<String, Object> properties;
    private HashMap<String, AtomicInteger> counters;
    private volatile int oscCount;

    /**
     * Throws NullPointerException if properties or counters is null; e.g. key k, a=1 and c:2 give
     * "KEY=k [ a=1  ; c:2  OSC=0]".
     */
    public final synchronized String describe() {
        String str = "KEY=" + this.key + " [ ";
        for (String str2 : this.properties.keySet()) {
            str = str + str2 + "=" + this.properties.get(str2) + " ";
        }
        str = str + " ; ";
        for (String str22 : this.counters.keySet()) {
            str = str + str22 + ":" + this.counters.get(str22) + " ";
        }
        return str + " OSC=" + this.oscCount + "]";
    }

    @Override
    public final String toString() {
        // Does not call describe; the output comes from Object's version.
        return super.toString();
    }
}
