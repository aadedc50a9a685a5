package store;

import java.io.IOException;

import android.app.Application;

import okhttp3.Response;

/**
 * The first of the app's interceptors on the HTTP client; it sends each request on unchanged.
 */
public final class AppStore implements ni.e0_2 {
    public final Application application;

    public AppStore(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Neither request nor response is altered; exceptions from the chain reach the caller.
        return chain.proceed(chain.request());
    }
}
