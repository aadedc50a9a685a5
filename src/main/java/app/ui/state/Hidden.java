/*
 * Field-less loading state used through its single shared instance.
 */
package app.ui.state;

public final class Hidden implements LoadingState {
    public static final Hidden instance = new Hidden();
}
