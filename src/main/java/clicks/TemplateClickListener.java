package clicks;

import android.view.View;

import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.editor.resize.ResizeController;

/** Click on one template of a list; kind 3 is the resize list, handled by its controller. */
public final class TemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object controller;
    public final Template template;

    public TemplateClickListener(int kind, Object controller, Template template) {
        this.kind = kind;
        this.controller = controller;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        // kind is never checked, so controller must be a ResizeController; anything else throws
        // ClassCastException on click.
        ResizeController.onTemplateClick((ResizeController) controller, template, view);
    }
}
