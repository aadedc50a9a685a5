/*
 * Wraps a Bundle and answers, for a given key, whether the bundle lacks it, giving true when the
 * key is absent. invoke casts its argument to String and forwards it to isKeyMissing; kind only
 * changes the parameter name used in the null-check message.
 */
package app.navigation;

import android.os.Bundle;

import checks.NullChecks;

import callbacks.DoneClickListener;
import lambdas.LambdaBase;

public final class BundleKeyPredicate extends LambdaBase implements DoneClickListener {
    public final int kind;
    public final Bundle bundle;

    public BundleKeyPredicate(int i, Bundle bundle) {
        super(1);
        this.kind = i;
        this.bundle = bundle;
    }

    public final Boolean isKeyMissing(String str) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull(str, "argName");
                return Boolean.valueOf(!this.bundle.containsKey(str));
            default:
                NullChecks.checkParameterNotNull(str, "key");
                return Boolean.valueOf(!this.bundle.containsKey(str));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return isKeyMissing((String) obj);
            default:
                return isKeyMissing((String) obj);
        }
    }
}
