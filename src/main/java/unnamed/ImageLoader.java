package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.Composer;

/**
 * The app's remembered image decode: the file at path, scaled down to at most about maxSize pixels a side, or
 * null when there is none or it cannot be read.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static LoadedImage rememberImage(int maxSize, UiComposer composer, String path) {
        boolean changed = composer.f(path);
        Object held = composer.L();
        if (changed || held == Composer.Companion.getEmpty()) {
            held = new LoadedImage[]{decode(path, maxSize)};
            composer.j0(held);
        }
        return ((LoadedImage[]) held)[0];
    }

    static LoadedImage decode(String path, int maxSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSize * 2) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : new LoadedImage(bitmap);
    }
}
