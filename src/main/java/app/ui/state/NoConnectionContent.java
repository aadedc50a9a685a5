/*
 * Error content for a lost connection, with all five resource ids fixed by field initialisers, so
 * every instance returns the same icon, title, body, retry and close values.
 */
package app.ui.state;

import ixvelio.app.valvotec.R;

public final class NoConnectionContent implements ErrorContent {
    public final Integer iconRes = R.drawable.ic_connection_lost;
    public final Integer titleRes = R.string.popup_error_no_connection_title;
    public final Integer bodyRes = R.string.popup_error_no_connection_body;
    public final Integer retryRes = R.string.common_retry;
    /**
     * Non-null here, unlike TimeoutContent, so both a retry and a close label are supplied.
     */
    public final Integer closeRes = R.string.common_close;

    @Override
    public Integer getRetryRes() {
        return retryRes;
    }

    @Override
    public Integer getTitleRes() {
        return titleRes;
    }

    @Override
    public Integer getBodyRes() {
        return bodyRes;
    }

    @Override
    public Integer getIconRes() {
        return iconRes;
    }

    @Override
    public Integer getCloseRes() {
        return closeRes;
    }
}
