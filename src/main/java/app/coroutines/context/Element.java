package app.coroutines.context;

/**
 * One element of a coroutine context, itself a context holding just this element.
 */
public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    default Element get(Key key) {
        // Keys compare by identity, so each key must be one shared instance.
        return getKey() == key ? this : null;
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        // Removing its own key leaves the empty context.
        return getKey() == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default Object fold(Object initial, sh.e_2 operation) {
        return operation.F(initial, this);
    }

    /** Adds the other context's elements, each replacing this one when their keys match. */
    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, ContextOperation.INSTANCE);
    }
}
