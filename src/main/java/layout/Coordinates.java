package layout;

/** Where a laid-out UI node is; size is its width and height in pixels packed as ints (width high). */
public interface Coordinates {
    /**
     * Width sits in the high 32 bits and height in the low 32.
     */
    long size();
}
