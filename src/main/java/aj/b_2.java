package aj;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp's HttpLoggingInterceptor under its shrunk name; b is the level, 1 NONE, 2 BASIC,
 * 3 HEADERS, 4 BODY.
 */
public final class b_2 implements Interceptor {
    public int b = 1;
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // b - 1 indexes Level.values(), so b = 3 gives HEADERS. A b outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException on the next request.
        logging.setLevel(HttpLoggingInterceptor.Level.values()[b - 1]);
        return logging.intercept(chain);
    }
}
