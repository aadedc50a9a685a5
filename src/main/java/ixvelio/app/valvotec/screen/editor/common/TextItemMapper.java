/*
 * Converts a template Text into a TextItem for the editor, filling gaps with defaults. Alignment
 * strings become Gravity values. The font is resolved through fontMap: first by a case-insensitive
 * match on both variant and family, then by family alone with a style derived from the variant,
 * and finally to Inter medium. Size, colors, spacing and caps come straight from the Text or fall
 * back to fixed defaults, and colors are parsed with Color.parseColor.
 */
package ixvelio.app.valvotec.screen.editor.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import kotlin.text.StringsKt;

import kotlin.Pair;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import checks.NullChecks;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.template.Font;
import ixvelio.app.valvotec.data.template.Text;
import ixvelio.app.valvotec.screen.editor.common.TextItem.TextFont;

import y7.BooleanExt;

import kotlin.collections.MapsKt;

public abstract class TextItemMapper {

    /**
     * Keys pair a variant with a family name; values hold a font resource id, a Typeface style int
     * and a style name. mapOf keeps listing order, so the first-match loops below return the
     * earliest matching entry. Spellings such as Regular versus regular make no difference because
     * the lookups ignore case.
     */
    public static final Map fontMap = MapsKt.mapOf(new Pair[]{new Pair(new Font("regular", "Inter"), new TextFont(R.font.inter_medium, 0, "regular")), new Pair(new Font("bold", "Inter"), new TextFont(R.font.inter_bold, 0, "bold")), new Pair(new Font("bold", "Plusjakartasans"), new TextFont(R.font.plusjakartasans_semi_bold, 1, "bold")), new Pair(new Font("regular", "Bungeeoutline"), new TextFont(R.font.bungeeoutline_regular, 0, "regular")), new Pair(new Font("regular", "cherrybomboner"), new TextFont(R.font.cherrybombone_regular, 0, "regular")), new Pair(new Font("regular", "Bungeeshade"), new TextFont(R.font.bungeeshade_regular, 0, "regular")), new Pair(new Font("Semibold", "Oswald"), new TextFont(R.font.oswald_medium, 0, "Semibold")), new Pair(new Font("regular", "UTMAptima"), new TextFont(R.font.utm_aptima, 0, "regular")), new Pair(new Font("bold", "UTMAptima"), new TextFont(R.font.utm_aptima_bold, 0, "bold")), new Pair(new Font("BoldItalic", "UTMAptima"), new TextFont(R.font.utm_aptima_bold_italic, 0, "BoldItalic")), new Pair(new Font("100", "PoppinsVN"), new TextFont(R.font.poppinsvn_100, 0, "100")), new Pair(new Font("200", "PoppinsVN"), new TextFont(R.font.poppinsvn_200, 0, "200")), new Pair(new Font("300", "PoppinsVN"), new TextFont(R.font.poppinsvn_300, 0, "300")), new Pair(new Font("400", "PoppinsVN"), new TextFont(R.font.poppinsvn_400, 0, "400")), new Pair(new Font("500", "PoppinsVN"), new TextFont(R.font.poppinsvn_500, 0, "500")), new Pair(new Font("600", "PoppinsVN"), new TextFont(R.font.poppinsvn_600, 0, "600")), new Pair(new Font("800", "PoppinsVN"), new TextFont(R.font.poppinsvn_800, 0, "800")), new Pair(new Font("Regular", "SVN-Gotham"), new TextFont(R.font.svn_gotham_regular, 0, "regular")), new Pair(new Font("bold", "SVN-Gotham"), new TextFont(R.font.svn_gotham_bold, 1, "bold")), new Pair(new Font("Black", "SVN-Gotham"), new TextFont(R.font.svn_gotham_black, 0, "black")), new Pair(new Font("Ultra", "SVN-Gotham"), new TextFont(R.font.svn_gotham_ultra, 0, "Ultra")), new Pair(new Font("BlackItalic", "SVN-Gotham"), new TextFont(R.font.svn_gotham_black_italic, 0, "BlackItalic")), new Pair(new Font("Regular", "SVN-Canopee"), new TextFont(R.font.svn_canopee, 0, "regular")), new Pair(new Font("Regular", "SVN-Lostar"), new TextFont(R.font.svn_lostar, 0, "regular")), new Pair(new Font("Regular", "SVN-Bestagrach"), new TextFont(R.font.svn_bestagrach, 0, "regular")), new Pair(new Font("Regular", "SVN-Helga"), new TextFont(R.font.svn_helga, 0, "regular")), new Pair(new Font("Regular", "WindSong"), new TextFont(R.font.windsong_regular, 0, "regular")), new Pair(new Font("Regular", "SVN-MoonEarth"), new TextFont(R.font.svn_moon_earth, 0, "regular")), new Pair(new Font("LightItalic", "iCielAlbra"), new TextFont(R.font.icielalbra_lightitalic, 0, "LightItalic")), new Pair(new Font("regular", "foldit_variablefont_wght"), new TextFont(R.font.foldit_variablefont_wght, 0, "regular")), new Pair(new Font("bold", "robotomono_variablefont_wght"), new TextFont(R.font.robotomono_variablefont_wght, 1, "bold")), new Pair(new Font("regular", "greatvibes"), new TextFont(R.font.greatvibes_regular, 0, "regular")), new Pair(new Font("regular", "electrolize"), new TextFont(R.font.electrolize_regular, 0, "regular")), new Pair(new Font("regular", "neonderthaw"), new TextFont(R.font.neonderthaw_regular, 0, "regular")), new Pair(new Font("regular", "mansalva"), new TextFont(R.font.mansalva_regular, 0, "regular")), new Pair(new Font("regular", "sedgwickave"), new TextFont(R.font.sedgwickave_regular, 0, "regular")), new Pair(new Font("regular", "vt323_regular"), new TextFont(R.font.vt323_regular, 0, "regular"))});

    public static final TextItem toTextItem(Text text) {
        // Missing or unknown alignments keep the text centered.
        int animStateActive = Gravity.CENTER;
        String textAlignment = text.getAlignment();
        if (textAlignment != null) {
            // Matching is case-sensitive. "end" and "right" give END, and "left" and "start" give
            // START. "Left", "center" or any other value keeps CENTER.
            switch (textAlignment.hashCode()) {
                case 100571:
                    if (textAlignment.equals("end")) {
                        animStateActive = Gravity.END;
                    }
                    break;
                case 3317767:
                    if (textAlignment.equals("left")) {
                        animStateActive = Gravity.START;
                    }
                    break;
                case 108511772:
                    if (textAlignment.equals("right")) {
                        animStateActive = Gravity.END;
                    }
                    break;
                case 109757538:
                    if (textAlignment.equals("start")) {
                        animStateActive = Gravity.START;
                    }
                    break;
                case -1364013995:
                    textAlignment.equals("center");
            }
        }
        Font font = text.getFont();
        TextFont typeFace;
        // A null font yields Inter medium with style 0 and name "0".
        if (font != null) {
            Font next;
            // Both variant and family must match, ignoring case; for example ("BOLD", "inter")
            // finds the Inter bold entry. A null variant or family never matches here, because
            // every key has both.
            Iterator iterator = ((Iterable) fontMap.keySet()).iterator();
            Object localOne = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object obj = iterator.next();
                next = (Font) obj;
                if (StringsKt.equals(next.getVariant(), font.getVariant(), true) && StringsKt.equals(next.getFamilyName(), font.getFamilyName(), true)) {
                    localOne = obj;
                    break;
                }
            }
            next = (Font) localOne;
            if (next != null) {
                Object obj = fontMap.get(next);
                // The key came from the map's own key set, so this throws only if that key maps to
                // a null value.
                NullChecks.checkNotNull(obj);
                typeFace = (TextFont) obj;
            } else {
                // The style comes from the lowercased variant: bold or semibold give BOLD, italic
                // gives ITALIC and bold_italic gives BOLD_ITALIC. Anything else, or null, gives 0.
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                String variant = font.getVariant();
                String s = null;
                if (variant != null) {
                    String lowerCase = variant.toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    s = lowerCase;
                }
                int absoluteStyle = 0;
                if (s != null) {
                    switch (s) {
                        case "bold":
                        case "semibold":
                            absoluteStyle = Typeface.BOLD;
                            break;
                        case "italic":
                            absoluteStyle = Typeface.ITALIC;
                            break;
                        case "bold_italic":
                            absoluteStyle = Typeface.BOLD_ITALIC;
                            break;
                        default:
                            break;
                    }
                }
                // Without an exact variant match, reuse the font file of the same family.
                Iterator familyIterator = ((Iterable) fontMap.keySet()).iterator();
                Object familyMatch = null;
                while (true) {
                    if (!familyIterator.hasNext()) {
                        break;
                    }
                    Object candidate = familyIterator.next();
                    Font candidateFont = (Font) candidate;
                    // The first family match in listing order wins. For example, ("Light",
                    // "UTMAptima") picks the regular UTMAptima entry and reuses utm_aptima.
                    if (StringsKt.equals(candidateFont.getFamilyName(), font.getFamilyName(), true)) {
                        familyMatch = candidate;
                        break;
                    }
                }
                // Used when no entry shares the family.
                int fontResId = R.font.inter_medium;
                next = (Font) familyMatch;
                if (next != null) {
                    TextFont familyFont = (TextFont) fontMap.get(next);
                    Integer resId = familyFont != null ? familyFont.fontResId : null;
                    if (resId != null) {
                        fontResId = resId.intValue();
                    }
                }

                // Worked case: ("SemiBold", "Inter") has no exact entry, so it gets style BOLD (1)
                // and reuses inter_medium from the first Inter entry. The result is
                // TextFont(inter_medium, 1, "1"), whose name is the style number, not the variant.
                typeFace = new TextFont(fontResId, absoluteStyle, String.valueOf(absoluteStyle));
            }
        } else {
            typeFace = new TextFont(R.font.inter_medium, 0, "0");
        }
        // The first TextItem field gets the whole Text's toString. The string to display comes
        // from content, with null turned into "".
        String rawText = text.toString();
        String content = text.getContent();
        if (content == null) {
            content = "";
        }
        Float textSize = text.getFontSize();
         // A missing size defaults to 16.
         float fontSize = 16f;
          if (textSize != null) {
              fontSize = textSize.floatValue();

          } else {
           fontSize = 16f;
       }

        String txtColor = text.getForegroundColor();
        // A missing color means white. Color.parseColor throws IllegalArgumentException for
        // strings it cannot parse.
        int colorValue = Color.WHITE;
        if (txtColor != null) {
            colorValue=Color.parseColor(txtColor);
        }
        Float characterSpacing = text.getCharacterSpacing();
        // Missing spacings default to 0 for letter spacing and 1 for line spacing.
        float letterSpacing=0;
        if(characterSpacing != null)
            letterSpacing = characterSpacing.floatValue();
        Float lineSpacing = text.getLineSpacing();
        float lineHeight=1;
         if(lineSpacing != null)
            lineHeight=lineSpacing.floatValue();

        boolean isAllUpperCases = BooleanExt.isTrue(text.getAllCaps());
        String txtBackgroundColor = text.getBackgroundColor();
        // The background defaults to transparent (none) when absent, and is parsed like the
        // foreground, so a malformed value throws.
        int backgroundColor = Color.TRANSPARENT;
        if (txtBackgroundColor != null) {
            backgroundColor = Color.parseColor(txtBackgroundColor);
        }
        // The arguments are positional and several share a type. Their order must match TextItem's
        // constructor and the read order in TextItemCreator.
        return new TextItem(rawText, content, fontSize, colorValue, animStateActive, typeFace, letterSpacing, lineHeight, backgroundColor, isAllUpperCases);
    }
}
