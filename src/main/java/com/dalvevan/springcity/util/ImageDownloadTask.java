/*
 * Downloads one image off the main thread with AsyncTask and reports to an ImageLoadCallback.
 * onLoadStart runs on the main thread before the download, and onBitmapLoaded gets the decoded
 * Bitmap afterwards unless the task was cancelled. execute must be given the image URL as a
 * String, and the listener must not be null.
 */
package com.dalvevan.springcity.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageDownloadTask extends AsyncTask {
    private ImageLoadCallback listener;

    public ImageDownloadTask(ImageLoadCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns null on a non-200 response, on any exception, or when BitmapFactory cannot decode
     * the stream, so onBitmapLoaded must accept null.
     */
    private static Bitmap downloadBitmap(String... params) {
        Bitmap result = null;
        try {
            String url = params[0];
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setDoInput(true);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                result = BitmapFactory.decodeStream(in);
                in.close();
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return downloadBitmap((String) params[0]);
    }

    @Override
    protected final void onPostExecute(Object o) {
        Bitmap result = (Bitmap) o;
        super.onPostExecute(result);
        // The listener hears nothing once cancel() has been called on the task.
        if (!isCancelled()) {
            listener.onBitmapLoaded(result);
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        listener.onLoadStart();
    }
}
