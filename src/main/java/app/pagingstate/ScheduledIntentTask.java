/*
 * Background task whose constructor ignores its ScheduledSource argument and stores nothing.
 */
package app.pagingstate;

public final class ScheduledIntentTask extends tasks.BackgroundTask {
    public ScheduledIntentTask(ScheduledSource source) {
    }
}
