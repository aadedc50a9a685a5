package fe;

import com.google.gson.internal.Excluder;

/**
 * Gson's Excluder under its shrunk name: holds the real one.
 */
public final class f_2 {
    /**
     * The single shared holder of Gson's default excluder; the constructor is private.
     */
    public static final f_2 e = new f_2(Excluder.DEFAULT);

    public final Excluder excluder;

    private f_2(Excluder excluder) {
        this.excluder = excluder;
    }
}
