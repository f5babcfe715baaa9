// A stand-in for uCrop (com.yalantis:ucrop), which no registry serves for androidx.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops without a crop screen: the centred largest part of the source with the aspect ratio. */
public final class UCrop {
    public static final int REQUEST_CROP = 69;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private float ratioX;
    private float ratioY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    /**
     * Options are ignored in this stub, unlike uCrop, which puts them into the crop screen's
     * intent.
     */
    public UCrop withOptions(Options options) {
        return this;
    }

    /** Crops off the main thread, then hands the result to the fragment as the crop screen would. */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment) {
        ContentResolver resolver = context.getContentResolver();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = crop(resolver);
            main.post(() -> {
                if (fragment.isAdded()) {
                    // A failed crop comes back here as RESULT_CANCELED with no intent, unlike
                    // uCrop, which reports a failure with its own error result code and the error
                    // in the intent.
                    fragment.onActivityResult(REQUEST_CROP, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                            ok ? new Intent().putExtra(EXTRA_OUTPUT_URI, destination) : null);
                }
            });
        }).start();
    }

    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    private boolean crop(ContentResolver resolver) {
        Bitmap src;
        try (InputStream in = resolver.openInputStream(source)) {
            src = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return false;
        }
        if (src == null) return false;
        int w = src.getWidth();
        int h = src.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (w * ratioY > h * ratioX) w = Math.max(1, Math.round(h * ratioX / ratioY));
            else h = Math.max(1, Math.round(w * ratioY / ratioX));
        }
        Bitmap out = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        try (OutputStream os = resolver.openOutputStream(destination)) {
            return os != null && out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return false;
        }
    }

    public static final class Options {
        /** There is no crop screen here, so no controls to hide. */
        public void setHideBottomControls(boolean hide) {
        }
    }
}
