/*
 * One Function1 serves several callbacks of the template list screen, chosen by kind. Kinds 0 and
 * 1 fill an Epoxy controller with one model per template of the activity's current category, and
 * any other kind closes the activity. Clicking a model opens the layer editor with the template
 * passed as the "data" extra.
 */
package templatelist;

import android.content.Intent;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.Unit;

import ixvelio.app.valvotec.data.HomeTemplateCategory;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.home.list.TemplateListActivity;
import ixvelio.app.valvotec.screen.home.view.HomeTemplateItemViewModel;
import ixvelio.app.valvotec.screen.home.view.HomeTemplateWhiteItemViewModel;

/**
 * The template list screen's callbacks (shrunk into one class), told apart by kind: 0 builds the
 * even grid of the category's templates (white tiles, 2 columns), 1 the staggered grid (template
 * tiles, each at its own ratio), and 2 is the back button, which closes the screen. A template
 * tile opens that template in the layer editor.
 */
@SuppressWarnings("rawtypes")
public final class TemplateListCallback implements kotlin.jvm.functions.Function1 {
    public final TemplateListActivity activity;
    public final int kind;

    public TemplateListCallback(TemplateListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            case 1: {
                EpoxyController controller = (EpoxyController) obj;
                HomeTemplateCategory category = activity.getTemplateCategory();
                List<Template> templates = category.getItems();
                // A category with null items adds no models and leaves the controller empty.
                if (templates == null) {
                    return Unit.INSTANCE;
                }
                for (Template template : templates) {
                    // The listener captures this loop's template, so each tile opens its own
                    // template.
                    View.OnClickListener openTemplate = view -> activity.startActivity(
                            new Intent(activity, LayerEditorActivity.class).putExtra("data", template));
                    if (kind == 0) {
                        HomeTemplateWhiteItemViewModel model = new HomeTemplateWhiteItemViewModel();
                        // The template id becomes the Epoxy model id, which Epoxy uses to match
                        // models across rebuilds.
                        model.id(template.getId());
                        model.item = template;
                        // assignedAttributes records which attributes were set: bit 0 after item,
                        // bit 1 after gridCol.
                        model.assignedAttributes.set(0);
                        // Both kinds set the same gridCol of "2"; kind 0 and kind 1 differ only in
                        // the model class they build.
                        model.gridCol = "2";
                        model.assignedAttributes.set(1);
                        model.clickListener = openTemplate;
                        controller.add(model);
                    } else {
                        HomeTemplateItemViewModel model = new HomeTemplateItemViewModel();
                        model.id(template.getId());
                        model.item = template;
                        model.assignedAttributes.set(0);
                        model.gridCol = "2";
                        model.assignedAttributes.set(1);
                        model.clickListener = openTemplate;
                        controller.add(model);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Every kind other than 0 or 1, not just 2, finishes the activity.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
