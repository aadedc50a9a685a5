/*
 * Holds an Android Context together with an ApiService kept under the name config, both set once.
 */
package app.billing;

import android.content.Context;

import api.ApiService;

public final class ContextConfig {
    public final Context context;
    public final ApiService config;
    public ContextConfig (Context context, ApiService config) {
        this.context = context;
        this.config = config;
    }
}
