/*
 * Error content for a timeout; unlike the other ErrorContent types here, its close id is null, so
 * code reading getCloseRes must allow null, and its retry slot holds the got-it label rather than
 * a retry label.
 */
package app.ui.state;

import ixvelio.app.valvotec.R;

public final class TimeoutContent implements ErrorContent {
    public final Integer iconRes = R.drawable.ic_server_outage;
    public final Integer titleRes = R.string.popup_error_timeout_title;
    public final Integer bodyRes = R.string.popup_error_timeout_body;
    public final Integer retryRes = R.string.common_got_it;
    public final Integer closeRes = null;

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
