/*
 * One invoke routes seven events by kind against a single fragment. Kind 0 opens a picked
 * collection, 1 reacts to edited search text, and 2 runs a photo search. Kinds 3 and 4 pass loaded
 * lists to a controller, 5 returns to collections, and any other kind publishes a picked photo.
 * Searches store the StockViewModel's query before launching a search handler through
 * Launcher.launch; a query equal to the stored one skips the launch, so repeating the same
 * collection or text does not reload.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.text.Editable;

import com.facebook.internal.x_2;

import java.util.List;

import callbacks.DoneClickListener;
import checks.NullChecks;
import kotlin.Unit;
import kotlin.Pair;
import coroutines.Launcher;
import insertlayer.InsertLayerViewModel;
import lambdas.LambdaBase;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import text.Strings;

// Shared callback of the stock screen; kind selects which event it handles.
public final class StockEventHandler extends LambdaBase implements DoneClickListener {
    public final int kind;
    public final StockFragment fragment;

    public StockEventHandler(StockFragment stockFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = stockFragment;
    }


    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // i2 becomes 1 in case 1 when the edited text is null or blank.
        int i2 = 0;
        StockFragment stockFragment = this.fragment;
        switch (i) {
            case 0:
                StockCollectionItem stockCollectionItem = (StockCollectionItem) obj;
                NullChecks.checkParameter(stockCollectionItem, "collection");
                InsertLayerViewModel editorViewModel = stockFragment.getInsertLayerViewModel();
                String title = stockCollectionItem.getTitle();
                // A null title becomes an empty string, so stockTitle always receives a string.
                if (title == null) {
                    title = "";
                }
                editorViewModel.stockTitle.setValue(title);
                // The photo view is shown at once, before any new results arrive.
                StockFragment.showPhotos(stockFragment);
                // An id equal to the current query skips the reload; for example, picking the
                // collection that is already open keeps its photos.
                if (!NullChecks.areEqual(stockFragment.getViewModel().query, stockCollectionItem.getId())) {
                    StockViewModel stockViewModel = stockFragment.getViewModel();
                    String id = stockCollectionItem.getId();
                    NullChecks.checkParameter(id, "collectionId");
                    // The query is stored before the launch, so a second pick of the same
                    // collection during loading is also skipped.
                    stockViewModel.query = id;
                    Launcher.launch(x_2.U(stockViewModel), null, 0,
                            new StockSearchResultHandler(stockViewModel, id, null), 3);
                }
                return unit;
            case 1:
                Editable editable = (Editable)obj;
                // Null or whitespace-only text counts as cleared and returns to collections; any
                // other text changes nothing here.
                if (editable == null || Strings.isBlank(editable)) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    stockFragment.showCollections();
                }
                return unit;
            case 2:
                String str = (String)obj;
                NullChecks.checkParameter(str, "query");
                // A blank query is ignored entirely and does not switch to the photo view.
                if (!Strings.isBlank(str)) {
                    StockFragment.showPhotos(stockFragment);
                    if (!NullChecks.areEqual(str, stockFragment.getViewModel().query)) {
                        StockViewModel stockViewModel2 = stockFragment.getViewModel();
                        if (!Strings.isBlank(str)) {
                            stockViewModel2.query = str;
                            Launcher.launch(x_2.U(stockViewModel2), null, 0,
                                    new StockSearchPhotosHandler(stockViewModel2, str, null), 3);
                        }
                    }
                }
                return unit;
            case 3:
                //noinspection unchecked
                onItemsLoaded((List<StockCollectionItem>) obj);
                return unit;
            case 4:
                //noinspection unchecked
                onItemsLoaded((List<StockPhotoItem>) obj);
                return unit;
            case 5:
                // The Unit argument is only checked for null; its value is never used.
                NullChecks.checkParameter((Unit) obj, "it");
                stockFragment.showCollections();
                return unit;
            default:
                StockPhotoItem stockPhotoItem = (StockPhotoItem) obj;
                NullChecks.checkParameter(stockPhotoItem, "it");
                // The picked photo is published through resultData before the URL is passed on.
                stockFragment.getInsertLayerViewModel().resultData.setValue(stockPhotoItem);
                String url = stockPhotoItem.getUrl();
                // A null URL becomes an empty string before it is paired with the key "url".
                if (url == null) {
                    url = "";
                }
                com.bumptech.glide.e_2.f(new Pair("url", url));
                return unit;
        }
    }

    /**
     * Only cases 3 and 4 call this. Kind 3 feeds the collection controller, and every other kind,
     * including 4, feeds the photo controller.
     */
    public final void onItemsLoaded(List list) {
        int i = this.kind;
        StockFragment stockFragment = this.fragment;
        switch (i) {
            case 3:
                NullChecks.checkParameter(list, "it");
                ((StockCollectionController) stockFragment.collectionControllerLazy.getValue()).setItems(list);
                return;
            default:
                NullChecks.checkParameter(list, "it");
                // Photo lists are applied as collection lists are, so an empty result clears the earlier photos.
                ((StockPhotoController) stockFragment.photoControllerLazy.getValue()).setItems(list);
                return;
        }
    }
}
