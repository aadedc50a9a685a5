package snapshots;

import java.util.ArrayList;
import java.util.List;

/** Watches state reads; callbacks are the actions registered to run when observed state changes. */
public final class SnapshotStateObserver {
    /**
     * Not synchronized; concurrent additions need outside locking.
     */
    public final List<Object> callbacks = new ArrayList<>();
}
