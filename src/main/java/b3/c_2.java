package b3;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Merged function objects (shrunk into one class); id 29 is the HTTP client's event listener
 * factory, which gives every call the held listener.
 */
public final class c_2 implements EventListener.Factory {
    public final Object target;
    public final int id;

    public c_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets the same listener instance. id is not checked, so target must be an
        // EventListener.
        return (EventListener) target;
    }
}
