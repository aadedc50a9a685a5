package app.valvotec.layer;

/**
 * A value one of h4.f_2's tests looks for.
 */
public class g_2 {
}
