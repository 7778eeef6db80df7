/*
 * Loads remote images into a view's background. Each load call encodes the address, checks a
 * static cache of soft references keyed by address plus size, then downloads on a new thread with
 * downloadSampled. The result goes to a Handler, which caches it and sets it on the view on the
 * calling thread. loadImage uses a fixed 120 by 100 size and rounds the corners; loadImageSized
 * uses the given size, shows a placeholder first and keeps square corners.
 */
package com.dalvevan.springcity.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvalin.R;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class ImageLoader {
    Handler handler;
    String sizeKey;
    String encodedUrl = "";
    public Bitmap bitmap = null;
    /**
     * Shared by every instance. Soft references let the system reclaim cached drawables under
     * memory pressure, after which get() returns null and the entry counts as a miss.
     */
    static Map<String, SoftReference<BitmapDrawable>> imageCache = new HashMap<String, SoftReference<BitmapDrawable>>();

    /**
     * Draws an opaque rounded rectangle with a 15 pixel corner radius, then paints the source in
     * SRC_IN mode so it shows only where that rectangle is. The corners of the returned ARGB_8888
     * copy become transparent; the gray color matters only for its full alpha.
     */
    public static Bitmap roundCorners(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, 15, 15, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);
        return output;
    }

    /**
     * Downloads twice: a bounds-only pass reads the image size, then a second request decodes with
     * a power-of-two inSampleSize. Returns null if either pass fails.
     */
    public static BitmapDrawable downloadSampled(String url, int width, int height) {
        BitmapDrawable drawable = null;
        try {
            final URL aURL = new URL(url);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = aURL.openStream();
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int scale = 1;
            int w = options.outWidth;
            int h = options.outHeight;

            // Compares the shorter side of each. For an 800 by 600 image and a 120 by 100 target,
            // w is 600 and width is 100. Halving gives 300, then 150, so scale is 4, and it stops
            // since 75 is under 100. The bitmap decodes at 200 by 150.
            w = w < h ? w : h;
            width = width < height ? width : height;
            while (w / 2 >= width) {
                w /= 2;
                scale *= 2;
            }

            options.inJustDecodeBounds = false;
            final BitmapFactory.Options tempOptions = new BitmapFactory.Options();
            tempOptions.inSampleSize = scale;
            in = aURL.openStream();
            final Bitmap bm = BitmapFactory.decodeStream(in, null, tempOptions);
            in.close();
            if (bm != null) {
                drawable = new BitmapDrawable(bm);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }


    public final void loadImage(final String url, final View view) {
        encodedUrl = "";
        // Every character from 0x4e00 up is URL-encoded on its own with the platform default
        // charset; other characters, spaces included, pass through unchanged.
        for (int k = 0; k < url.length(); k++) {
            char ltr = url.charAt(k);
            String str = ltr + "";
            if (ltr >= 0x4e00 && ltr <= 0x29fa5) {
                str = URLEncoder.encode(str);
            }
            encodedUrl = encodedUrl + str;
        }
        // Joins the numbers as text, so the cache key suffix is "120100".
        sizeKey = 120 + "" + 100;
        // This call's address and key, kept for its handler and thread when the loader is called again.
        final String encodedUrl = this.encodedUrl;
        final String sizeKey = this.sizeKey;
        // A cache hit sets the stored drawable at once, but the download below still runs and sets
        // a new one when it arrives.
        if (imageCache.containsKey(encodedUrl + sizeKey)
                && imageCache.get(encodedUrl + sizeKey).get() != null) {
            view.setBackgroundDrawable(imageCache.get(encodedUrl + sizeKey).get());
        }
        // Created without a Looper argument, so it binds to the calling thread's Looper. The
        // method must therefore be called from a thread that has one, normally the main thread,
        // where the view is then updated.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                // Only messages tagged with the same number the thread sets are handled; any other
                // is passed on untouched.
                if (msg.what == 18) {
                    final BitmapDrawable bitmap = (BitmapDrawable) msg.obj;
                    final SoftReference<BitmapDrawable> softReference = new SoftReference<BitmapDrawable>(bitmap);
                    imageCache.put(encodedUrl + sizeKey, softReference);
                    if (bitmap != null) {
                        view.setBackgroundDrawable(bitmap);
                    }
                }
                super.handleMessage(msg);
            }
        };
        new Thread() {
            @Override
            public void run() {
                BitmapDrawable bmd = downloadSampled(encodedUrl, 120, 100);

                // Only a successful download is rounded and posted. On failure nothing is sent,
                // and the view keeps what it showed before.
                if (bmd != null) {
                    final Bitmap rounded = roundCorners(bmd.getBitmap());
                    bmd = new BitmapDrawable(rounded);
                    final Message msg = handler.obtainMessage();
                    msg.what = 18;
                    msg.obj = bmd;
                    handler.sendMessage(msg);
                }
                super.run();
            };
        }.start();
    }

    public final void loadImageSized(final String url, final View view, final int width, final int height) {
        // The placeholder stays until a cached or downloaded drawable replaces it, so it remains
        // after a failed download.
        view.setBackgroundResource(R.drawable.ucai_logo);
        encodedUrl = "";
        for (int k = 0; k < url.length(); k++) {
            char ltr = url.charAt(k);
            String str = ltr + "";
            if (ltr >= 0x4e00 && ltr <= 0x29fa5) {
                str = URLEncoder.encode(str);
            }
            encodedUrl = encodedUrl + str;
        }
        sizeKey = width + "" + height;
        final String encodedUrl = this.encodedUrl;
        final String sizeKey = this.sizeKey;
        if (imageCache.containsKey(encodedUrl + sizeKey)
                && imageCache.get(encodedUrl + sizeKey).get() != null) {
            view.setBackgroundDrawable(imageCache
                    .get(encodedUrl + sizeKey).get());
        }
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                if (msg.what == 18) {
                    final BitmapDrawable bitmap = (BitmapDrawable) msg.obj;
                    final SoftReference<BitmapDrawable> softReference = new SoftReference<BitmapDrawable>(
                            bitmap);
                    // Unlike loadImage, this also caches a null result. The entry then exists but
                    // its get() is null, so the next call treats it as a miss and downloads again.
                    imageCache.put(encodedUrl + sizeKey, softReference);
                    if (bitmap != null) {
                        view.setBackgroundDrawable(bitmap);
                    }
                }
                super.handleMessage(msg);
            }
        };
        new Thread() {
            @Override
            public void run() {
                // Corners are not rounded here; the sampled drawable is posted as is, even when it
                // is null.
                BitmapDrawable bmd = downloadSampled(encodedUrl, width, height);
                final Message msg = handler.obtainMessage();
                msg.what = 18;
                msg.obj = bmd;
                handler.sendMessage(msg);
                super.run();
            }
        }.start();
    }
}
