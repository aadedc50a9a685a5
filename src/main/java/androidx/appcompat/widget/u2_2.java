package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import callbacks.DoneClickListener;

import ixvelio.app.valvotec.customview.SearchView;

/**
 * Text watcher (shrunk, merged; kind 2 only): after each edit of the search bar's input, its icon,
 * clear button and tint follow the new text, and the text is handed to its listener.
 */
public final class u2_2 implements TextWatcher {
    public final Object owner;
    public final int kind;

    public u2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The owner is cast without checking the kind, so it must be a SearchView.
        SearchView searchView = (SearchView) owner;
        // The bar's icon, clear button and tint are updated before the listener runs, so the
        // listener sees the bar already matching the new text.
        searchView.updateSearchIcon();
        searchView.updateClearButton();
        searchView.updateBackgroundTint();
        DoneClickListener listener = searchView.textChangeListener;
        // With no listener set, only the bar's look changes.
        if (listener != null) {
            listener.invoke(editable);
        }
    }
}
