package work;

/**
 * Owns pieces of work; a WorkItem names its owner.
 */
public final class WorkOwner {
}
