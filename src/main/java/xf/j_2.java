package xf;

/**
 * What a lazy list knows of its laid-out items; e is the size of the viewport's main axis.
 */
public interface j_2 {
    /**
     * Measured along the list's scroll direction: the height for a vertical list.
     */
    int e();
}
