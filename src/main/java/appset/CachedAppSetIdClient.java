/*
 * Serves app set ID requests from the Play services client. Through a kind-0 TaskAdapter
 * continuation, it answers some failure codes from a shared AppSetIdCache.
 */
package appset;

import android.content.Context;

import availability.PlayServicesChecker;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

public final class CachedAppSetIdClient implements AppSetIdClient{
    public final AppSetIdCache cache;
    public final GmsAppSetIdClient client;

    @Override
    public final Task getAppSetIdInfo() {
        return this.client.getAppSetIdInfo().continueWithTask(new TaskAdapter(this, 0));
    }

    public CachedAppSetIdClient(Context context) {
        PlayServicesChecker api = PlayServicesChecker.INSTANCE;
        this.client = new GmsAppSetIdClient(context, api);
        AppSetIdCache instance;
        // The cache is created once per process under the class lock, from the application context
        // rather than the caller's.
        synchronized (AppSetIdCache.class) {
            if (AppSetIdCache.instance == null) {
                AppSetIdCache.instance = new AppSetIdCache(context.getApplicationContext());
            }
            instance = AppSetIdCache.instance;
        }
        this.cache = instance;
    }
}
