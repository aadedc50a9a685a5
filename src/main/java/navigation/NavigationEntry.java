package navigation;

/**
 * One entry of the navigation back stack.
 */
public final class NavigationEntry {
    public final String id;

    /**
     * The id is stored as given; null is not rejected here.
     */
    public NavigationEntry(String id) {
        this.id = id;
    }
}
