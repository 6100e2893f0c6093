// Stands in for Compose's ImageBitmap under its shrunk name.
package unnamed;

import android.graphics.Bitmap;

public final class c8 extends LoadedImage {
    public c8(Bitmap bitmap) {
        super(bitmap);
    }
}
