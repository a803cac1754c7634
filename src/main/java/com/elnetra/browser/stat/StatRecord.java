/*
 * Holds an event count and its timestamp, and renders them as a JSON object keyed "1" and "2".
 */
package com.elnetra.browser.stat;

import org.json.JSONObject;

public final class StatRecord {
    public int eventCount;
    public long timestamp;

    /**
     * If put throws, the possibly partial object is returned instead.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("1", this.eventCount);
            json.put("2", this.timestamp);
            return json;
        } catch (Exception e) {
            return json;
        }
    }
}
