package app.billing;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JSON reading (as Gson's TypeToken does): subclass it anonymously
 * with the wanted type argument and read type.
 */
public abstract class FilterKey<T> {
    public final Type type;

    protected FilterKey() {
        // This works only for a subclass with a concrete type argument. A raw subclass fails the
        // ParameterizedType cast.
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
