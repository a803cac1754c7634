package com.elnetra.browser.recommendwebsites;

/**
 * A recommended site: its title, address, and its icon, bundled (iconRes) or at iconUrl.
 */
public final class WebSite {
    public String title;
    public String url;
    public String iconUrl;
    public int iconRes;

    public WebSite() {
    }

    public WebSite(String title, String url, int iconRes) {
        this.title = title;
        this.url = url;
        this.iconRes = iconRes;
    }
}
