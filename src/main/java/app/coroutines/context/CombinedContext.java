/*
 * Stores a coroutine context as a chain of nodes, each holding one element and the context to its
 * left. Lookups walk the chain, fold visits elements from leftmost to newest, and removal rebuilds
 * only the nodes ahead of the removed element.
 */
package app.coroutines.context;

/**
 * A context of two or more elements: element added to the context left.
 */
public final class CombinedContext implements CoroutineContext {
    public final Element element;
    public final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Element get(Key key) {
        CombinedContext current = this;
        // Loops instead of recursing, so a long chain doesn't deepen the stack; the newest element
        // is checked first.
        while (true) {
            Element found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof CombinedContext)) {
                return current.left.get(key);
            }
            current = (CombinedContext) current.left;
        }
    }

    @Override
    public Object fold(Object initial, sh.e_2 operation) {
        return operation.F(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        // Returning this when nothing was removed avoids new nodes, and a lone survivor collapses
        // to the bare element.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, ContextOperation.INSTANCE);
    }
}
