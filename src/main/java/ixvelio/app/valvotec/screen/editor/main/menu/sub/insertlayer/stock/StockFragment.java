/*
 * Drives the stock tab of the insert-layer menu: it inflates a layout with a collection list, a
 * photo list and a search box, attaches a lazily built controller to each list, and routes search
 * and state changes to StockEventHandler instances told apart by an integer code. Two lazily
 * created view models back it: StockViewModel supplies collectionsState and photosState, while
 * InsertLayerViewModel receives backButtonVisible and stockTitle and supplies insertEvents.
 * showCollections and showPhotos switch which list is visible. onCreateView must run before
 * setupViews, showCollections or showPhotos, since each of those reads binding and throws while it
 * is still null.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.i1_2;
import androidx.lifecycle.h1_2;

import app.valvotec.base.BaseFragment;
import app.valvotec.base.ViewModelFactory;

import checks.NullChecks;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.measurement.l3_2;

import databinding.EditorSubMenuInsertItemTabBinding;

import androidx.lifecycle.MutableLiveData;

import insertlayer.FragmentStoreLambda;
import insertlayer.InsertLayerViewModel;

import lazyvalue.ColorControllerLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import support.ClassRefs;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.SearchView;

import text.Strings;

import viewmodels.FragmentViewModels;

public final class StockFragment extends BaseFragment {
    public static final int INITIAL_MODE = 0;

    /**
     * Read through getInsertLayerViewModel; its value comes from FragmentViewModels.createLazy for
     * the InsertLayerViewModel class.
     */
    public final h1_2 insertLayerViewModelLazy;

    /**
     * Wraps the factory with code 0, whose value setupViews casts to StockCollectionController; no
     * controller is built before that first getValue.
     */
    public final ColorControllerLazy collectionControllerLazy;

    /**
     * Same pattern with code 1, whose value setupViews casts to StockPhotoController for the photo
     * list.
     */
    public final ColorControllerLazy photoControllerLazy;

    /**
     * Null until onCreateView assigns it; every reader checks it and throws through
     * NullChecks.throwUninitialized instead of dereferencing null.
     */
    public EditorSubMenuInsertItemTabBinding binding;

    /**
     * Created with LazyThreadSafetyMode.NONE, so the first getValue builds StockViewModel without
     * locking and must not race with a call from another thread.
     */
    public final Lazy viewModelLazy;

    /**
     * Only wires lazy holders; no view model or controller exists until first accessed, so
     * construction needs no view.
     */
    public StockFragment() {
        i1_2 ownerProducer = new i1_2(13, this);
        this.viewModelLazy = com.facebook.appevents.g_2.L(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProducer, 4));
        this.insertLayerViewModelLazy = FragmentViewModels.createLazy(this, ClassRefs.of(InsertLayerViewModel.class), new i1_2(11, this), new FragmentStoreLambda(this, 3), new i1_2(12, this));
        this.collectionControllerLazy = new ColorControllerLazy(new StockControllerFactory(this, 0));
        this.photoControllerLazy = new ColorControllerLazy(new StockControllerFactory(this, 1));
    }

    /** Switches from the collection list to the photo list. */
    public static final void showPhotos(StockFragment stockFragment) {
        // The binding is re-read and re-checked before each view it touches, so calling this
        // before onCreateView fails at the first check.
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding = stockFragment.binding;
        if (editorSubMenuInsertItemTabBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) editorSubMenuInsertItemTabBinding.rcvCollection;
        NullChecks.checkValueNotNull(epoxyRecyclerView, "rcvCollection");
        // 8 is View.GONE and 0 is View.VISIBLE: the collection list leaves the layout and the
        // photo list is shown.
        epoxyRecyclerView.setVisibility(8);
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding2 = stockFragment.binding;
        if (editorSubMenuInsertItemTabBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        EpoxyRecyclerView epoxyRecyclerView2 = (EpoxyRecyclerView) editorSubMenuInsertItemTabBinding2.rcvPhoto;
        NullChecks.checkValueNotNull(epoxyRecyclerView2, "rcvPhoto");
        epoxyRecyclerView2.setVisibility(0);
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding3 = stockFragment.binding;
        if (editorSubMenuInsertItemTabBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        SearchView searchView = (SearchView) editorSubMenuInsertItemTabBinding3.searchView;
        NullChecks.checkValueNotNull(searchView, "searchView");
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding4 = stockFragment.binding;
        if (editorSubMenuInsertItemTabBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // When Strings.isBlank reports the search text blank the search box is set GONE, otherwise
        // it stays VISIBLE.
        searchView.setVisibility(Strings.isBlank(((SearchView) editorSubMenuInsertItemTabBinding4.searchView).getText()) ? 8 : 0);
        // backButtonVisible receives the same blank test, so it becomes true exactly when the
        // search box was just hidden.
        MutableLiveData emptySearchState = stockFragment.getInsertLayerViewModel().backButtonVisible;
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding5 = stockFragment.binding;
        if (editorSubMenuInsertItemTabBinding5 != null) {
            emptySearchState.setValue(Strings.isBlank(((SearchView) editorSubMenuInsertItemTabBinding5.searchView).getText()));
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the returned root is what the fragment
        // framework attaches.
        View viewInflate = layoutInflater.inflate(R.layout.editor_sub_menu_stock_fragment, (ViewGroup) null, false);
        // missingId is advanced before each lookup, so a null result names that view: if
        // rcv_collection is found but rcv_photo is not, the message names rcv_photo.
        int missingId = R.id.rcv_collection;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_collection, viewInflate);
        if (epoxyRecyclerView != null) {
            missingId = R.id.rcv_photo;
            EpoxyRecyclerView epoxyRecyclerView2 = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_photo, viewInflate);
            if (epoxyRecyclerView2 != null) {
                missingId = R.id.search_view;
                SearchView searchView = (SearchView) com.bumptech.glide.d_2.q(R.id.search_view, viewInflate);
                if (searchView != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) viewInflate;
                    this.binding = new EditorSubMenuInsertItemTabBinding(linearLayout, epoxyRecyclerView, epoxyRecyclerView2, searchView);
                    NullChecks.checkValueNotNull(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final InsertLayerViewModel getInsertLayerViewModel() {
        // The cast is unchecked at compile time; the lazy was created for the InsertLayerViewModel
        // class.
        return (InsertLayerViewModel) this.insertLayerViewModelLazy.getValue();
    }

    @Override
    public final StockViewModel getViewModel() {
        // The first call builds the StockViewModel through the ViewModelFactory held in
        // viewModelLazy.
        return (StockViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void observeActivityState() {
        // super runs first, so the base class registers its observers before these three.
        super.observeActivityState();
        // Handler codes 3, 4 and 5 select the reaction to collection state, photo state and insert
        // events respectively, each registered with the same s() argument.
        l3_2.j(getViewModel().collectionsState, s(), new StockEventHandler(this, 3));
        l3_2.j(getViewModel().photosState, s(), new StockEventHandler(this, 4));
        l3_2.j(getInsertLayerViewModel().insertEvents, s(), new StockEventHandler(this, 5));
    }

    @Override
    public final void setupViews() {
        // Items get 8 dp spacing, then each list gets its controller, which is the first getValue
        // on each controller lazy.
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding = this.binding;
        if (editorSubMenuInsertItemTabBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((EpoxyRecyclerView) editorSubMenuInsertItemTabBinding.rcvCollection).setItemSpacingDp(8);
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding2 = this.binding;
        if (editorSubMenuInsertItemTabBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((EpoxyRecyclerView) editorSubMenuInsertItemTabBinding2.rcvCollection).setController((StockCollectionController) this.collectionControllerLazy.getValue());
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding3 = this.binding;
        if (editorSubMenuInsertItemTabBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((EpoxyRecyclerView) editorSubMenuInsertItemTabBinding3.rcvPhoto).setController((StockPhotoController) this.photoControllerLazy.getValue());
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding4 = this.binding;
        if (editorSubMenuInsertItemTabBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Code 1 handles each text change and code 2 handles an explicit search action.
        SearchView searchView = (SearchView) editorSubMenuInsertItemTabBinding4.searchView;
        searchView.setTextChangeListener(new StockEventHandler(this, 1));
        searchView.setPerformSearch(new StockEventHandler(this, 2));
        // Ending with showCollections makes the collection list the starting view and resets the
        // back button and title.
        showCollections();
    }

    /** Switches back to the collection list and clears the search. */
    public final void showCollections() {
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding = this.binding;
        if (editorSubMenuInsertItemTabBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) editorSubMenuInsertItemTabBinding.rcvCollection;
        NullChecks.checkValueNotNull(epoxyRecyclerView, "rcvCollection");
        // Collections VISIBLE, photos GONE and the search box VISIBLE, the reverse of showPhotos.
        epoxyRecyclerView.setVisibility(0);
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding2 = this.binding;
        if (editorSubMenuInsertItemTabBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        EpoxyRecyclerView epoxyRecyclerView2 = (EpoxyRecyclerView) editorSubMenuInsertItemTabBinding2.rcvPhoto;
        NullChecks.checkValueNotNull(epoxyRecyclerView2, "rcvPhoto");
        epoxyRecyclerView2.setVisibility(8);
        EditorSubMenuInsertItemTabBinding editorSubMenuInsertItemTabBinding3 = this.binding;
        if (editorSubMenuInsertItemTabBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        SearchView searchView = (SearchView) editorSubMenuInsertItemTabBinding3.searchView;
        NullChecks.checkValueNotNull(searchView, "searchView");
        searchView.setVisibility(0);
        // The back button is turned off and the title cleared to an empty string through
        // InsertLayerViewModel LiveData, so its observers see the reset.
        getInsertLayerViewModel().backButtonVisible.setValue(Boolean.FALSE);
        getInsertLayerViewModel().stockTitle.setValue("");
    }
}
