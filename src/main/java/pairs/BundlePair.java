package pairs;

/** A key and the value to put under it in a Bundle (bundleOf's key to value pair). */
public class BundlePair {
    public final String first;
    public final Object second;

    /**
     * Neither value is checked; second may be null.
     */
    public BundlePair(String first, Object second) {
        this.first = first;
        this.second = second;
    }
}
