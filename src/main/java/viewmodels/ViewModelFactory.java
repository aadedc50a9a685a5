/*
 * Builds view models for a ViewModelProvider by kind: kind 1 gives a new NavControllerViewModel
 * whatever class is asked for, and any other kind throws.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.NavControllerViewModel;

/** ViewModelProvider.Factory of a view model made with no arguments; kind 1 is NavControllerViewModel. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked, and the cast to T is unchecked.
        if (kind == 1) {
            return (T) new NavControllerViewModel();
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
