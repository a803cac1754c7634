package org.welberia.back.surprise.module;

/**
 * Both callbacks are empty; the stored limiter is never read here.
 */
public final class SurpriseLimiterAdapter implements org.galvalor.stark.interstitial.comb.c.a_2 {
    final SurpriseLimiter limiter;

    public SurpriseLimiterAdapter(SurpriseLimiter surpriseLimiter) {
        this.limiter = surpriseLimiter;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a() {
    }
}
