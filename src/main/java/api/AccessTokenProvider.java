/*
 * Builds a signed HS256 JWT for API calls and returns it with its expiry in epoch milliseconds, or
 * null when any step throws. The base time comes from the time service inside credentialStore,
 * synced first when it reports no time, with the device clock as the fallback. The lifetime comes
 * from the fetched app config. The signing key is a non-blank remote string, or else the bundled
 * api_key resource.
 */
package api;

import android.app.Application;
import android.content.Context;

import app.text.matches.StringChecks;

import checks.NullChecks;

import clock.NetworkClock;

import app.billing.AppConfig;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import logging.AppLogger;

import model.TokenInfo;

import ixvelio.app.valvotec.R;

import time.ClockTime;

public final class AccessTokenProvider {
    public final NetworkClock credentialStore;
    public final Context context;

    public AccessTokenProvider(NetworkClock credentialStore, Application context) {
        this.credentialStore = credentialStore;
        this.context = context;
    }

    public final TokenInfo generateAccessToken() {
        TokenInfo tokenInfo;
        try {
            NetworkClock networkClock = this.credentialStore;
            ClockTime currentTime = networkClock.timeService.currentTime();
            // Sync runs only when the service has no current time, so a time it already holds is
            // reused as is.
            if ((currentTime != null ? Long.valueOf(currentTime.timeMillis) : null) == null) {
                networkClock.timeService.sync();
            }
            // The device clock is used only if the service still has no time after the sync.
            long baseTime = System.currentTimeMillis();
            ClockTime syncedTime = networkClock.timeService.currentTime();
            if (syncedTime != null) {
                long syncedMillis = syncedTime.timeMillis;
                baseTime = syncedMillis;
            }
            AppConfig appConfig = AppConfig.INSTANCE;
            Integer jwtDurationInMinutes = AppConfig.loadFetchConfig().getJwtDurationInMinutes();
            // The lifetime is in minutes and is 5 when the config gives none. For example, 5 gives
            // baseTime + 300000 ms, and 10 gives baseTime + 600000 ms.
            long expiration = baseTime + (60000L * (jwtDurationInMinutes != null ? jwtDurationInMinutes.intValue() : 5));
            // A non-blank remote key takes precedence over the bundled one
            String apiKey = com.bumptech.glide.f_2.P().getString("KEY_API_KEY");
            if (StringChecks.isBlank(apiKey)) {
                apiKey = null;
            }
            if (apiKey == null) {
                apiKey = this.context.getString(R.string.api_key);
                NullChecks.checkNotNullExpressionValue(apiKey, "getString(...)");
            }
            // The expiry claim and the returned expiredAt use the same value, so callers can cache
            // the token until that moment.
            String jwt = Jwts.builder().setSubject("ignore").claim("platform", "android").claim("version", "1.9.3").setExpiration(new Date(expiration)).signWith(SignatureAlgorithm.HS256, apiKey).compact();
            NullChecks.checkNotNull(jwt);
            tokenInfo = new TokenInfo(expiration, jwt);
        } catch (Exception e) {
            AppLogger.logger.error(e);
            tokenInfo = null;
        }
        return tokenInfo;
    }
}
