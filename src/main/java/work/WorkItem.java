package work;

/**
 * A piece of work and who owns it.
 */
public final class WorkItem {
    /**
     * Set once, so a WorkItem never moves to another owner.
     */
    public final WorkOwner owner;

    public WorkItem(WorkOwner owner) {
        this.owner = owner;
    }
}
