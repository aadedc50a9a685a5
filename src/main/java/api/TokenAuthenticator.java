package api;

import blocking.BlockingRunner;

import checks.NullChecks;

import http.Authenticator;
import http.RawResponse;
import http.Request;
import http.Route;

/**
 * Called by the HTTP client when a response is an authentication challenge.
 */
public final class TokenAuthenticator implements Authenticator {
    public final AccessTokenProvider tokenProvider;

    public TokenAuthenticator(AccessTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    // Blocks until a fresh token is generated and the request is rebuilt with it
    @Override
    public final Request authenticate(Route route, RawResponse response) {
        NullChecks.checkNotNullParameter(response, "response");
        // Runs the refresh synchronously on the calling network thread; a null result stops the
        // retry.
        return (Request) BlockingRunner.runBlocking(new RefreshTokenAction(this, response, null));
    }
}
