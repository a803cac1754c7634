/*
 * Checks that AdKeywordFilter reports a match when a keyword occurs inside a longer text. It also
 * checks that reset, followed by getInstance, builds a filter from an af.db written to the app's
 * files directory. The keyword list loads away from the test thread, so both halves poll until a
 * known keyword matches or 20 seconds pass.
 */
package com.elnetra.browser.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdKeywordFilterTest {
    @Test
    public void filtersTextHoldingAKeywordOfAfDb() throws Exception {
        AdKeywordFilter filter = AdKeywordFilter.getInstance(RuntimeEnvironment.getApplication());
        // Polls every 20 ms for at most 20 seconds. If the list never loads, the loop ends and the
        // assertions below fail rather than hanging.
        long deadline = System.currentTimeMillis() + 20000;
        while (!filter.containsKeyword("casino") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(filter.containsKeyword("Best online casino bonus"));
        assertFalse(filter.containsKeyword("Weather for the weekend"));
        // Empty text is expected not to match.
        assertFalse(filter.containsKeyword(""));

        // The cloud updater stores a new af.db in the files directory; reset reads it.
        File updated = new File(RuntimeEnvironment.getApplication().getFilesDir(), "af.db");
        try (FileOutputStream out = new FileOutputStream(updated)) {
            out.write("weekend\n".getBytes("UTF-8"));
        }
        // After reset, a fresh getInstance call is needed; the test drops the old reference and
        // polls the new instance.
        filter.reset();
        filter = AdKeywordFilter.getInstance(RuntimeEnvironment.getApplication());
        deadline = System.currentTimeMillis() + 20000;
        while (!filter.containsKeyword("weekend") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(filter.containsKeyword("Weather for the weekend"));
        // "casino" no longer matches, so the written file replaces the earlier list rather than
        // adding to it.
        assertFalse(filter.containsKeyword("Best online casino bonus"));
        // The file is removed and the instance reset, so later tests in the same process do not
        // get the one-word list.
        updated.delete();
        filter.reset();
    }
}
