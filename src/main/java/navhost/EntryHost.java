package navhost;

/**
 * What shows navigation entries; it watches the lifecycle of each entry it shows.
 */
public final class EntryHost {
}
