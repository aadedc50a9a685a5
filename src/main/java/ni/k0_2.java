package ni;

import okhttp3.OkHttpClient;

/**
 * OkHttp's OkHttpClient under its shrunk name, built from the settings of j0_2.
 */
public final class k0_2 extends OkHttpClient {
    public k0_2(j0_2 builder) {
        // toBuilder is read once here; later changes to the j0_2 fields don't reach this client.
        super(builder.toBuilder());
    }
}
