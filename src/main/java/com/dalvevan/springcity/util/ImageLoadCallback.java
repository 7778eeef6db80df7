/*
 * Receives image loading events: a start notice, then the resulting Bitmap, which may be null.
 */
package com.dalvevan.springcity.util;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    public void onLoadStart();
    public void onBitmapLoaded(Bitmap result);
}
