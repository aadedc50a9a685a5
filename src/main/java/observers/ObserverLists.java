package observers;

import java.util.List;

/** Observer list helpers. */
public final class ObserverLists {
    private ObserverLists() {
    }

    /** Adds the observer to the list under the list's lock. */
    public static void add(List<Object> observers, Object observer) {
        // Locks the list object itself, so readers must synchronize on the same list.
        synchronized (observers) {
            observers.add(observer);
        }
    }
}
