/*
 * Android helpers for a preferences DataStore tied to a Context, a suspending image load, and
 * opening the app's store listing. The delegates array holds the property reference that the
 * preferencesDataStore delegate receives as its KProperty. loadImage turns the callback-based
 * image loader into a suspending call: it parks the caller on a cancellable continuation and hands
 * that continuation to the request's target.
 */
package app.bitmap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import checks.NullChecks;

import kotlin.coroutines.Continuation;

import coroutines.CancellableContinuationImpl;

import androidx.datastore.core.DataStore;

import coil.request.ImageRequest;
import images.ImageRequestBuilder;

import interception.Intrinsics;

import app.editor.layers.LayerItemFactory;

import kotlin.properties.ReadOnlyProperty;

import prefstore.PreferenceDataStoreDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import ixvelio.app.valvotec.screen.home.main.HomeActivity;

public abstract class PreferencesKt {
    /**
     * Its single entry describes a "dataStore" extension on Context and is passed as the KProperty
     * to the delegate's getValue.
     */
    public static final KProperty[] delegates = {new PropertyReference1Impl(PreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * The string is the name given to the delegate; the same instance serves every call to
     * getDataStore2.
     */
    public static final ReadOnlyProperty prefsDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("snap-edit-prefs");

    public static final DataStore getDataStore2(ContextWrapper contextWrapper) {
        NullChecks.checkNotNullParameter(contextWrapper, "<this>");
        return (DataStore) prefsDataStore.getValue(contextWrapper, delegates[0]);
    }

    // Suspends until the image request hands its result to the target.
    public static final Object loadImage(Context context, Uri uri, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, Intrinsics.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.data = uri;
        // The same continuation is passed twice to the target, which is the only route back to the
        // suspended caller.
        imageRequestBuilder.target(new BitmapTarget(cancellableContinuationImpl, cancellableContinuationImpl));
        ImageRequest build = imageRequestBuilder.build();
        LayerItemFactory.getImageLoader(context).enqueue(build);
        // Returns a value at once if the target has already resumed the continuation; otherwise
        // returns the marker that suspends the caller until the target resumes it.
        return cancellableContinuationImpl.getResult();
    }

    public static final void openPlayStoreListing(HomeActivity homeActivity) {
        NullChecks.checkNotNullParameter(homeActivity, "<this>");
        try {
            // The market-scheme URI opens the store app. If no app handles it, startActivity
            // throws ActivityNotFoundException and the web listing is opened instead; that second
            // call can still throw if nothing handles it either.
            homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
        } catch (ActivityNotFoundException unused) {
            homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }
    }
}
