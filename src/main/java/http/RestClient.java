package http;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit: holds the real Retrofit built on the client and base URL with the given factories
 * (Retrofit's own built-in factories, the bk ones, are added by the builder itself).
 */
public class RestClient {
    public final Retrofit retrofit;
    public final boolean validateEagerly;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RestClient(ni.k0_2 client, ni.c0_2 baseUrl, List converterFactories, List callAdapterFactories, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl.url).validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            // The bk converter factories are skipped because the builder adds its built-ins
            // itself; adding them here would list them twice.
            if (!(factory instanceof bk.b_2) && !(factory instanceof bk.z_2)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            // This factory only carries a callback executor. It goes to the builder instead of
            // becoming a call adapter.
            if (factory instanceof bk.m_2) {
                builder.callbackExecutor(((bk.m_2) factory).executor);
            } else if (!(factory instanceof bk.d_2)) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        this.retrofit = builder.build();
        this.validateEagerly = validateEagerly;
    }

    /** The real Retrofit implementation of the service interface, made once. */
    public final synchronized Object service(Class<?> service) {
        // Synchronized, so two threads asking for one interface get the same single instance.
        Object implementation = services.get(service);
        if (implementation == null) {
            implementation = retrofit.create(service);
            services.put(service, implementation);
        }
        return implementation;
    }

    /** Prepares the method's call, so a bad declaration fails now rather than on the first call. */
    public final void loadServiceMethod(Method method) {
        // Retrofit checks all of the interface's methods at creation only when validateEagerly is
        // set.
        service(method.getDeclaringClass());
    }
}
