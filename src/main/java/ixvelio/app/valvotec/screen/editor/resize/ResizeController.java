/*
 * Builds one resize item model per template for a RecyclerView and marks the selected template. A
 * click becomes a selection followed by the callback. The item list, callback and selected
 * template live in ResizeModelProperty delegates, whose afterChange hook requests a model rebuild.
 * Each build first finds the smallest ratio among templates other than the original and gives it
 * to every item as a shared maxDimension string.
 */
package ixvelio.app.valvotec.screen.editor.resize;

import android.view.View;

import callbacks.DoneClickListener;

import checks.NullChecks;

import clicks.TemplateClickListener;

import collections.EmptyList;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.internal.measurement.TemplateRatios;

import delegates.DelegatedProperty;

import functions.PropertyReferenceImpl;
import functions.ReflectionHolder;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import properties.PropertyInfo;

import propertyrefs.PropertyReferences;

import ixvelio.app.valvotec.data.template.Template;

public final class ResizeController extends EpoxyController {
    public static final int $stable = 8;

    private final DelegatedProperty itemsDelegate;
    private final DelegatedProperty callbackDelegate;
    private final DelegatedProperty selectedTemplateDelegate;

    /**
     * Entries are indexed 0 items, 1 callback, 2 selectedTemplate, and each getter and setter
     * passes its own entry to its delegate.
     */
    static final PropertyInfo[] $$delegatedProperties = {
            new PropertyReferenceImpl(ResizeController.class, "items", "getItems()Ljava/util/List;", 0),
            PropertyReferences.mutableProperty(ResizeController.class, "callback", "getCallback()Lkotlin/jvm/functions/Function1;", 0, ReflectionHolder.provider),
            PropertyReferences.mutableProperty(ResizeController.class, "selectedTemplate", "getSelectedTemplate()Lsnapedit/app/valvotec/data/template/Template;", 0, ReflectionHolder.provider)
    };

    public ResizeController() {
        // The third argument tells each delegate which property it backs; items start as an empty
        // list, while callback and selection start as null.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.itemsDelegate = new ResizeModelProperty(emptyList, this, 0);
        this.callbackDelegate = new ResizeModelProperty(null, this, 1);
        this.selectedTemplateDelegate = new ResizeModelProperty(null, this, 2);
    }

    /**
     * The selection is updated before the callback runs; with no callback set, only the selection
     * changes.
     */
    private static final void buildModels$lambda$6$lambda$5(ResizeController this$0, Template templateItem, View view) {
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(templateItem, "$templateItem");
        this$0.setSelectedTemplate(templateItem);
        DoneClickListener callback = this$0.getCallback();
        if (callback != null) {
            callback.invoke(templateItem);
        }
    }

    public static void onTemplateClick(ResizeController controller, Template templateItem, View v) {
        ResizeController.buildModels$lambda$6$lambda$5(controller, templateItem, v);
    }

    @Override
    public void buildModels() {
        Iterable<Template> items = getItems();
        ArrayList<Template> allItems = new ArrayList<>();
        for (Template template : items) {
            // The original template is left out of the ratio search only; the later loop still
            // renders it.
            if (!NullChecks.areEqual(template.getId(), "Template_Original_Id")) {
                allItems.add(template);
            }
        }

        // Template with the smallest ratio among the non-original ones
        Iterator<Template> iterator = allItems.iterator();
        // Linear minimum search; the strict comparison keeps the earliest template on ties.
        Template minTemplate = null;
        if (iterator.hasNext()) {
            minTemplate = iterator.next();
            if (iterator.hasNext()) {
                float minRatio = TemplateRatios.ratioOf(minTemplate);
                do {
                    Template candidate = iterator.next();
                    float ratio = TemplateRatios.ratioOf(candidate);
                    if (Float.compare(minRatio, ratio) > 0) {
                        minTemplate = candidate;
                        minRatio = ratio;
                    }
                } while (iterator.hasNext());
            }
        }

        // Stays null when no template other than the original exists, and then every model gets a
        // null maxDimension.
        String maxRatio = null;
        if (minTemplate != null) {
            // The ratio is floored at 0.25 and scaled by 100 with truncation: 0.5625 gives 56:100,
            // and 0.1 gives 25:100.
            maxRatio = (int) (Math.max(TemplateRatios.ratioOf(minTemplate), 0.25F) * 100) + ":100";
        }

        // Reads the items again, original included, so the model order follows the list.
        for (Template templateItem : getItems()) {
            ResizeAspectItemModel itemView = new ResizeAspectItemModel();
            itemView.id(templateItem.getId());
            BitSet assignedAttributes = itemView.assignedFlags;
            assignedAttributes.set(0);
            itemView.template = templateItem;
            assignedAttributes.set(1);
            // Every item gets the same grid column value.
            itemView.gridCol = "4.5";
            itemView.maxDimension = maxRatio;
            // Selection compares by equals, not identity, against the current selected template.
            boolean selected = NullChecks.areEqual(getSelectedTemplate(), templateItem);
            itemView.itemSelected = selected;
            // Each item gets a new listener carrying this controller and its template; code 3 is
            // passed as it stands.
            TemplateClickListener clickListener = new TemplateClickListener(3, this, templateItem);
            itemView.clickListener = clickListener;
            itemView.addTo(this);
        }
    }

    public final DoneClickListener getCallback() {
        return (DoneClickListener) this.callbackDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final List<Template> getItems() {
        return (List<Template>) this.itemsDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Template getSelectedTemplate() {
        return (Template) this.selectedTemplateDelegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setCallback(DoneClickListener doneClickListener) {
        this.callbackDelegate.setValue(this, doneClickListener, $$delegatedProperties[1]);
    }

    /**
     * Null lists are rejected before the delegate stores the value.
     */
    public final void setItems(List<Template> list) {
        NullChecks.checkParameter(list, "<set-?>");
        this.itemsDelegate.setValue(this, list, $$delegatedProperties[0]);
    }

    public final void setSelectedTemplate(Template template) {
        this.selectedTemplateDelegate.setValue(this, template, $$delegatedProperties[2]);
    }
}
