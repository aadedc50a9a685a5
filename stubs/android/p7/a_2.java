// Stand-in for the debug HTTP inspector's interceptor (its library is not served): lets every
// request through unchanged, as the inspector does in a release build.
package p7;

import java.io.IOException;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a_2 implements Interceptor {
    public a_2(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
