package tuples;

import pairs.BundlePair;

/** A key and the value to put under it in a Bundle, under the name some callers use. */
public final class KeyValuePair extends BundlePair {
    public KeyValuePair(String first, Object second) {
        // Adds nothing to BundlePair; both names take the same arguments.
        super(first, second);
    }
}
