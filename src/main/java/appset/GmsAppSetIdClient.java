/*
 * Fetches app set ID info from Google Play services after checking that Play services is present
 * at a minimum version. The static API descriptor gives the base client the service name, client
 * factory and callbacks. When the check passes, the call is described by a builder that requires
 * zze.zza and is run through execute. Otherwise an already-failed task is returned.
 */
package appset;

import android.content.Context;

import apiinfo.ApiClientInfo;

import availability.PlayServicesChecker;

import clientfactory.ApiClientFactory;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import gmsapi.ApiClientCallbacks;
import gmsapi.ApiClientOptions;
import gmsapi.ApiClientSettings;
import gmsapi.BaseGoogleApiClient;
import gmsapi.StatusException;

import remotecall.TaskWrapper;

public final class GmsAppSetIdClient extends BaseGoogleApiClient implements AppSetIdClient {
    public static final ApiClientInfo API;

    public final Context context;
    public final PlayServicesChecker googleApiAvailability;

    static {
        ApiClientCallbacks callbacks = new ApiClientCallbacks();
        ApiClientFactory factory = new ApiClientFactory(1);
        API = new ApiClientInfo("AppSet.API", factory, callbacks);
    }

    public GmsAppSetIdClient(Context context, PlayServicesChecker googleApiAvailability) {
        super(context, API, ApiClientOptions.NO_OPTIONS, ApiClientSettings.DEFAULT_SETTINGS);
        this.context = context;
        this.googleApiAvailability = googleApiAvailability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Only an availability result of 0 goes on to the remote call.
        int availabilityCode = this.googleApiAvailability.checkAvailability(212800000, this.context);
        if (availabilityCode == 0) {
            n_2 builder = new n_2();
            builder.b = new Feature[]{zze.zza};
            builder.e = new TaskWrapper(this, 21);
            builder.c = false;
            builder.d = 27601;
            // A new call object is built from the builder together with its features, flag and
            // identifier.
            return execute(0, new n_2(builder, (Feature[]) builder.b, builder.c, builder.d));
        }

        // Status 17 is one of the codes that CachedAppSetIdClient answers from its cache.
        return Tasks.forException(new StatusException(new Status(17, null)));
    }
}
