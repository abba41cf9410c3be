// Stand-in (stubs/) for Glide's bitmap request builder: decodes the model on a worker thread into a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.*;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.*;
import java.net.*;
import java.util.concurrent.*;

public class RequestBuilder {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "glide-worker");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Object model;
    private boolean centerCrop;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** As bitmap. */
    public RequestBuilder asBitmap() { return this; }

    /** Center-crop to the target size. */
    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Disk-cache strategy: ignored, nothing is cached. */
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) { return this; }

    /** Starts the load into the target, replacing the view's previous load. */
    public BitmapImageViewTarget into(BitmapImageViewTarget target) {
        ImageView view = target.getView();
        Glide.clear(view);
        Load load = new Load();
        view.setTag(ViewTarget.getTagId(), load);
        target.getSize((width, height) -> WORKERS.execute(() -> {
            Bitmap bmp = null;
            Exception error = null;
            try {
                if (!load.cancelled) bmp = decode(width, height);
            } catch (Exception ex) {
                error = ex;
            }
            Bitmap result = bmp;
            Exception failure = error;
            MAIN.post(() -> {
                if (load.cancelled || view.getTag(ViewTarget.getTagId()) != load) return;
                if (result != null) target.onResourceReady(result);
                else target.onLoadFailed(failure);
            });
        }));
        return target;
    }

    private Bitmap decode(int w, int h) throws IOException {
        // Only http or https strings are downloaded, and each load fetches them again because
        // nothing is cached; any other string is opened as a file path, so content or asset URI
        // strings that Glide can load fail to decode here.
        byte[] bytes = model instanceof String && ((String) model).matches("(?i)https?://.*") ? download((String) model) : null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(bytes, o);
        o.inSampleSize = 1;
        while (w > 0 && h > 0 && o.outWidth / (o.inSampleSize * 2) >= w && o.outHeight / (o.inSampleSize * 2) >= h) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bmp = decode(bytes, o);
        if (bmp == null) throw new IOException("Cannot decode " + model);
        if (!centerCrop || w <= 0 || h <= 0 || (bmp.getWidth() == w && bmp.getHeight() == h)) return bmp;
        float s = Math.max((float) w / bmp.getWidth(), (float) h / bmp.getHeight());
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate((w - bmp.getWidth() * s) / 2f, (h - bmp.getHeight() * s) / 2f);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bmp, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private Bitmap decode(byte[] bytes, BitmapFactory.Options o) {
        if (bytes != null) return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (model instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) model, o);
        if (model instanceof File || model instanceof String) return BitmapFactory.decodeFile(model.toString(), o);
        throw new IllegalArgumentException("Unsupported model " + model);
    }

    private static byte[] download(String url) throws IOException {
        URLConnection c = new URL(url).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        try (InputStream in = c.getInputStream()) { return in.readAllBytes(); }
    }

    static final class Load {
        volatile boolean cancelled;
    }
}
