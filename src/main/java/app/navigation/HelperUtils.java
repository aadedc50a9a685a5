/*
 * Collects static helpers for navigation (the last destination reached from a graph's start,
 * cached navigator names), for HTTP (opening a GET connection and merging cached with network
 * headers) and for writing a View's private flags by reflection. Instances implement several
 * callback and factory interfaces, and kind decides which loader build returns. Several of those
 * interface methods have empty bodies. The two static fields keep the reflective field lookup,
 * shared by all instances.
 */
package app.navigation;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.http.headers.HeadersBuilder;
import app.startup.functions.StateHolder;
import app.startup.functions.StateHolderOwner;
import app.text.matches.TextMatching;

import bitmap.BitmapDecodeListener;
import callbacks.LoaderCallback;
import checks.NullChecks;
import engine.PooledEntry;
import executor.ThrowableHandler;
import http.HeaderList;
import loaders.CallbackLoader;
import loaders.LoaderRegistry;
import loaders.SimpleLoader;
import loaders.SourceLoader;
import loaders.SourceLoaderFactory;
import loaders.WrappingLoader;
import network.ConnectionHandle;
import pools.ObjectFactory;
import recycling.BitmapRecycler;
import sequences.SequenceUtils;
import steps.SequenceSteps;

import com.airbnb.epoxy.c1_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

public class HelperUtils implements c1_2, ObjectFactory, ThrowableHandler, SourceLoaderFactory, BitmapDecodeListener {
    /**
     * Static, so it is shared by all instances; setVisibilityFlag fills it, and it stays null if
     * View has no mViewFlags field.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, even a failed one, so a missing field is not looked up
     * again on later calls.
     */
    public static boolean viewFlagsResolved;
    /**
     * Selects which loader build returns: 24 and 25 have their own cases, and any other value gets
     * the default loader.
     */
    public int kind;

    public HelperUtils(int i) {
        this.kind = i;
    }

    public static StateHolder createStateHolder(StateHolderOwner owner) {
        NullChecks.checkParameterNotNull(owner, "owner");
        return new StateHolder(owner);
    }

    /**
     * The connection is opened, set to GET and connected before it is wrapped, so network errors
     * surface here as IOException. A malformed URL also throws here, since MalformedURLException
     * is an IOException.
     */
    public static ConnectionHandle openHttpConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionHandle(httpURLConnection);
    }

    /**
     * Walks the sequence that starts at the graph's start node and follows NESTED_START at each
     * step, keeping only the final element. An empty sequence throws NoSuchElementException.
     */
    public static Destination lastOf(DestinationGraph graph) {
        NullChecks.checkParameterNotNull(graph, "<this>");
        Iterator it = SequenceUtils.generate(graph.findNode(graph.startId, true), SequenceSteps.NESTED_START).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Destination last = (Destination) it.next();
        while (it.hasNext()) {
            last = (Destination) it.next();
        }
        return last;
    }

    /**
     * Results are cached per class in NavigatorNames.cache. A class whose annotation is absent or
     * has an empty value throws IllegalArgumentException and is not cached, so every later call
     * repeats the lookup and throws again.
     */
    public static String getNavigatorName(Class cls) {
        String str;
        LinkedHashMap linkedHashMap = NavigatorNames.cache;
        String str2 = (String) linkedHashMap.get(cls);
        if (str2 == null) {
            NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                str = annotation.value();
            } else {
                str = null;
            }
            if (isNonEmpty(str)) {
                linkedHashMap.put(cls, str);
                str2 = str;
            } else {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for " + cls.getSimpleName());
            }
        }
        NullChecks.checkNotNull(str2);
        return str2;
    }

    public static boolean isNonEmpty(String str) {
        if (str != null && str.length() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void a(String str) {
    }

    @Override
    public final void onBoundsObtained() {
    }

    /**
     * Builds one header list for a cached response checked against a network response. For
     * example, a cached ETag: a and Content-Type: text/html, with a network ETag: b and
     * Content-Type: image/png, gives Content-Type: text/html from the cache and ETag: b from the
     * network.
     */
    public final HeaderList mergeHeaders(HeaderList cachedHeaders, HeaderList networkHeaders) {
        HeadersBuilder headersBuilder = new HeadersBuilder();
        // Names and values are stored alternately in one array, so the number of pairs is half its
        // length.
        int length = cachedHeaders.namesAndValues.length / 2;
        for (int i = 0; i < length; i++) {
            String name = cachedHeaders.name(i);
            String value = cachedHeaders.value(i);
            // Warnings with a 1xx code are dropped.
            if (!TextMatching.textEquals("Warning", name, true) || !TextMatching.textStartsWith(value, "1", false)) {
                // The three content headers and the hop-by-hop headers are always taken from the
                // cache. Any other cached header is kept only when the network list has no header
                // of that name.
                if (TextMatching.textEquals("Content-Length", name, true) || TextMatching.textEquals("Content-Encoding", name, true) || TextMatching.textEquals("Content-Type", name, true)
                        || !isEndToEndHeader(name) || networkHeaders.get(name) == null) {
                    headersBuilder.add(name, value);
                }
            }
        }
        int length2 = networkHeaders.namesAndValues.length / 2;
        for (int j = 0; j < length2; j++) {
            String name = networkHeaders.name(j);
            // Adds the network's end-to-end headers except the three content headers, which were
            // already taken from the cache.
            if (!(TextMatching.textEquals("Content-Length", name, true) || TextMatching.textEquals("Content-Encoding", name, true) || TextMatching.textEquals("Content-Type", name, true)) && isEndToEndHeader(name)) {
                String headerValue = networkHeaders.value(j);
                headersBuilder.add(name, headerValue);
            }
        }
        return headersBuilder.build();
    }

    @Override
    public final Object create() {
        return new PooledEntry();
    }

    @Override
    public final SourceLoader build(LoaderRegistry registry) {
        // Only the one-argument constructor can set 24 or 25. The two-argument one turns those
        // values into 0, which takes the default branch.
        switch (this.kind) {
            case 24:
                return new CallbackLoader(new LoaderCallback(this, 20), 0);
            case 25:
                return new SimpleLoader(0);
            default:
                return new WrappingLoader(registry.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler) {
    }

    /**
     * Returns false for the eight hop-by-hop names listed and true for any other name.
     * mergeHeaders uses it to decide which side supplies each header.
     */
    public final boolean isEndToEndHeader(String str) {
        return (TextMatching.textEquals("Connection", str, true) || TextMatching.textEquals("Keep-Alive", str, true) || TextMatching.textEquals("Proxy-Authenticate", str, true) || TextMatching.textEquals("Proxy-Authorization", str, true) || TextMatching.textEquals("TE", str, true) || TextMatching.textEquals("Trailers", str, true) || TextMatching.textEquals("Transfer-Encoding", str, true) || TextMatching.textEquals("Upgrade", str, true)) ? false : true;
    }

    @Override public final void handle(Throwable throwable) {}

    @Override public final void stop() {}

    /**
     * The second argument is ignored. Values 1 to 8, 10 and 12 to 17 are kept as kind; any other
     * value, such as 9, 11 or 24, becomes 0.
     */
    public HelperUtils(int i, int ignored) {
        switch (i) {
            case 10:
                this.kind = 10;
                return;
            default:
                this.kind = 0;
                return;
            case 1:
                this.kind = 1;
                return;
            case 8:
                this.kind = 8;
                return;
            case 5:
                this.kind = 5;
                return;
            case 12:
                this.kind = 12;
                return;
            case 13:
                this.kind = 13;
                return;
            case 7:
                this.kind = 7;
                return;
            case 2:
                this.kind = 2;
                return;
            case 6:
                this.kind = 6;
                return;
            case 16:
                this.kind = 16;
                return;
            case 3:
                this.kind = 3;
                return;
            case 15:
                this.kind = 15;
                return;
            case 17:
                this.kind = 17;
                return;
            case 14:
                this.kind = 14;
                return;
            case 4:
                this.kind = 4;
                return;
        }
    }

    public void setVisibilityFlag(int i, View view) {
        if (!viewFlagsResolved) {
            try {
                // Reads a private field of View by reflection. If it is absent, the
                // NoSuchFieldException is swallowed and viewFlagsField stays null.
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            viewFlagsResolved = true;
        }
        Field field = viewFlagsField;
        // If the field could not be found, the call does nothing, and an IllegalAccessException is
        // swallowed in the same way. For example, stored flags 0x4 with i = 8 give 8 | (0x4 &
        // ~0xC) = 8. Bits of i outside 0xC are ORed in as well.
        if (field != null) {
            try {
                // Replaces the visibility bits (mask 0xC) with the given value.
                field.setInt(view, i | (field.getInt(view) & (-13)));
            } catch (IllegalAccessException e) {
            }
        }
    }
}
