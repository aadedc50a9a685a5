package api;

import blocking.BlockingCalls;

import checks.NullChecks;

import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Route;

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
    public final Request authenticate(Route route, Response response) {
        NullChecks.checkNotNullParameter(response, "response");
        // Runs the refresh synchronously on the calling network thread; a null result stops the
        // retry.
        return (Request) BlockingCalls.runBlocking(new RefreshTokenAction(this, response, null));
    }
}
