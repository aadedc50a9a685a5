package cj;

/**
 * An entry whose value is a.
 */
public final class c_2 {
    /**
     * Fixed at construction; it may be null, and nothing checks it.
     */
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
