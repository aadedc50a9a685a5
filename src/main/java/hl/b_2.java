package hl;

/**
 * A value one of h4.f_2's tests looks for.
 */
public class b_2 {
}
