package bj;

/**
 * A value shared by the entries of cj.
 */
public final class v_2 {
}
