package com.elnetra.browser.stat;

import org.json.JSONObject;

/**
 * Serialises a count and a timestamp under the short JSON keys "1" and "2".
 */
public final class StatRecord {
    public int eventCount;
    public long timestamp;

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("1", this.eventCount);
            jSONObject.put("2", this.timestamp);
            return jSONObject;
        } catch (Exception e) {
            // On failure, returns the object with whatever fields were already set.
            return jSONObject;
        }
    }
}
