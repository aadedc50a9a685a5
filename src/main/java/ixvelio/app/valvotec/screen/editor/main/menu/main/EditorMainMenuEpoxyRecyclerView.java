/*
 * Adds nothing to EpoxyRecyclerView: its only constructor passes the context and attributes up
 * with 0 as the default style attribute.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class EditorMainMenuEpoxyRecyclerView extends EpoxyRecyclerView {
    public EditorMainMenuEpoxyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
