/*
 * Doubles the connect, read and write timeouts for requests whose encoded path contains
 * api/enhance/v2, and passes every other request on unchanged. The doubled value comes from the
 * chain's connect timeout. It is applied through three successive chain copies, each changing one
 * timeout, and the request proceeds on the last copy. It has to run as an application interceptor,
 * because a chain that already holds an exchange makes every adjustment throw.
 */
package api;

import app.text.matches.StringChecks;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;

import okhttp3.internal.http.RealInterceptorChain;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;
import logging.LogService;

import okhttp3.internal.Util;

public final class TimeoutInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        HttpUrl url = request.url();
        Response response;
        // Any path containing api/enhance/v2 takes the adjusted branch, and the /pro path contains
        // that text too.
        if (!StringChecks.contains(url.encodedPath(), "api/enhance/v2") && !StringChecks.contains(url.encodedPath(), "api/enhance/v2/pro")) {
            response = realChain.proceed(request);
        } else {
            LogService logService = AppLogger.logger;
            logService.tag("LogService");
            logService.debug("Update timeout for enhance image");
            // Twice the connect timeout is used for the connect, read and write timeouts
            int timeoutMillis = realChain.connectTimeoutMillis() * 2;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // An existing exchange means the chain belongs to a network interceptor, where
            // timeouts are fixed, so an IllegalStateException is thrown instead.
            if (realChain.getExchange$okhttp() != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
            }
            // For example, a 10000 ms connect timeout gives 20000 ms for all three, so a read
            // timeout of 30000 ms is lowered to 20000 ms. A connect timeout of 0, meaning none,
            // stays 0.
            long timeout = timeoutMillis;
            // The three copies change one timeout each and keep the chain's other values.
            RealInterceptorChain connectChain = (RealInterceptorChain) realChain.withConnectTimeout(Util.checkDuration("connectTimeout", timeout, unit), TimeUnit.MILLISECONDS);
            if (connectChain.getExchange$okhttp() != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
            }
            RealInterceptorChain readChain = (RealInterceptorChain) connectChain.withReadTimeout(Util.checkDuration("readTimeout", timeout, unit), TimeUnit.MILLISECONDS);
            if (readChain.getExchange$okhttp() != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
            }
            // checkDuration throws IllegalArgumentException for a negative value or one too large
            // for an int number of milliseconds.
            response = readChain.withWriteTimeout(Util.checkDuration("writeTimeout", timeout, unit), TimeUnit.MILLISECONDS).proceed(request);
        }
        return response;
    }
}
