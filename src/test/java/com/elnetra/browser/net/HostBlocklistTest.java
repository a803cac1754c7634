package com.elnetra.browser.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks that the blocklist blocks the hosts listed in its asset and lets other URLs through,
 * including malformed and empty input.
 */
@RunWith(RobolectricTestRunner.class)
public class HostBlocklistTest {

    @Test
    public void blocksHostsListedInTheAssetAndLetsOthersThrough() throws Exception {
        HostBlocklist blocklist = HostBlocklist.getInstance(RuntimeEnvironment.getApplication());
        // The test polls for up to 20 s until a known listed host is blocked, because the list is
        // filled in the background after getInstance returns.
        long deadline = System.currentTimeMillis() + 20000;
        while (!blocklist.isBlocked("http://doubleclick.net/") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // A subdomain of a listed host and an upper-case host are both blocked, and the path and
        // query play no part.
        assertTrue(blocklist.isBlocked("https://www.doubleclick.net/ad?x=1"));
        assertTrue(blocklist.isBlocked("http://ADS.yahoo.com/banner"));
        assertFalse(blocklist.isBlocked("https://example.org/page"));
        assertFalse(blocklist.isBlocked("not a url"));
        assertFalse(blocklist.isBlocked(""));
    }
}
