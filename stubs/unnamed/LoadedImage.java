// Stands in for Compose's ImageBitmap under a readable name: a decoded Android Bitmap.
package unnamed;

import android.graphics.Bitmap;

public class LoadedImage {
    public final Bitmap bitmap;

    public LoadedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
