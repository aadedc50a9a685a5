package de;

import com.google.gson.LongSerializationPolicy;

/**
 * Gson's LongSerializationPolicy under its shrunk name: holds the real one.
 */
public class u_2 {
    public final LongSerializationPolicy policy;

    /**
     * Wraps the policy as given; n_2 passes it to GsonBuilder.
     */
    public u_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
