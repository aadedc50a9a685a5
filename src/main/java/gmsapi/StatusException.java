package gmsapi;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Play services' ApiException under the name the app-set code gives it; status is its Status. */
public final class StatusException extends ApiException {
    public final Status status;

    public StatusException(Status status) {
        super(status);
        // The same Status that was passed to ApiException, readable here as a field.
        this.status = status;
    }
}
