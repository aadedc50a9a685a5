package bk;

/**
 * Retrofit's CompletableFutureCallAdapterFactory under its shrunk name (see d_2).
 */
public final class i_2 extends d_2 {
    /**
     * The single shared instance; the private constructor allows no other.
     */
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
