/*
 * Adds a Bearer Authorization header to requests whose full URL contains the base_endpoint string
 * resource. It leaves other URLs alone, and also any request that already has a non-empty
 * Authorization header. The cached token is reused unless its saved expiry is less than a minute
 * away. In that case AccessTokenProvider makes a new one, and the token and its expiry are handed
 * on under the ACCESS_TOKEN and ACCESS_TOKEN_EXPIRED_AT keys that the reuse branch looks up.
 */
package api;

import android.app.Application;
import android.content.Context;

import app.text.matches.StringChecks;

import checks.NullChecks;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;
import http.RequestBuilder;

import okhttp3.internal.http.RealInterceptorChain;

import java.util.Calendar;

import model.TokenInfo;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.R;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Context context;
    public final AccessTokenProvider tokenProvider;

    public AuthHeaderInterceptor(AccessTokenProvider tokenProvider, Application context) {
        this.tokenProvider = tokenProvider;
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        request.getClass();
        RequestBuilder requestBuilder = new RequestBuilder(request);
        String authorization = request.header("Authorization");
        // A caller-set Authorization header wins, and then no token is read or generated.
        if (authorization == null || authorization.length() == 0) {
            String url = request.url().url().toString();
            NullChecks.checkNotNullExpressionValue(url, "toString(...)");
            Context appContext = this.context;
            String baseEndpoint = appContext.getString(R.string.base_endpoint);
            NullChecks.checkNotNullExpressionValue(baseEndpoint, "getString(...)");
            // This is a plain substring test on the whole URL, so absolute URLs to other hosts get
            // no token.
            if (StringChecks.contains(url, baseEndpoint)) {
                // Regenerate the token when it expires within the next minute
                if (com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.t(), "ACCESS_TOKEN_EXPIRED_AT") - Calendar.getInstance().getTimeInMillis() < 60000) {
                    // For example, an expiry 30000 ms ahead gives 30000 < 60000, so a new token is
                    // made; an expiry 120000 ms ahead reuses the saved one.
                    TokenInfo tokenInfo = this.tokenProvider.generateAccessToken();
                    if (tokenInfo == null) {
                        // When generation fails, the original request is sent without any
                        // Authorization header.
                        return realChain.proceed(request);
                    }
                    String accessToken = tokenInfo.value;
                    requestBuilder.addHeader("Authorization", "Bearer " + accessToken);
                    NullChecks.checkNotNullParameter(accessToken, "value");
                    com.bumptech.glide.d_2.c0(com.bumptech.glide.d_2.t(), "ACCESS_TOKEN", accessToken);
                    Context application = com.bumptech.glide.d_2.t();
                    // The expiry is in epoch milliseconds, the same unit the check above subtracts
                    // from Calendar time.
                    com.bumptech.glide.d_2.a0(tokenInfo.expiredAt, application, "ACCESS_TOKEN_EXPIRED_AT");
                } else {
                    String savedToken = com.bumptech.glide.d_2.F(com.bumptech.glide.d_2.t(), "ACCESS_TOKEN");
                    // A missing saved token still produces a header, consisting of "Bearer " with
                    // nothing after it.
                    if (savedToken == null) {
                        savedToken = "";
                    }
                    requestBuilder.addHeader("Authorization", "Bearer ".concat(savedToken));
                }
            }
        }
        return realChain.proceed(requestBuilder.build());
    }
}
