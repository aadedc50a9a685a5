/*
 * Pairs a MutatePriority, which must be non-null, with the Job that runs under it; both are fixed
 * at construction.
 */
package app.valvotec.runtime;

import checks.NullChecks;
import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class PrefetchRequest {
    public final MutatePriority priority;
    public final Job job;

    public PrefetchRequest(MutatePriority priority, Job job) {
        NullChecks.requireParameter(priority, "priority");
        this.priority = priority;
        this.job = job;
    }
}
