/*
 * Works out which proxies a connection to an address can be tried through. The constructor
 * resolves the proxy list once, reports the start and end of that selection to the event listener,
 * and sets the cursor to the first proxy. hasNext then reports whether untried proxies or failed
 * routes remain.
 */
package routing;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;
import collections.EmptyList;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.Util;

public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;

    /**
     * Starts as the shared empty list and is replaced in the constructor by the resolved list.
     */
    public List proxies;

    /**
     * Index into proxies of the next proxy to try; 0 after construction.
     */
    public int nextProxyIndex;

    public List pendingProxies;

    /**
     * Any entry here makes hasNext return true, even after every proxy has been used.
     */
    public final ArrayList failedRoutes;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        NullChecks.checkNotNullParameter(address, "address");
        NullChecks.checkNotNullParameter(routeDatabase, "routeDatabase");
        NullChecks.checkNotNullParameter(call, "call");
        NullChecks.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists are set to the empty list first, so they are non-null before resolution runs.
        List emptyList = EmptyList.INSTANCE;
        this.proxies = emptyList;
        this.pendingProxies = emptyList;
        this.failedRoutes = new ArrayList();
        HttpUrl httpUrl = address.url();
        eventListener.proxySelectStart(call, httpUrl);
        List resetNextProxy = resetNextProxy(httpUrl, address.proxy());
        this.proxies = resetNextProxy;
        this.nextProxyIndex = 0;
        eventListener.proxySelectEnd(call, httpUrl, resetNextProxy);
    }

    // An explicit proxy wins; otherwise the proxy selector decides, falling back to a direct connection.
    private final List resetNextProxy(HttpUrl httpUrl, Proxy proxy) {
        if (proxy != null) {
            return com.bumptech.glide.f_2.V(proxy);
        }
        URI uri = httpUrl.uri();
        // A URI with no host gets the direct-connection proxy without asking the proxy selector.
        if (uri.getHost() == null) {
            return Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        List<Proxy> select = address.proxySelector().select(uri);
        // A null or empty answer from the selector also falls back to a direct connection, so
        // neither of these two branches returns an empty list.
        if (select == null || select.isEmpty()) {
            return Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        return Util.toImmutableList(select);
    }

    public final boolean hasNext() {
        // Example: with 2 proxies and nextProxyIndex at 2, this returns true only when
        // failedRoutes is non-empty.
        if (this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty()) {
            return true;
        }
        return false;
    }
}
