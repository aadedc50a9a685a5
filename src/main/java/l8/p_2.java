package l8;

/**
 * A value made from the first number of a list.
 */
public final class p_2 {
    public final Integer value;

    public p_2(Integer value) {
        // May be null; the boxed value is stored as given.
        this.value = value;
    }
}
