package t5;

/**
 * The image loader's options (coil's ImageLoaderOptions): a add the last-modified time to file
 * cache keys, b watch the network, c respect HTTP cache headers, d how many bitmaps decode at
 * once, e when to apply EXIF orientation (1 never, 2 when it costs little, 3 always).
 */
public final class i_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;

    public i_2(boolean a, boolean b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public i_2() {
        // Defaults: all three flags on, 4 decodes at once, and EXIF orientation applied when it
        // costs little (2).
        this(true, true, true, 4, 2);
    }
}
