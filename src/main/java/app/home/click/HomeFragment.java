package app.home.click;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.valvotec.base.BaseActivity;

import config.ScreenConfig;

import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.home.view.HomeEpoxyController;
import ixvelio.app.valvotec.screen.home.view.HomeEpoxyRecyclerView;

/**
 * Base of the screens that show the template feed (home, and templates for a cutout): wires the
 * feed's clicks, the menu and the pro badge, and opens a chosen template in the layer editor.
 */
public abstract class HomeFragment extends BaseActivity {

    public abstract HomeEpoxyRecyclerView getHomeRecyclerView();

    public abstract ImageButton getMenuButton();

    public abstract ImageView getProBadgeSetting();

    /** The screen's analytics events. */
    public abstract ScreenConfig getConfig();

    public final ScreenConfig getAnalytics() {
        return getConfig();
    }

    public final ImageView getPremiumChip() {
        return getProBadgeSetting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The abstract view getters must already return their views here, because setupViews calls
        // methods on them directly.
        setupViews();
    }

    /**
     * A template click opens the template, "more" and "see all" open the category's list, the pro
     * badge opens the plans and the menu button the settings. The feed lists the template
     * categories of the remote config, else the ones bundled with the app.
     */
    public void setupViews() {
        // The controller is set up fresh on every onCreate, so its items and callbacks are
        // replaced on recreation.
        HomeEpoxyController controller = getHomeRecyclerView().getHomeServiceEpoxyController();
        controller.setItems(app.billing.AppConfig.loadHomeTemplates());
        // The number picks the click the handler serves: 0 template, 1 more, 2 see all.
        controller.setCallback(new TemplateSelectHandler(this, 0));
        controller.setMoreCallback(new TemplateSelectHandler(this, 1));
        controller.setSeeAllCallback(new TemplateSelectHandler(this, 2));
        // 0 is the pro badge (plans) and 1 is the menu button (settings).
        getProBadgeSetting().setOnClickListener(new ToolbarClickListener(this, 0));
        getMenuButton().setOnClickListener(new ToolbarClickListener(this, 1));
    }

    /** A template picked in the feed (or restored); the screen decides how it is opened. */
    public final void openTemplate(Template template) {
        // Final, so subclasses change how a template opens by overriding onTemplateSelected
        // instead.
        onTemplateSelected(template);
    }

    /** Opens the template in the layer editor, which reads it from the "data" extra. */
    public void onTemplateSelected(Template template) {
        startActivity(new Intent(this, LayerEditorActivity.class).putExtra("data", template));
    }
}
