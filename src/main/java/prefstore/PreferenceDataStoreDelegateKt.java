package prefstore;

import java.util.HashMap;
import java.util.Map;

import kotlin.properties.ReadOnlyProperty;

/**
 * DataStore's preferencesDataStore delegate with its defaults. A DataStore file may have only one
 * instance per process, so every caller naming the same file shares one delegate.
 */
public final class PreferenceDataStoreDelegateKt {
    /**
     * Keyed by file name. Only touched under the class lock held by preferencesDataStore.
     */
    private static final Map<String, ReadOnlyProperty> delegates = new HashMap<>();

    private PreferenceDataStoreDelegateKt() {
    }

    /**
     * Synchronized so that two threads asking for the same new name get one delegate, never two.
     */
    public static synchronized ReadOnlyProperty preferencesDataStore(String name) {
        ReadOnlyProperty delegate = delegates.get(name);
        if (delegate == null) {
            // No corruption handler and no migrations. The SupervisorJob keeps one failed child
            // from cancelling the scope's others.
            delegate = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore(
                    name, null, context -> java.util.Collections.emptyList(),
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                            kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
            delegates.put(name, delegate);
        }
        return delegate;
    }
}
