package http;

import okhttp3.Request;

/**
 * OkHttp's Request.Builder, started from an existing request.
 */
public final class RequestBuilder extends Request.Builder {
    public RequestBuilder(Request request) {
        // The builder starts with the request's URL, method, headers, body and tags, so only
        // changed parts need setting.
        super(request);
    }
}
