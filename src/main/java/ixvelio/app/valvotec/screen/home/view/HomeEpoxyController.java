/*
 * Builds the home screen's Epoxy model list: an optional cutout card first, then, for each
 * template category, a title row followed by a carousel of that category's templates. Items, three
 * category/template callbacks, the cutout uri and the cutout callback each live in a property
 * delegate that is given this controller and an index into the KProperty table. Click handlers get
 * the category and template captured at build time, but look them up again by id in the current
 * items before invoking a callback. A carousel shows at most six templates plus a see-all entry.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.internal.measurement.l3_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ixvelio.app.valvotec.data.HomeTemplateCategory;
import ixvelio.app.valvotec.data.template.Template;

public final class HomeEpoxyController extends com.airbnb.epoxy.y_2 {

	public static final int $stable = 8;
	/**
	 * Each getter and setter passes its delegate the entry at the same index: 0 items, 1 callback,
	 * 2 seeAllCallback, 3 moreCallback, 4 cutoutUri, 5 cutoutCallback. A mismatched index would
	 * hand the delegate the wrong property.
	 */
	static final /* synthetic */ KProperty[] delegatedProperties;

	static {
		MutablePropertyReference1Impl moltyPropertyRef = new MutablePropertyReference1Impl(HomeEpoxyController.class, "items", "getItems()Ljava/util/List;", 0);
		KProperty[] kPropertyArr = new KProperty[6];
		kPropertyArr[0] = Reflection.mutableProperty1(moltyPropertyRef);
		kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeEpoxyController.class, "callback", "getCallback()Lkotlin/jvm/functions/Function1;", 0));
		kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeEpoxyController.class, "seeAllCallback", "getSeeAllCallback()Lkotlin/jvm/functions/Function1;", 0));
		kPropertyArr[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeEpoxyController.class, "moreCallback", "getMoreCallback()Lkotlin/jvm/functions/Function1;", 0));
		kPropertyArr[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeEpoxyController.class, "cutoutUri", "getCutoutUri()Landroid/net/Uri;", 0));
		kPropertyArr[5] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeEpoxyController.class, "cutoutCallback", "getCutoutCallback()Lkotlin/jvm/functions/Function0;", 0));
		delegatedProperties = kPropertyArr;
	}
	
	/**
	 * The items delegate is created with an empty list; the five other delegates are created with
	 * null.
	 */
	private final wh.c_2 itemsDelegate = new ModelRebuildObserver(CollectionsKt.emptyList(), this, 0);

	private final wh.c_2 callbackDelegate = new ModelRebuildObserver(null, this, 1);

	private final wh.c_2 seeAllCallbackDelegate = new ModelRebuildObserver(null, this, 2);

	private final wh.c_2 moreCallbackDelegate = new ModelRebuildObserver(null, this, 3);

	private final wh.c_2 cutoutUriDelegate = new ModelRebuildObserver(null, this, 4);
	private final wh.c_2 cutoutCallbackDelegate = new ModelRebuildObserver(null, this, 5);

	public HomeEpoxyController() {
	}

	private static final void buildModels$lambda$10$lambda$9$lambda$8(HomeEpoxyController this$0, HomeTemplateCategory item, View it) {
		// The null check comes first, so without a moreCallback the click does nothing. Otherwise
		// the category is looked up again by id, and getItem throws NoSuchElementException if it
		// has left items.
		Function1 currentCallback = this$0.getMoreCallback();
		if (currentCallback != null) {
			currentCallback.invoke(this$0.getItem(item.getId()));
		}
	}

	private static final void buildModels$lambda$7$lambda$6$lambda$5(HomeEpoxyController this$0, View view) {
		Function0 currentCallback = this$0.getCutoutCallback();
		if (currentCallback != null) {
			currentCallback.invoke();
		}
	}

	// Entry points used by the click listener classes to reach the private lambdas.
	public static void onCategoryItemClick(HomeEpoxyController controller, HomeTemplateCategory category, View view) {
		seeAllTemplate$lambda$14$lambda$13(controller, category, view);
	}

	public static void onCategoryClick(HomeEpoxyController controller, HomeTemplateCategory category, View view) {
		buildModels$lambda$10$lambda$9$lambda$8(controller, category, view);
	}

	public static void onTemplateClick(HomeEpoxyController controller, HomeTemplateCategory category, Template template, View view) {
		whiteTemplate$lambda$19$lambda$18(controller, category, template, view);
	}

	public static void onCutoutClick(HomeEpoxyController controller, View view) {
		buildModels$lambda$7$lambda$6$lambda$5(controller, view);
	}

	public static void onTemplateItemClick(HomeEpoxyController controller, HomeTemplateCategory category, Template template, View view) {
		normalTemplate$lambda$16$lambda$15(controller, category, template, view);
	}

	@Override
	public void buildModels() {
		// The cutout card is added only when a uri is set, and before any category rows, so it
		// heads the list. Its fixed id is unique because one card at most is added per build.
		Uri currentUri = this.getCutoutUri();
		if (currentUri != null) {
			HomeEditCutoutViewModel homeEditCutoutViewModel = new HomeEditCutoutViewModel();
			homeEditCutoutViewModel.m("HomeEditCutout");
			// Bit 0 must be set because the model throws on add without it.
			homeEditCutoutViewModel.setFlags.set(0);
			homeEditCutoutViewModel.o();
			homeEditCutoutViewModel.uri = currentUri;
			com.google.android.material.textfield.b_2 cutoutClickListener = new com.google.android.material.textfield.b_2(this, 6);
			homeEditCutoutViewModel.o();
			homeEditCutoutViewModel.clickListener = cutoutClickListener;
			this.add(homeEditCutoutViewModel);
		}
		for (HomeTemplateCategory item : this.getItems()) {
			TemplateTitleModel templateTitleModel = new TemplateTitleModel();
			// The title row's id comes from the category's toString.
			templateTitleModel.m(item.toString());
			templateTitleModel.assignedAttributes.set(0);
			templateTitleModel.o();
			templateTitleModel.item = item;
			CategoryClickListener moreClickListener = new CategoryClickListener(this, item, 0);
			templateTitleModel.o();
			templateTitleModel.clickListener = moreClickListener;
			this.add(templateTitleModel);
			// The category's carousel is added right after its title, so each title is followed
			// directly by its templates.
			homeItemView(item);
		}
	}

	/**
	 * Linear search by id over the current items that returns the first match. It throws
	 * NoSuchElementException when nothing matches, including when items is empty.
	 */
	private final HomeTemplateCategory getItem(String str) {
		for (HomeTemplateCategory homeTemplateCategory : this.getItems()) {
			if (Intrinsics.areEqual(homeTemplateCategory.getId(), str)) {
				return homeTemplateCategory;
			}
		}
		throw new NoSuchElementException("Collection contains no element matching the predicate.");
	}

	/**
	 * An unknown category id throws before any template is searched. A category with null items is
	 * treated as empty, so any template id then throws.
	 */
	private final Template getTemplate(String str, String str2) {
		List<Template> items = this.getItem(str).getItems();
		for (Template template : items == null ? CollectionsKt.<Template>emptyList() : items) {
			if (Intrinsics.areEqual(template.getId(), str2)) {
				return template;
			}
		}
		throw new NoSuchElementException("Collection contains no element matching the predicate.");
	}

	private final void homeItemView(HomeTemplateCategory category) {
		HomeCarouselModel carouselModel = new HomeCarouselModel();
		// The carousel's id embeds the category's string form, and its prefix keeps it apart from
		// the title row's id.
		carouselModel.m("home_service_carousel_" + category);
		com.airbnb.epoxy.m_2 padding = new com.airbnb.epoxy.m_2();
		BitSet setFlags = carouselModel.setFlags;
		// Marks a padding object as chosen and clears the resource and dp choices, so the
		// carousel's bind takes the padding-object branch.
		setFlags.set(1);
		setFlags.clear(5);
		setFlags.clear(6);
		carouselModel.paddingDp = -1;
		carouselModel.o();
		carouselModel.padding = padding;
		// A category with null items yields an empty carousel instead of failing.
		List<Template> items = category.getItems();
		if (items == null) {
			items = CollectionsKt.emptyList();
		}
		// More than six templates: keep the first six and append a "see all" entry.
		if (items.size() > 6) {
			// Example: 9 templates become the first 6 plus moreItem, 7 entries in all; exactly 6
			// stay as they are, with no see-all entry. The mutable copy leaves the category's own
			// list unchanged.
			List<Template> list = CollectionsKt.toMutableList(items.subList(0, 6));
			items = list;
			list.add(TemplateGridUtils.moreItem);
		}
		ArrayList models = new ArrayList(items.size());
		for (Template template : items) {
			// moreItem is recognised by id and becomes a see-all model. Other templates use the
			// white style when jh.g_2.s returns true for the category, else the normal style.
			models.add(Intrinsics.areEqual(template.getId(), TemplateGridUtils.moreItem.getId()) ? seeAllTemplate(category)
					: jh.g_2.s(category) ? whiteTemplate(category, template) : normalTemplate(category, template));
		}
		// models is assigned last with bit 0 set, which meets the carousel's required-attribute
		// check when it is added.
		setFlags.set(0);
		carouselModel.o();
		carouselModel.models = models;
		add(carouselModel);
	}

	private final HomeTemplateItemViewModel normalTemplate(HomeTemplateCategory category, Template template) {
		HomeTemplateItemViewModel model = new HomeTemplateItemViewModel();
		model.m(template.toString());
		BitSet setFlags = model.assignedAttributes;
		setFlags.set(0);
		model.o();
		model.item = template;
		String gridCol = category.getGridCol();
		// With no gridCol, the normal style falls back to 2.5 while whiteTemplate falls back to
		// 3.5.
		String columns = gridCol == null ? "2.5" : gridCol;
		setFlags.set(1);
		model.o();
		model.gridCol = columns;
		TemplateClickListener clickListener = new TemplateClickListener(this, category, template, 1);
		model.o();
		model.clickListener = clickListener;
		return model;
	}

	private static final void normalTemplate$lambda$16$lambda$15(HomeEpoxyController this$0, HomeTemplateCategory homeTemplateCategory, Template homeTemplateItems, View view) {
		this$0.onTemplateSelected(homeTemplateCategory.getId(), homeTemplateItems.getId());
	}

	private final SeeAllTemplateModel seeAllTemplate(HomeTemplateCategory category) {
		SeeAllTemplateModel model = new SeeAllTemplateModel();
		// The id is "See all " plus the category id, so each category id gets its own see-all
		// entry.
		model.m("See all " + category.getId());
		CategoryClickListener clickListener = new CategoryClickListener(this, category, 1);
		model.o();
		model.clickListener = clickListener;
		return model;
	}

	private static final void seeAllTemplate$lambda$14$lambda$13(HomeEpoxyController this$0, HomeTemplateCategory item, View it) {
		Function1 currentCallback = this$0.getSeeAllCallback();
		if (currentCallback != null) {
			currentCallback.invoke(this$0.getItem(item.getId()));
		}
	}

	private final HomeTemplateWhiteItemViewModel whiteTemplate(HomeTemplateCategory category, Template template) {
		List<Template> items = category.getItems();
		Iterator<Template> iterator = (items == null ? CollectionsKt.<Template>emptyList() : items).iterator();
		// Pick the category template with the smallest value.
		Template smallest = null;
		// The scan covers all of the category's templates, including those past the first six, and
		// is repeated for every white template. Ties keep the earlier template, because the
		// minimum is replaced only by a strictly smaller value: values 3, 1, 1 pick the second.
		if (iterator.hasNext()) {
			smallest = iterator.next();
			if (iterator.hasNext()) {
				float smallestValue = l3_2.f(smallest);
				do {
					Template next = iterator.next();
					float value = l3_2.f(next);
					if (Float.compare(smallestValue, value) > 0) {
						smallest = next;
						smallestValue = value;
					}
				} while (iterator.hasNext());
			}
		}
		// An empty or null template list leaves maxDimension null.
		String smallestTemplateText = smallest != null ? l3_2.g(smallest) : null;
		HomeTemplateWhiteItemViewModel model = new HomeTemplateWhiteItemViewModel();
		model.m(template.toString());
		BitSet setFlags = model.assignedAttributes;
		setFlags.set(0);
		model.o();
		model.item = template;
		String gridCol = category.getGridCol();
		String columns = gridCol == null ? "3.5" : gridCol;
		setFlags.set(1);
		model.o();
		model.gridCol = columns;
		model.o();
		model.maxDimension = smallestTemplateText;
		// Every white template gets the same thumbnail size of 24.
		Float sizeDp = 24.0F;
		model.o();
		model.thumbnailSize = sizeDp;
		TemplateClickListener clickListener = new TemplateClickListener(this, category, template, 0);
		model.o();
		model.clickListener = clickListener;
		return model;
	}

	private static final void whiteTemplate$lambda$19$lambda$18(HomeEpoxyController this$0, HomeTemplateCategory homeTemplateCategory, Template homeTemplateItems, View view) {
		this$0.onTemplateSelected(homeTemplateCategory.getId(), homeTemplateItems.getId());
	}

	/**
	 * Each getter reads its delegate with the KProperty entry at the index used when that delegate
	 * was created.
	 */
	public final Function1 getCallback() {
		return (Function1) this.callbackDelegate.b(this, delegatedProperties[1]);
	}

	public final Function0 getCutoutCallback() {
		return (Function0) this.cutoutCallbackDelegate.b(this, delegatedProperties[5]);
	}

	public final android.net.Uri getCutoutUri() {
		return (android.net.Uri) this.cutoutUriDelegate.b(this, delegatedProperties[4]);
	}

	public final List<HomeTemplateCategory> getItems() {
		return (List<HomeTemplateCategory>) this.itemsDelegate.b(this, delegatedProperties[0]);
	}

	public final Function1 getMoreCallback() {
		return (Function1) this.moreCallbackDelegate.b(this, delegatedProperties[3]);
	}

	public final Function1 getSeeAllCallback() {
		return (Function1) this.seeAllCallbackDelegate.b(this, delegatedProperties[2]);
	}

	/**
	 * Resolves the template from the current items by both ids and passes it to the callback.
	 * Without a callback nothing happens; a category or template no longer present throws
	 * NoSuchElementException.
	 */
	private final void onTemplateSelected(String str, String str2) {
		Function1 currentCallback = this.getCallback();
		if (currentCallback != null) {
			currentCallback.invoke(this.getTemplate(str, str2));
		}
	}

	/**
	 * Each setter hands the delegate this controller, the new value and the matching KProperty
	 * entry.
	 */
	public final void setCallback(Function1 callback) {
		this.callbackDelegate.a(this, callback, delegatedProperties[1]);
	}

	public final void setCutoutCallback(Function0 callback) {
		this.cutoutCallbackDelegate.a(this, callback, delegatedProperties[5]);
	}

	public final void setCutoutUri(android.net.Uri uri) {
		this.cutoutUriDelegate.a(this, uri, delegatedProperties[4]);
	}

	public final void setItems(List<HomeTemplateCategory> list) {
		this.itemsDelegate.a(this, list, delegatedProperties[0]);
	}

	public final void setMoreCallback(Function1 callback) {
		this.moreCallbackDelegate.a(this, callback, delegatedProperties[3]);
	}

	public final void setSeeAllCallback(Function1 callback) {
		this.seeAllCallbackDelegate.a(this, callback, delegatedProperties[2]);
	}



}
