// Stands in for foundation's Image under a readable name: an ImageView node, cropped to fill, at alpha.
package unnamed;

import android.widget.ImageView;

public final class ImageViews {
    /**
     * Always crops to fill; Compose's Image takes a contentScale, which defaults to Fit.
     */
    static final NodeFactory IMAGE = context -> {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    };
    static final NodeSetter SET_BITMAP = (node, image) -> ((ImageView) node).setImageBitmap(((LoadedImage) image).bitmap);
    static final NodeSetter SET_ALPHA = (node, alpha) -> ((ImageView) node).setImageAlpha(Math.round((Float) alpha * 255));

    private ImageViews() {
    }

    public static void image(LoadedImage image, UiModifier modifier, float alpha, UiComposer composer, int changed) {
        NodeOps.start(composer, IMAGE, modifier);
        NodeUpdater.set(SET_BITMAP, composer, image);
        NodeUpdater.set(SET_ALPHA, composer, alpha);
        composer.p(true);
    }
}
