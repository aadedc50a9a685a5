/*
 * One View.OnClickListener class routes clicks to one of several handlers, chosen by an integer
 * kind fixed at construction. The owner and argument are stored as plain objects and cast
 * according to kind. Callers must pair them correctly, or the casts throw ClassCastException. Kind
 * 0 forwards to a wrapped listener and then dismisses its bar. Kinds 1 to 5 go to text, resize and
 * ratio controllers and to a plan-selection listener. Any other kind goes to the
 * background-removal fragment's event handler.
 */
package app.snackbar;

import android.view.View;

import model.BillingPlan;
import callbacks.DoneClickListener;
import app.ui.state.ErrorContent;
import app.ui.state.ErrorState;

import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.editor.addtext.AddTextAllStyleController;
import ixvelio.app.valvotec.screen.editor.addtext.AddTextController;
import ixvelio.app.valvotec.screen.editor.common.TextItem;
import ixvelio.app.valvotec.screen.editor.resize.ResizeController;
import ixvelio.app.valvotec.screen.removebg.crop.RatioEpoxyController;
import ixvelio.app.valvotec.screen.removebg.crop.RatioItem;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Values 0 to 5 pick a specific branch, and any other value falls to the default branch.
	 */
	public final int kind;
	public final Object owner;
	public final Object argument;

	public ClickDispatcher(int kind, Object owner, Object argument) {
		this.kind = kind;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Object argument = this.argument;
		Object owner = this.owner;
		switch (kind) {
			case 0:
				// Forwards the click, then dismisses the bar
				TransientBar bar = (AccessibleSnackbar) owner;
				View.OnClickListener listener = (View.OnClickListener) argument;
				listener.onClick(view);
				// Dismissal runs only after the wrapped listener returns, passing event code 1.
				bar.dispatchDismiss(1);
				break;
			case 1:
				AddTextAllStyleController allStyleController = (AddTextAllStyleController) owner;
				TextItem styleItem = (TextItem) argument;
				AddTextAllStyleController.onTextItemClick(allStyleController, styleItem, view);
				break;
			case 2:
				AddTextController textController = (AddTextController) owner;
				TextItem textItem = (TextItem) argument;
				AddTextController.onTextItemClick(textController, textItem, view);
				break;
			case 3:
				ResizeController resizeController = (ResizeController) owner;
				Template template = (Template) argument;
				ResizeController.onTemplateClick(resizeController, template, view);
				break;
			case 4:
				DoneClickListener onSelected = (DoneClickListener) owner;
				BillingPlan product = (BillingPlan) argument;
				// Unlike the controller branches, this passes only the plan and not the clicked
				// view.
				onSelected.invoke(product);
				break;
			case 5:
				RatioEpoxyController ratioController = (RatioEpoxyController) owner;
				RatioItem ratioItem = (RatioItem) argument;
				RatioEpoxyController.onRatioClick(ratioController, ratioItem, view);
				break;
			default:
				RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) owner;
				ErrorState errorState = (ErrorState) argument;
				int tabIndex = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
				// The argument is declared as ErrorState but must also be an ErrorContent at
				// runtime for this cast to succeed.
				fragment.handleEvent((ErrorContent) errorState);
		}

	}
}
