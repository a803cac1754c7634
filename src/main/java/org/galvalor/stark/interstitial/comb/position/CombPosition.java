/*
 * Exposes one int position that implementations let callers read and replace.
 */
package org.galvalor.stark.interstitial.comb.position;

public interface CombPosition {

    int getPosition();

    void setPosition(int position);
}
