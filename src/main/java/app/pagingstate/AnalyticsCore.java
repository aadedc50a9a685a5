/*
 * Continuation frame for PageFetcherSnapshot.currentPagingState. Its public fields keep the
 * snapshot, holder and mutex that must survive a suspension. invokeSuspend stores the resumed
 * result and re-enters currentPagingState with this frame so it continues from its saved step.
 */
package app.pagingstate;

import androidx.paging.PageFetcherSnapshot;
import androidx.paging.PageFetcherSnapshotState;
import kotlin.coroutines.Continuation;

public final class AnalyticsCore extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PageFetcherSnapshot source;
    public PageFetcherSnapshotState.Holder scope;
    public kotlinx.coroutines.sync.Mutex flow;
    public Object value;
    public int state;
    public final PageFetcherSnapshot owner;

    public AnalyticsCore(PageFetcherSnapshot simpleProducerScope, Continuation continuation) {
        super(continuation);
        this.owner = simpleProducerScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit tells currentPagingState that this frame is being resumed rather than
        // supplied by a new caller; the low bits keep the step number.
        this.state |= Integer.MIN_VALUE;
        return this.owner.currentPagingState(this);
    }
}
