package navigation;

/** One destination on a navigation back stack. */
public final class BackStackEntry {
    public final String route;

    public BackStackEntry(String route) {
        this.route = route;
    }
}
