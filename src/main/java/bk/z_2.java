package bk;

import retrofit2.Converter;

/**
 * Retrofit's OptionalConverterFactory under its shrunk name; Retrofit.Builder adds the real one by
 * itself, so this factory converts nothing.
 */
public final class z_2 extends Converter.Factory {
    /**
     * The single shared instance; the private constructor prevents any other.
     */
    public static final z_2 a = new z_2();

    private z_2() {
    }
}
