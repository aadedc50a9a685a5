/*
 * Binder callback holding the TaskCompletionSource that dispatchTransact completes when the ID
 * result arrives.
 */
package appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskAppSetIdCallback extends AppSetIdCallbackStub {

    public final TaskCompletionSource taskSource;

    public TaskAppSetIdCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }
}
