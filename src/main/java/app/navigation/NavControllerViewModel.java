/*
 * Keeps one ViewModelStore per back stack entry id for as long as this view model lives.
 * getViewModelStore creates a store on first request and returns the same instance afterwards.
 * onCleared clears every store and then empties the map, so an id requested later gets a fresh
 * store.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavViewModelStoreProvider;

import checks.NullChecks;

import viewmodels.ViewModelFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements NavViewModelStoreProvider {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(1);
    /**
     * Keyed by back stack entry id. LinkedHashMap keeps insertion order, so toString lists the ids
     * in the order they were first requested.
     */
    public final LinkedHashMap stores = new LinkedHashMap();

    /** The store of the back stack entry with this id, made on first use. */
    @Override
    public final ViewModelStore getViewModelStore(String backStackEntryId) {
        ViewModelStore store = (ViewModelStore) stores.get(backStackEntryId);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(backStackEntryId, store);
        }
        return store;
    }

    @Override
    public final void onCleared() {
        for (ViewModelStore store : (Collection<ViewModelStore>) stores.values()) {
            store.clear();
        }
        stores.clear();
    }

    @Override
    public final String toString() {
        // Output looks like NavControllerViewModel{hash} ViewModelStores (a, b) for ids a and b,
        // with the identity hash written in hex.
        StringBuilder builder = new StringBuilder("NavControllerViewModel{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("} ViewModelStores (");
        Iterator iterator = stores.keySet().iterator();
        while (iterator.hasNext()) {
            builder.append((String) iterator.next());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append(')');
        String string = builder.toString();
        NullChecks.checkExpressionNotNull(string, "sb.toString()");
        return string;
    }
}
