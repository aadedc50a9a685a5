/*
 * Accepts the item view in a, rejects null and keeps nothing, since the loading entry binds no
 * views.
 */
package ml;

import android.view.View;

import com.airbnb.epoxy.c0_2;

import checks.NullChecks;

public final class LoadingHolder extends c0_2 {

    @Override
    public final void a(View view) {
        NullChecks.checkNotNullParameter(view, "itemView");
    }
}
