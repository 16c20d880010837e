/*
 * Fetches network pictures for ImageViews and separately decodes scaled-down picture resources.
 * load shows an optional placeholder, stamps the view's tag with the URL and queues download on a
 * shared pool. The result is posted to a main-looper Handler, which applies it only if the tag
 * still equals that URL, so a reused view that has since asked for another picture ignores the
 * stale one. download reports every failure as null, which load turns into the error resource.
 * decodeBitmap runs synchronously on the caller's thread.
 */
package com.sylavel.pdl.widget.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures from URLs into ImageViews: the download and decoding run on a background
 * thread (plain HttpURLConnection), the picture is set on the main thread.
 */
public class ImageLoader {
    /**
     * Shared by all calls: at most two downloads run at once, and later requests wait in the
     * pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Results go through this to the main thread, the only thread that may change the ImageView.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, 0, 0);
    }

    /**
     * @param placeholder shown while loading, 0 for none
     * @param error       shown when the picture cannot be had, 0 for none
     */
    public static void load(Context context, final String url, final ImageView imageView, int placeholder, final int error) {
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        // The tag marks the latest URL asked for, so an older answer does not overwrite it.
        imageView.setTag(url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null URL never matches, so it never sets a picture; a tag changed by a
                        // later load, or by any other code, drops this result.
                        if (url == null || !url.equals(imageView.getTag())) {
                            return;
                        }
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else if (error != 0) {
                            imageView.setImageResource(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null for a null or empty URL, a non-200 response, an IOException, or bytes
     * BitmapFactory cannot decode; the whole body is held in memory before decoding.
     */
    private static Bitmap download(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15000 ms each to connect and to read, so a stalled server eventually frees the pool
            // thread.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            byte[] bytes = out.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every return path, including the early non-200 return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Decodes a picture resource no larger than needed for width x height: it is read at the
     * largest power-of-two reduction that still covers that size.
     */
    public static Bitmap decodeBitmap(Resources res, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        // A width or height of zero or less keeps the full size (sample size 1).
        if (width > 0 && height > 0) {
            // Doubles while a further halving still covers both sizes: a 2000x1000 resource for
            // 400x300 goes to 2 (1000x500), then 500x250 fails the height, so it stays 2.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
