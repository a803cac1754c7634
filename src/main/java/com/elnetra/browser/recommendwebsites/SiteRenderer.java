package com.elnetra.browser.recommendwebsites;

import java.util.List;

/**
 * The sites parsed from websites.xml, for the view that shows them.
 */
public final class SiteRenderer {
    public final List<WebSite> sites;
    public WebSiteView view;

    public SiteRenderer(List<WebSite> sites) {
        this.sites = sites;
    }
}
