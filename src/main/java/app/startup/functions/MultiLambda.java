package app.startup.functions;

/**
 * The one-argument functions merged into h4.f_2, under the names their callers use; invoke hands
 * on to the merged function.
 */
public final class MultiLambda implements sh.c_2 {
    /** Registers the view models (h4.f_2 id 19). */
    public static final MultiLambda debugModuleSetup = new MultiLambda(h4.f_2.w);
    /** Registers the HTTP client and what it is built from (h4.f_2 id 15). */
    public static final MultiLambda releaseModuleSetup = new MultiLambda(h4.f_2.s);
    /** Registers Gson, Retrofit and the network clock (h4.f_2 id 16). */
    public static final MultiLambda defaultModuleSetup = new MultiLambda(h4.f_2.t);
    /** True for a size of 100 to 4032 written in digits (h4.f_2 id 20). */
    public static final MultiLambda digitRangeCheck = new MultiLambda(h4.f_2.x);

    /**
     * One instance per merged id. The constructor is private, so only the four fields above exist.
     */
    private final h4.f_2 function;

    private MultiLambda(h4.f_2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        // The result type depends on which instance is used.
        return function.invoke(value);
    }
}
