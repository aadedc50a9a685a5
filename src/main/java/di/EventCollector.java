package di;

import okhttp3.EventListener;

/**
 * The HTTP client's event listener; it reacts to none of the events.
 */
public final class EventCollector extends EventListener {
}
