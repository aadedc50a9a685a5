package app.coroutines.context;

/**
 * The element that intercepts continuations (a dispatcher); its key is v7.d_2.i, and it is kept
 * outermost when contexts are combined.
 */
public interface InterceptorElement extends Element {
}
