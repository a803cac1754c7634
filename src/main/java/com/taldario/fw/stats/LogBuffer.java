package com.taldario.fw.stats;

import java.util.HashMap;
import java.util.Set;

/**
 * Holds a static string-keyed map of object sets; reset does nothing.
 */
public final class LogBuffer {

    private static final HashMap<String, Set<Object>> listenerRegistry = new HashMap<String, Set<Object>>();

    public static void reset() {
    }


}
