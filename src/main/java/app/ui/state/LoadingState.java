package app.ui.state;

/**
 * Whether a screen shows its loading dialog: Hidden, Idle or ProgressLoading.
 */
public interface LoadingState {
}
