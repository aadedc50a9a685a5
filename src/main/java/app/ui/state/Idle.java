/*
 * Field-less loading state, reached through the shared instance field.
 */
package app.ui.state;

public final class Idle implements LoadingState {
    public static final Idle instance = new Idle();
}
