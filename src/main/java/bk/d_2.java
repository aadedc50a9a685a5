package bk;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * One of Retrofit's own call adapter factories, which Retrofit.Builder adds by itself; this one
 * adapts nothing, so the builder's real one does the work.
 */
public abstract class d_2 extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory can't adapt the type, so Retrofit moves on to
        // the next factory.
        return null;
    }
}
