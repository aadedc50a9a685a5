/*
 * Routes a click on a template to a static handler on HomeEpoxyController, passing the controller,
 * the template's category, the template and the clicked view.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.view.View;

import ixvelio.app.valvotec.data.HomeTemplateCategory;
import ixvelio.app.valvotec.data.template.Template;

public final class TemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeEpoxyController controller;
    public final HomeTemplateCategory category;
    public final Template template;

    public TemplateClickListener(HomeEpoxyController homeEpoxyController, HomeTemplateCategory homeTemplateCategory, Template template, int kind) {
        this.kind = kind;
        this.controller = homeEpoxyController;
        this.category = homeTemplateCategory;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeEpoxyController homeEpoxyController = this.controller;
        Template template = this.template;
        HomeTemplateCategory homeTemplateCategory = this.category;
        // Kind 0 breaks out to onTemplateClick below; any other kind, such as 1, goes to
        // onTemplateItemClick and returns early, so exactly one handler runs per click.
        switch (kind) {
            default: {
                HomeEpoxyController.onTemplateItemClick(homeEpoxyController, homeTemplateCategory, template, view);
                return;
            }
            case 0:
        }
        HomeEpoxyController.onTemplateClick(homeEpoxyController, homeTemplateCategory, template, view);
    }
}
