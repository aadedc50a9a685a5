package compat;

/** The lock ContextCompat keeps for its resource lookups, read by code it was inlined into. */
public final class ResourceCompat {
    public static final Object lock = new Object();

    private ResourceCompat() {
    }
}
