package di;

import org.koin.java.KoinJavaComponent;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

/**
 * Lazily resolves a dependency from Koin for its owner; the kind picks which (3: the
 * SubscriptionRepository).
 */
public final class DependencyInitializer implements kotlin.jvm.functions.Function0 {
    public final Object owner;
    public final int kind;

    public DependencyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 3 is handled; any other kind throws IllegalStateException when first invoked,
        // not when constructed.
        switch (kind) {
            case 3:
                return KoinJavaComponent.get(SubscriptionRepository.class);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
