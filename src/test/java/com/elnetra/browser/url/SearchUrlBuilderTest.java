/*
 * Checks that a search URL built from the template in the browser's common prefs carries the
 * locale and a form-encoded query.
 */
package com.elnetra.browser.url;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchUrlBuilderTest {
    @Test
    public void fillsTheTemplateFromBrowserCommonPrefs() {
        // With the default locale set to US, hl becomes en_US; the query is UTF-8 encoded with +
        // for spaces, so é becomes %C3%A9.
        Locale.setDefault(Locale.US);
        assertEquals("https://www.google.com/search?ie=auto&oe=auto&hl=en_US&q=caf%C3%A9+au+lait",
                SearchUrlBuilder.buildSearchUrl(RuntimeEnvironment.getApplication(), "café au lait"));
    }
}
