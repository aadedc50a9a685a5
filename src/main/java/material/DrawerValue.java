package material;

/** Where a navigation drawer rests. */
public enum DrawerValue {
    Closed,
    Open
}
