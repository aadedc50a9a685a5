/*
 * Holds the stock list state: collectionsState and photosState start as EmptyList and query starts
 * empty. The constructor then launches StockInitialLoad at once, so loading begins as soon as the
 * model exists.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import app.valvotec.base.EventViewModel;

import collections.EmptyList;

import com.facebook.internal.x_2;

import coroutines.Launcher;

import flow.StateHolder;
import flow.StateHolders;

import app.billing.ContextConfig;

public final class StockViewModel extends EventViewModel {

    public final ContextConfig repository;
    public final StateHolder collectionsState;
    public final StateHolder photosState;
    /**
     * Public and mutable, with an empty string as its starting value.
     */
    public String query;

    public StockViewModel(ContextConfig repository) {
        this.repository = repository;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.collectionsState = StateHolders.create(emptyList);
        this.photosState = StateHolders.create(emptyList);
        this.query = "";
        Launcher.launch(x_2.U(this), null, 0, new StockInitialLoad(this, null), 3);
    }
}
