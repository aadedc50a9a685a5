package api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every https request to the local stand-in server (the valvotec.server setting) instead of
 * its host: https://HOST/PATH?Q becomes SERVER/HOST/PATH?Q (see stubs/server/LocalServer.java).
 */
public final class LocalServerInterceptor implements Interceptor {
    private final String server;

    public LocalServerInterceptor(String server) {
        // One trailing slash is trimmed, so "SERVER/" does not give a double slash below.
        this.server = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Plain http requests go through unchanged.
        if (!url.isHttps()) {
            return chain.proceed(request);
        }
        String query = url.encodedQuery();
        // The original port is not carried over. HttpUrl.get throws on a malformed server value.
        HttpUrl target = HttpUrl.get(server + "/" + url.host() + url.encodedPath() + (query != null ? "?" + query : ""));
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
