package de;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson under its shrunk name: holds the real Gson made with these settings. htmlSafe and
 * useJdkUnsafe are Gson's flags of the same names (both true by default).
 */
public final class n_2 {
    /** Gson's default for the settings an unset flag keeps. */
    public static final int n = 0;

    public final Gson gson;

    public n_2(fe.f_2 excluder, a_2 fieldNamingStrategy, Map instanceCreators, boolean htmlSafe, boolean useJdkUnsafe, u_2 longSerializationPolicy, List factories, List hierarchyFactories, List allFactories, x_2 objectToNumberStrategy, y_2 numberToNumberStrategy) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy.strategy)
                .setLongSerializationPolicy(longSerializationPolicy.policy)
                .setObjectToNumberStrategy(objectToNumberStrategy.strategy)
                .setNumberToNumberStrategy(numberToNumberStrategy.strategy);
        // GsonBuilder escapes HTML by default, so a call is needed only when the flag is false.
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        // JDK Unsafe also stays allowed unless the flag is false; when it is disabled, a class
        // without a no-args constructor cannot be created.
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        this.gson = builder.create();
    }
}
