package api;

import app.text.matches.StringChecks;

import http.Chain;
import http.HttpUrl;
import http.Interceptor;
import http.RawResponse;
import http.Request;

import interceptors.RealInterceptorChain;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;
import logging.LogService;

import util.HttpUtil;

/**
 * Gives the enhance endpoints longer timeouts than other calls.
 */
public final class TimeoutInterceptor implements Interceptor {
    @Override
    public final RawResponse intercept(Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        HttpUrl url = request.url;
        RawResponse response;
        // The second check adds nothing, since any path containing "api/enhance/v2/pro" also
        // contains "api/enhance/v2".
        if (!StringChecks.contains(url.encodedPath(), "api/enhance/v2") && !StringChecks.contains(url.encodedPath(), "api/enhance/v2/pro")) {
            response = realChain.proceed(request);
        } else {
            LogService logService = AppLogger.logger;
            logService.tag("LogService");
            logService.debug("Update timeout for enhance image");
            // Twice the connect timeout is used for the connect, read and write timeouts
            int timeoutMillis = realChain.connectTimeoutMillis * 2;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Timeouts can only be changed before an exchange exists, so this must run as an
            // application interceptor.
            if (realChain.exchange != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
            }
            long timeout = timeoutMillis;
            // The three copies change one timeout each; the final integer argument tells copy
            // which fields keep the chain's current values.
            RealInterceptorChain connectChain = RealInterceptorChain.copy(realChain, 0, null, null, HttpUtil.checkDuration("connectTimeout", timeout, unit), 0, 0, 55);
            if (connectChain.exchange != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
            }
            RealInterceptorChain readChain = RealInterceptorChain.copy(connectChain, 0, null, null, 0, HttpUtil.checkDuration("readTimeout", timeout, unit), 0, 47);
            if (readChain.exchange != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
            }
            response = RealInterceptorChain.copy(readChain, 0, null, null, 0, 0, HttpUtil.checkDuration("writeTimeout", timeout, unit), 31).proceed(request);
        }
        return response;
    }
}
