package insertlayer;

import app.valvotec.base.EventViewModel;

import flow.EventFlow;
import flow.EventFlows;
import flow.ValueFlow;
import flow.ValueFlows;

/**
 * Holds the three event streams and the stock search query used by the insert-layer screens.
 */
public final class InsertLayerViewModel extends EventViewModel {
    public final EventFlow _replaceRequests = EventFlows.create(0, 1, 1);
    public final EventFlow _replaceResults = EventFlows.create(0, 1, 1);
    public final EventFlow _replaceEvents = EventFlows.create(0, 1, 1);
    /**
     * Starts empty; ReplaceBackgroundFragment treats a blank query as absent.
     */
    public final ValueFlow _searchQuery = ValueFlows.create("");

}
