/*
 * Lets the user pick a graphic, shown as a row of categories above a list of graphics, both Epoxy
 * lists. Categories are parsed from a JSON string stored under KEY_EDITOR_INSERT_LAYER_CATEGORY,
 * or taken from a built-in list of seven when that fails or is empty. Graphics come from
 * GraphicShapeViewModel.shapes, and each change runs a type-2 GraphicSelectionHandler that
 * re-filters by the selected category. A tapped graphic runs a type-1 handler that writes it to
 * the shared InsertLayerViewModel. onCreateView must run before setupViews, which throws if the
 * binding is unset
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.b1_2;
import androidx.fragment.app.i1_2;
import androidx.lifecycle.h1_2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.measurement.l3_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.valvotec.base.BaseFragment;
import app.valvotec.base.EventViewModel;
import app.valvotec.base.ViewModelFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import lazyvalue.ColorControllerLazy;

import databinding.GraphicBinding;

import factories.ControllerFactory;

import insertlayer.FragmentStoreLambda;
import insertlayer.InsertLayerViewModel;

import checks.NullChecks;

import kotlin.jvm.internal.Reflection;

import app.billing.AppConfig;
import serialization.CategoryListTypeToken;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.ImageGraphicCategory;
import ixvelio.app.valvotec.data.editor.ImageGraphicShape;

import viewmodels.FragmentViewModels;

public final class InsertGraphicFragment extends BaseFragment {
    public static final int UNSET_INDEX;
    public GraphicBinding binding;
    public final Lazy shapeListViewModel;
    public final h1_2 editorViewModel;
    public final ColorControllerLazy categoryController;
    public final ColorControllerLazy graphicController;

    static {
        UNSET_INDEX = 0;
    }

    public InsertGraphicFragment() {
        i1_2 ownerProducer = new i1_2(10, this);
        // LazyThreadSafetyMode.NONE adds no synchronization, so this value must not be first read
        // from two threads at once
        shapeListViewModel = com.facebook.appevents.g_2.L(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProducer, 3));
        // The type-1 handler writes the picked graphic into this view model's resultData
        editorViewModel = FragmentViewModels.createLazy(this, Reflection.getOrCreateKotlinClass(InsertLayerViewModel.class),
                new i1_2(8, this), new FragmentStoreLambda(this, 2), new i1_2(9, this));
        ControllerFactory categoryControllerFactory = new ControllerFactory(this, 13);
        categoryController = new ColorControllerLazy(categoryControllerFactory);
        b1_2 graphicControllerFactory = b1_2.F;
        graphicController = new ColorControllerLazy(graphicControllerFactory);
    }

    /**
     * Builds a new list of the shapes whose category equals categoryId and gives it to the graphic
     * controller, replacing what it showed. Example: with shapes in the categories tags, emojis
     * and tags, the id "tags" keeps the first and third, an id no shape has gives an empty list,
     * and null keeps all three
     */
    public static final void filterShapesByCategory(InsertGraphicFragment fragment, String categoryId) {
        GraphicEpoxyController controller = (GraphicEpoxyController) fragment.graphicController.getValue();
        // Reads the flow's value at call time, so a call made before any shapes arrive shows an
        // empty list, since the flow starts empty
        Iterable graphics = (Iterable) ((GraphicShapeViewModel) fragment.shapeListViewModel.getValue()).shapes.getValue();
        ArrayList result = new ArrayList<>();
        for (Object item : graphics) {
            ImageGraphicShape graphic = (ImageGraphicShape) item;
            // No category selected keeps every graphic
            boolean matchesCategory = categoryId == null || NullChecks.areEqual(graphic.getCategory(), categoryId);
            if (matchesCategory) {
                result.add(item);
            }
        }
        controller.setItems(result);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself
        View view = inflater.inflate(R.layout.editor_sub_menu_graphic_fragment, null, false);

        // id follows the lookup in progress, so the exception names the first missing view
        int id = R.id.rcv_category;
        EpoxyRecyclerView rcvCategory = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_category, view);

        if (rcvCategory != null) {
            id = R.id.rcv_list;
            EpoxyRecyclerView rcvList = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_list, view);

            if (rcvList != null) {
                // The layout's root is cast to LinearLayout, so a different root type in the XML
                // fails here
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new GraphicBinding(linearLayout, rcvCategory, rcvList);
                NullChecks.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final EventViewModel getViewModel() {
        return (GraphicShapeViewModel) this.shapeListViewModel.getValue();
    }

    @Override
    public final void observeActivityState() {
        super.observeActivityState();
        // Each call of the type-2 handler re-filters using the category controller's selected
        // item, so the list follows both shape updates and the current category
        l3_2.j(((GraphicShapeViewModel) this.shapeListViewModel.getValue()).shapes, s(), new GraphicSelectionHandler(this, 2));
    }

    @Override
    public final void setupViews() {
        // binding is read three times below, each with its own null check, and each check throws
        // if onCreateView has not set it
        GraphicBinding spacingBinding = binding;
        if (spacingBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EpoxyRecyclerView categoriesEpoxyList = (EpoxyRecyclerView) spacingBinding.categoryList;
        // Spacing of 8 dp between items in the category row
        categoriesEpoxyList.setItemSpacingDp(8);
        GraphicBinding categoryBinding = binding;
        if (categoryBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EpoxyRecyclerView horizontalList = (EpoxyRecyclerView) categoryBinding.categoryList;
        ColorControllerLazy categoryControllerLazy = categoryController;
        horizontalList.setController((GraphicCategoryEpoxyController) categoryControllerLazy.getValue());
        GraphicCategoryEpoxyController categoryEpoxyController = (GraphicCategoryEpoxyController) categoryControllerLazy.getValue();
        // Gson needs the full generic Type to parse into a typed list; the raw List class would
        // lose the element type
        Type type = new CategoryListTypeToken().type;
        List categories;
        try {
            Object parsed = AppConfig.gson.fromJson(com.bumptech.glide.f_2.P().getString("KEY_EDITOR_INSERT_LAYER_CATEGORY"), type);
            List parsedList = (List) parsed;
            // A null parse result throws here and is caught below
            NullChecks.checkNotNull(parsedList);
            // Turning an empty list into null sends it to the throw below, so an empty stored list
            // takes the same path as a parse failure
            categories = (List) (parsedList.isEmpty() ? null : parsed);
            if (categories == null) {
                throw new IllegalStateException("Empty Template");
            }
        } catch (Exception e) {
            // Built-in categories when the stored list is missing, unreadable or empty
            categories = com.bumptech.glide.f_2.W(new ImageGraphicCategory[]{new ImageGraphicCategory("sharps",
                    "https://cdn.example/graphics/sharps/sharp_geometric_08.png",
                    "Sharps", null, 8, null),
                    new ImageGraphicCategory("tags",
                    "https://cdn.example/graphics/tags/new_tag_01.png", "Tags",
                    null, 8, null),
                    new ImageGraphicCategory("stickers",
                    "https://cdn.example/graphics/stickers/sticker_retro_15.png",
                    "Stickers", null, 8, null),
                    new ImageGraphicCategory("3d_objects",
                    "https://cdn.example/graphics/3d_objects/3D_object_14.png",
                    "3D objects", null, 8, null),
                    new ImageGraphicCategory("accessories",
                    "https://cdn.example/graphics/accessories/accessories_08.png",
                    "Accessories", null, 8, null),
                    new ImageGraphicCategory("emojis",
                    "https://cdn.example/graphics/emojis/emoji_08.png",
                    "Emojis", null, 8, null),
                    new ImageGraphicCategory("arrows",
                    "https://cdn.example/graphics/arrows/arrow_08.png",
                    "Arrows", null, 8, null)});
        }
        // The list is never empty here: it is either a non-empty stored list or the seven defaults
        categoryEpoxyController.setItems(categories);
        GraphicBinding listBinding = binding;
        if (listBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EpoxyRecyclerView verticalList = (EpoxyRecyclerView) listBinding.itemList;
        ColorControllerLazy graphicControllerLazy = graphicController;
        // Sets the controller first, then gives it a type-1 handler so a tapped graphic becomes
        // the insert-layer result
        verticalList.setController((GraphicEpoxyController) graphicControllerLazy.getValue());
        ((GraphicEpoxyController) graphicControllerLazy.getValue()).setCallback(new GraphicSelectionHandler(this, 1));
    }
}
