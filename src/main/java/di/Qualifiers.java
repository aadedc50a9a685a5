package di;

import app.di2.ReleaseOptionsHolder;

/**
 * The module the HTTP client's definitions belong to.
 */
public final class Qualifiers {
    /**
     * The same object as ReleaseOptionsHolder.releaseOptions, read when this class initialises.
     */
    public static final uj.a_2 qualifier = ReleaseOptionsHolder.releaseOptions;

    private Qualifiers() {
    }
}
