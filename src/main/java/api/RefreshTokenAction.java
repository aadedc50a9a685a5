/*
 * Coroutine body that TokenAuthenticator runs blocking when a response calls for reauthentication.
 * It forces a time sync, generates a new token, and hands the token and its expiry on under the
 * ACCESS_TOKEN keys. It then returns a copy of the rejected response's request with its
 * Authorization header replaced. A null result, when generation fails, tells OkHttp's
 * authenticator mechanism not to retry.
 */
package api;

import okhttp3.Headers;

import checks.NullChecks;

import kotlin.collections.MapsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import callbacks.MenuCallback;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import model.TokenInfo;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.internal.Util;

public final class RefreshTokenAction extends SuspendLambda implements MenuCallback {
    public final Response $response;
    public final TokenAuthenticator this$0;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public RefreshTokenAction(TokenAuthenticator tokenAuthenticator, Response rawResponse, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tokenAuthenticator;
        this.$response = rawResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so every run starts from the
        // lambda's initial state with no leftover result.
        return ((RefreshTokenAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTokenAction(this.this$0, this.$response, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(result);
        Request newRequest = null;
        TokenAuthenticator authenticator = this.this$0;
        // The sync runs every time here, unlike in AccessTokenProvider, so the new token's expiry
        // is based on a just-synced time and not on whatever time was already held.
        authenticator.tokenProvider.credentialStore.timeService.sync();
        TokenInfo token = authenticator.tokenProvider.generateAccessToken();
        if (token != null) {
            String accessToken = token.value;
            NullChecks.checkNotNullParameter(accessToken, "value");
            com.bumptech.glide.d_2.c0(com.bumptech.glide.d_2.t(), "ACCESS_TOKEN", accessToken);
            com.bumptech.glide.d_2.a0(token.expiredAt, com.bumptech.glide.d_2.t(), "ACCESS_TOKEN_EXPIRED_AT");
            Request request = this.$response.request();
            request.getClass();
            new LinkedHashMap();
            HttpUrl url = request.url();
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            String method = request.method();
            RequestBody body = request.body();
            Map tags = request.getTags$okhttp();
            // An empty tag map becomes a new empty map; otherwise the tags are copied. Either way
            // the new request does not share the original's map.
            Map mutableTags = tags.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(tags);
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // Calling removeAll and then add leaves exactly one Authorization header, replacing
            // whatever value the original request carried.
            headersBuilder.removeAll("Authorization");
            headersBuilder.add("Authorization", "Bearer ".concat(accessToken));
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;
            if (mutableTags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap(mutableTags));
            }
            // The URL, method and body carry over unchanged; only the headers and the tag map are
            // new objects.
            newRequest = new Request(url, method, headersBuilder.build(), body, immutableTags);
        }
        // The result is null when no token could be generated, which ends the retry.
        return newRequest;
    }
}
