/*
 * Routes a click on a home category to one of two static handlers on HomeEpoxyController, chosen
 * by the kind fixed at construction, passing the controller, the category and the clicked view.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.view.View;

import ixvelio.app.valvotec.data.HomeTemplateCategory;

public final class CategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeEpoxyController controller;
    public final HomeTemplateCategory category;

    public CategoryClickListener(HomeEpoxyController homeEpoxyController, HomeTemplateCategory homeTemplateCategory, int kind) {
        this.kind = kind;
        this.controller = homeEpoxyController;
        this.category = homeTemplateCategory;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeTemplateCategory homeTemplateCategory = this.category;
        HomeEpoxyController homeEpoxyController = this.controller;
        // Kind 0 leaves the switch and reaches onCategoryClick below; every other value, such as
        // 1, goes to onCategoryItemClick and returns, so exactly one handler runs per click.
        switch (kind) {
            default: {
                HomeEpoxyController.onCategoryItemClick(homeEpoxyController, homeTemplateCategory, view);
                return;
            }
            case 0:
        }
        HomeEpoxyController.onCategoryClick(homeEpoxyController, homeTemplateCategory, view);
    }
}
