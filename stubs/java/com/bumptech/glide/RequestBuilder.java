// Stand-in for Glide (com.bumptech.glide) (not served here): own small code written from the
// app's calls. into() shows the placeholder at once, then decodes the image off the main thread
// (file paths with BitmapFactory.decodeFile; http/https read from the URL stream into the cache
// directory first, kept there with DiskCacheStrategy.ALL), downsampled to at most 2048 px a side,
// and sets the bitmap, or the error drawable on failure, on the main thread. A newer request into
// the same view supersedes an older one still loading.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestBuilder {
    private static final String TAG = "Glide";
    private static final int MAX_SIDE = 2048;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "glide-standin");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request for each view; only that one may set its result. Main thread only. */
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final String model;
    private DiskCacheStrategy diskCacheStrategy;
    private Drawable placeholder;
    private int errorResId;

    RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public RequestBuilder placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    public RequestBuilder error(int resourceId) {
        this.errorResId = resourceId;
        return this;
    }

    /**
     * Each call decodes the image again, because this stub keeps no memory cache and ties no
     * request to a lifecycle, unlike Glide, which serves repeated loads from memory and clears
     * requests with the host's lifecycle.
     */
    public void into(final ImageView view) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        final Object token = new Object();
        CURRENT.put(view, token);
        view.setImageDrawable(placeholder);
        if (model == null || model.isEmpty()) {
            view.setImageDrawable(errorDrawable(view));
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = decode();
                } catch (Exception | OutOfMemoryError e) {
                    Log.w(TAG, "Load failed for " + model, e);
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CURRENT.get(view) != token) {
                            return;
                        }
                        CURRENT.remove(view);
                        if (result != null) {
                            view.setImageBitmap(result);
                        } else {
                            view.setImageDrawable(errorDrawable(view));
                        }
                    }
                });
            }
        });
    }

    private Drawable errorDrawable(ImageView view) {
        return errorResId != 0 ? AppCompatResources.getDrawable(view.getContext(), errorResId) : null;
    }

    private Bitmap decode() throws IOException {
        String lower = model.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            // With no strategy set, this stub downloads to a temporary file and then deletes it,
            // unlike Glide, whose default AUTOMATIC strategy caches remote data on disk; the
            // folder used here also has no size limit.
            if (diskCacheStrategy != null && diskCacheStrategy.cachesRemote()) {
                File file = new File(new File(context.getCacheDir(), "glide-standin"), cacheName(model));
                if (!file.isFile()) {
                    download(file);
                }
                return decodeFile(file.getPath());
            }
            File temp = File.createTempFile("glide", ".img", context.getCacheDir());
            try {
                download(temp);
                return decodeFile(temp.getPath());
            } finally {
                temp.delete();
            }
        }
        String path = lower.startsWith("file://") ? model.substring("file://".length()) : model;
        return decodeFile(path);
    }

    private static String cacheName(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format(Locale.ROOT, "%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void download(File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(model).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + model);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(target)) {
            throw new IOException("Cannot write " + target);
        }
    }

    private static Bitmap decodeFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Glide downsamples to the target view's size, but this stub only doubles the sample until
        // each side is at most 2048, so a 5000 px wide image gets sample 4 and decodes at 1250 px.
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
