package app.ui.state;

public interface ErrorContent extends ErrorState {
    /**
     * String resource. Callers must handle null here and in the other getters, because some
     * implementations return null.
     */
    Integer getRetryRes();

    /**
     * String resource
     */
    Integer getTitleRes();

    /**
     * String resource
     */
    Integer getBodyRes();

    /**
     * Drawable resource
     */
    Integer getIconRes();

    /**
     * String resource
     */
    Integer getCloseRes();
}
