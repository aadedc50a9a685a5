package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * ViewModelLazy under its shrunk name: the view model of the given class, made on first read from
 * the store, factory and extras the producers give, and kept.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h1_2 implements Lazy {
    private final ViewModelLazy delegate;

    public h1_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // These casts are unchecked, so a producer of the wrong type fails only when getValue
        // first runs it, not here.
        this.delegate = new ViewModelLazy(viewModelClass, (Function0<ViewModelStore>) storeProducer,
                (Function0<ViewModelProvider.Factory>) factoryProducer, (Function0<CreationExtras>) extrasProducer);
    }

    @Override
    public Object getValue() {
        // The first call builds the view model. Later calls return that same instance.
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
