package cj;

/**
 * Holds the value shared by the entries.
 */
public final class b_2 {
    /**
     * Created once when the class loads and never replaced.
     */
    public static final bj.v_2 c = new bj.v_2();

    private b_2() {
    }
}
