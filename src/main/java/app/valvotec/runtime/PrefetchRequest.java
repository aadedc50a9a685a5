package app.valvotec.runtime;

import checks.NullChecks;
import coroutines.Job;

/**
 * Pairs a required priority with a job; the job may be null.
 */
public final class PrefetchRequest {
    public final Priority priority;
    public final Job job;

    public PrefetchRequest(Priority priority, Job job) {
        NullChecks.requireParameter(priority, "priority");
        this.priority = priority;
        this.job = job;
    }
}
