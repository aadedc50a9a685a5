package navigation;

import java.util.ArrayList;

/**
 * A group of navigation entries and the keys they hold.
 */
public final class NavigationGroup {
    /**
     * Starts empty and is never replaced; callers add keys to this list.
     */
    public final ArrayList keys = new ArrayList();
}
