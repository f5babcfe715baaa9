// A stand-in for Luban image compression (top.zibin:Luban), which no registry serves.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private Uri uri;
        private String path;
        private int ignoreByKb = 100;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        /**
         * Compresses the image at path (the loaded one when path names no file) to a JPEG in the
         * cache dir; an image of at most ignoreBy KB is returned as it is.
         */
        public File get(String path) throws IOException {
            File dir = new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("no cache dir: " + dir);
            File src = path != null && new File(path).isFile() ? new File(path) : loaded(dir);
            if (src.length() <= ignoreByKb * 1024L) return src;

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getPath(), o);
            int side = Math.max(o.outWidth, o.outHeight);
            // The sample size doubles only while halving again still leaves the longer side at
            // least 1280, so a 4000 px side decodes at 2 and a 2000 px side at 1. This differs
            // from Luban, which picks its size from bands of side length and aspect ratio.
            o.inSampleSize = 1;
            while (side / (o.inSampleSize * 2) >= MAX_SIDE) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), o);
            if (bitmap == null) throw new IOException("not an image: " + src);
            File out = File.createTempFile("luban_", ".jpg", dir);
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private File loaded(File dir) throws IOException {
            if (this.path != null && new File(this.path).isFile()) return new File(this.path);
            if (uri == null) throw new IOException("no image to compress");
            File copy = File.createTempFile("luban_src_", null, dir);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(copy)) {
                if (in == null) throw new IOException("cannot open " + uri);
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            }
            return copy;
        }
    }
}
