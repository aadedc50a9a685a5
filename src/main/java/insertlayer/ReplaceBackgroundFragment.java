/*
 * Configures the insert-layer sheet for replacing a background: it offers gallery and stock tabs
 * only, titles itself for replacement, and passes the chosen content back under a fixed request
 * key.
 */
package insertlayer;

import android.os.Parcelable;

import checks.NullChecks;

import java.util.List;

import pairs.BundlePair;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertLayerTab;

import kotlin.text.StringsKt;

public final class ReplaceBackgroundFragment extends InsertNewLayerBottomSheetFragment {
    /**
     * Fixed order, gallery first and stock second; the graphic tab is left out, so it never gets a
     * page.
     */
    public final List tabTypes = com.bumptech.glide.f_2.W(new InsertLayerTab[]{InsertLayerTab.GALLERY, InsertLayerTab.STOCK});

    @Override
    public final String getDefaultTitle() {
        return getString(R.string.common_replace_background);
    }

    @Override
    public final String getStockTitle() {
        // A non-blank search query becomes the stock title; a null or blank one falls back to the
        // fixed replace-stock string. For example, "sky" gives "sky", while "   " gives the
        // default.
        Object value = getViewModel()._searchQuery.getValue();
        if (StringsKt.isBlank((String) value)) {
            value = null;
        }
        String str = (String) value;
        return str == null ? getString(R.string.insert_layer_replace_stock_title) : str;
    }

    @Override
    public final List getTabs() {
        return this.tabTypes;
    }

    @Override
    public final String getLayerType() {
        return "REPLACE_BACKGROUND";
    }

    @Override
    public final void sendResult(Parcelable parcelable) {
        NullChecks.checkParameter(parcelable, "data");
        // The content goes into a bundle under the key "data", paired with this fragment and
        // "BACKGROUND_REQUEST_KEY".
        com.bumptech.glide.e_2.J(com.bumptech.glide.e_2.f(new BundlePair("data", parcelable)), this, "BACKGROUND_REQUEST_KEY");
    }
}
