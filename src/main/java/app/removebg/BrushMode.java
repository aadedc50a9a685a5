package app.removebg;

/**
 * What a brush stroke does to the cutout mask: ERASE removes from the cutout, RESTORE brings the
 * original back. The order matches the editor's tabs, which are selected by ordinal.
 */
public enum BrushMode {
    /**
     * ERASE is ordinal 0, the first tab; RESTORE is 1, the second.
     */
    ERASE,
    RESTORE
}
