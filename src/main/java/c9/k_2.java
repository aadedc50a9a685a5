package c9;

/**
 * How shareIn shares a flow (kotlinx's SharingConfig): a the extra buffer beyond the replay, b the
 * upstream, c what a full buffer does, d the context the sharing runs in.
 */
public final class k_2 {
    public final int a;
    public final hi.f_2 b;
    public final gi.a_2 c;
    public final jh.k_2 d;

    /**
     * The four settings are stored as given; nothing here checks or clamps them.
     */
    public k_2(int a, hi.f_2 b, gi.a_2 c, jh.k_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
