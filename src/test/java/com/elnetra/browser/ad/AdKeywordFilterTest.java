package com.elnetra.browser.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdKeywordFilterTest {
    @Test
    public void filtersTextHoldingAKeywordOfAfDb() throws Exception {
        AdKeywordFilter filter = AdKeywordFilter.getInstance(RuntimeEnvironment.getApplication());
        long deadline = System.currentTimeMillis() + 5000;
        while (!filter.containsKeyword("casino") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(filter.containsKeyword("Best online casino bonus"));
        assertFalse(filter.containsKeyword("Weather for the weekend"));
        assertFalse(filter.containsKeyword(""));
    }
}
