package unnamed;

/** The remembered image decode under its shrunk name. */
public final class sa0 {
    public static c8 K(int maxSize, ol0 composer, String path) {
        return ImageLoader.rememberImage(maxSize, composer, path);
    }
}
