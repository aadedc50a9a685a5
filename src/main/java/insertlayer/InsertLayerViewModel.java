package insertlayer;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import app.valvotec.base.EventViewModel;

import kotlin.Unit;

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

    /** The title the stock page asks for; blank or null means the default title. */
    public final MutableLiveData<String> stockTitle = new MutableLiveData<>();
    /** Whether the stock page wants the back button shown. */
    public final MutableLiveData<Boolean> backButtonVisible = new MutableLiveData<>(Boolean.FALSE);
    /** Each back press of the sheet, once; the stock page handles it. */
    public final EventFlow insertEvents = EventFlows.create(0, 1, 1);
    /** Set when back is pressed in the sheet; each press is also sent to insertEvents. */
    public final MutableLiveData<Unit> backPressed = new MutableLiveData<Unit>() {
        @Override
        public void setValue(Unit value) {
            super.setValue(value);
            insertEvents.tryEmit(value);
        }
    };
    /** The chosen layer content, sent back to the caller of the sheet. */
    public final MutableLiveData<Parcelable> resultData = new MutableLiveData<>();

}
