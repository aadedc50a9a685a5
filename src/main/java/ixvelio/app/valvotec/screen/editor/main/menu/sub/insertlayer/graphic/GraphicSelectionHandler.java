/*
 * One-argument callback for the insert-graphic screen, where type picks the job. Type 0 filters
 * graphics by a picked category. Type 1 stores a picked graphic as the insert-layer result. Any
 * other value re-filters when the graphics list itself changes. Both filtering branches go through
 * InsertGraphicFragment.filterShapesByCategory, which keeps every graphic when given a null id
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;


import insertlayer.InsertLayerViewModel;

import checks.NullChecks;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.valvotec.data.editor.ImageGraphicCategory;
import ixvelio.app.valvotec.data.editor.ImageGraphicShape;

public final class GraphicSelectionHandler extends Lambda<Object> implements sh.c_2 {
    public final int type;
    public final InsertGraphicFragment fragment;

    public GraphicSelectionHandler(InsertGraphicFragment fragment, int type) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument invoke takes
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        InsertGraphicFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // A category was picked
                    ImageGraphicCategory category = (ImageGraphicCategory) o;
                    // A null category passes a null id, which clears the filter
                    InsertGraphicFragment.filterShapesByCategory(fragment, category != null ? category.getId() : null);
                    return unit;
                }
            case 1:
                {
                    // A graphic was picked
                    Pair[] params = new Pair[1];
                    ImageGraphicShape item = (ImageGraphicShape) o;
                    NullChecks.checkNotNullParameter(item, "it");
                    ((InsertLayerViewModel) fragment.editorViewModel.getValue()).resultData.setValue(item);
                    String url = item.getRealPath();
                    NullChecks.checkNotNullParameter(url, "url");
                    params[0] = new Pair("url", url);
                    com.bumptech.glide.e_2.f(params);
                    return unit;
                }
            default:
                {
                    // The graphics list changed
                    NullChecks.checkNotNullParameter((List) o, "graphics");
                    // The argument only has to be non-null; the filter reads the shapes from the
                    // view model, not from this list
                    ImageGraphicCategory selectedItem = ((GraphicCategoryEpoxyController) fragment.categoryController.getValue())
                            .getSelectedItem();
                    InsertGraphicFragment.filterShapesByCategory(fragment, selectedItem != null ? selectedItem.getId() : null);
                    return unit;
                }
        }
    }
}
