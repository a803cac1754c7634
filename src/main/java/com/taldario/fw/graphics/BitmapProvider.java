/*
 * Declares one method through which an implementer hands out a Bitmap.
 */
package com.taldario.fw.graphics;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
