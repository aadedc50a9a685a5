package ni;

/**
 * OkHttp's Interceptor under its shrunk name.
 */
public interface e0_2 extends okhttp3.Interceptor {
}
