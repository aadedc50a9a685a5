package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.h1_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The fragment's createViewModelLazy (behind viewModels() and activityViewModels()). */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    /**
     * A lazy view model of the class from the store, extras and factory the producers give; the
     * fragment itself is not read until the value is.
     */
    public static h1_2 createLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // The fragment is not used here. h1_2 takes the factory producer before the extras
        // producer, unlike this method's order.
        return new h1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
