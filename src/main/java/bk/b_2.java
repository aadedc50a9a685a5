package bk;

import retrofit2.Converter;

/**
 * Retrofit's BuiltInConverters under their shrunk name; Retrofit.Builder adds the real ones by
 * itself, so this factory converts nothing.
 */
public final class b_2 extends Converter.Factory {
}
