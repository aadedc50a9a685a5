/*
 * Error content for an unknown error, sharing the retry and close labels of NoConnectionContent
 * but with its own icon, title and body. The class is not final, yet its fields and getters are,
 * so subclasses still return these five ids.
 */
package app.ui.state;

import ixvelio.app.valvotec.R;

public class UnknownErrorContent implements ErrorContent {
    public final Integer iconRes = R.drawable.ic_connectivity_error;
    public final Integer titleRes = R.string.popup_error_unknown_title;
    public final Integer bodyRes = R.string.popup_error_unknown_body;
    public final Integer retryRes = R.string.common_retry;
    public final Integer closeRes = R.string.common_close;

    @Override
    public final Integer getRetryRes() {
        return retryRes;
    }

    @Override
    public final Integer getTitleRes() {
        return titleRes;
    }

    @Override
    public final Integer getBodyRes() {
        return bodyRes;
    }

    @Override
    public final Integer getIconRes() {
        return iconRes;
    }

    @Override
    public final Integer getCloseRes() {
        return closeRes;
    }
}
