// Stands in for a Compose UI ViewOutlineProvider under a readable name; tag 1 casts no shadow (a clear rectangle).
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutline extends ViewOutlineProvider {
    public final byte tag;

    public RoundedOutline(byte tag) {
        this.tag = tag;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0f);
    }
}
