/*
 * Singleton that derives a typeface from a base typeface, an explicit numeric weight and an italic
 * flag by calling Typeface.create. It rejects a null base typeface and a null result.
 */
package app.font;

import android.graphics.Typeface;

import checks.NullChecks;

public final class TypefaceFactory {
    public static final TypefaceFactory instance;
    static {
        TypefaceFactory typefaceFactory = new TypefaceFactory();
        instance = typefaceFactory;
    }
    public final Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        NullChecks.checkParameter(typeface, "typeface");
        Typeface created = Typeface.create(typeface, weight, italic);
        NullChecks.checkValue(created, "create(typeface, finalFontWeight, finalFontStyle)");
        return created;
    }
}
