package q3;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras under its shrunk name: a copy of the given extras. */
public final class f_2 extends CreationExtras {
    public f_2(CreationExtras initial) {
        // Copies the entries, so later changes to initial do not show here.
        getMap$lifecycle_viewmodel_release().putAll(initial.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        // Null when the key is absent.
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
