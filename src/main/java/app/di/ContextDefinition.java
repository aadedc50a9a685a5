/*
 * Supplies the stored context as the value of a single-instance definition. invoke receives the
 * instance scope and the parameters, requires both to be non-null, and returns the context.
 * Variant 0 returns it cast to Application, so a context that is not an Application fails with
 * ClassCastException. Any other variant returns it as a plain Context.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import checks.NullChecks;

import callbacks.MenuCallback;

import params.ParameterHolder;

import scope.InstanceScope;

import support.BaseLambda;

public final class ContextDefinition extends BaseLambda implements MenuCallback {
    public final int variant;
    public final Context context;

    public ContextDefinition(Context context, int variant) {
        super(2);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object single, Object it) {
        int variant = this.variant;
        Context context = this.context;

        switch (variant) {
            case 0:
                InstanceScope scope = (InstanceScope) single;
                ParameterHolder parameters = (ParameterHolder) it;
                NullChecks.checkNotNull(scope, "$this$single");
                NullChecks.checkNotNull(parameters, "it");
                return (Application) context;

            default:
                InstanceScope contextScope = (InstanceScope) single;
                ParameterHolder contextParameters = (ParameterHolder) it;
                NullChecks.checkNotNull(contextScope, "$this$single");
                NullChecks.checkNotNull(contextParameters, "it");
                return context;
        }
    }
}
