/*
 * Click handler for one entry of the preview's more menu. Every value of action, 0 to 3 or any
 * other, takes the same path: the clicked view and the id of the view given at construction go to
 * the preview's more callback, and then the popup is dismissed.
 */
package app.editor.preview;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;

import callbacks.DoneClickListener;

import support.BaseLambda;

import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView;

public final class MoreMenuAction extends BaseLambda implements DoneClickListener {
    public final EditorPreviewView previewView;
    public final View view;
    public final PopupWindow popupWindow;
    public final int action;

    public MoreMenuAction(EditorPreviewView editorPreviewView, View view, PopupWindow popupWindow, int action) {
        super(1);
        this.action = action;
        this.previewView = editorPreviewView;
        this.view = view;
        this.popupWindow = popupWindow;
    }

    public final void dispatchMoreClick(View v) {
        var anchorView = this.view;
        var popup = this.popupWindow;
        var preview = this.previewView;
        switch (this.action) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                {
                    switch (this.action) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    default:
                        {
                            var action = preview.getMoreCallback();
                            if (action != null) {
                                action.invoke(v, anchorView.getId());
                            }
                            // The popup is dismissed even when the preview has no more callback
                            // set.
                            popup.dismiss();
                            break;
                        }
                }

            }
        }
    }
    @Override
    public final Object invoke(Object object) {
        switch (this.action) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                {
                    // Casting the argument to View throws ClassCastException for any other object,
                    // and the result is always Unit.
                    var clicked = (View) object;
                    dispatchMoreClick(clicked);
                    return Unit.INSTANCE;
                }
        }
    }
}
