package app.ui.state;

/**
 * An error a screen shows, or NoPopup for none.
 */
public interface ErrorState {
}
