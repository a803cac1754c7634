/*
 * Marker for a screen that a pattern-setting presenter drives; it declares no methods.
 */
package com.sellelia.aar.applock.mvp.view;

import com.sellelia.aar.applock.mvp.MvpView;

public interface PatternSetView extends MvpView {
}
