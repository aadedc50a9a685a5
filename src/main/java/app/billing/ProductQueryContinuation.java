package app.billing;

/** Continuation state of the suspending call on the source. */
public final class ProductQueryContinuation extends lh.c_2 {
    public Object result;
    public int label;
    public final g3.t_2 source;

    public ProductQueryContinuation(g3.t_2 source, jh.e_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the call as resumed
        label |= Integer.MIN_VALUE;
        return source.b(null, this);
    }
}
