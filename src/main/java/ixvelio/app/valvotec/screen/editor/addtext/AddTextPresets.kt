/*
 * Holds the add-text styles as fixed TextItem values, built once in a singleton. Every preset uses
 * "Text" as its sample and differs in font, colour, background, caps, weight or letter spacing.
 * Colours are ARGB, and the leading FF in strings such as "#FFD81B60" makes them fully opaque.
 * Poppins light's characterSpacing of 0.1 becomes the tile's letterSpacing, a tenth of an em.
 */
package ixvelio.app.valvotec.screen.editor.addtext

import android.graphics.Color
import android.graphics.Typeface
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.common.TextItem

/**
 * The text styles offered by the add-text dialog, in display order; the first is the default
 * style of a new text. The short row shows the first nine.
 */
object AddTextPresets {
    @JvmStatic
    val styles: List<TextItem> = listOf(
        TextItem(id = "text_style_inter", text = "Text", textColor = Color.BLACK, font = R.font.inter_medium),
        TextItem(id = "text_style_inter_bold", text = "Text", textColor = Color.BLACK, font = R.font.inter_bold),
        TextItem(id = "text_style_gotham_black", text = "Text", textColor = Color.BLACK, font = R.font.svn_gotham_black, allCaps = true),
        TextItem(id = "text_style_oswald", text = "Text", textColor = Color.WHITE, font = R.font.oswald_medium, backgroundColor = Color.BLACK, allCaps = true),
        TextItem(id = "text_style_great_vibes", text = "Text", textColor = Color.parseColor("#FFD81B60"), font = R.font.greatvibes_regular),
        TextItem(id = "text_style_bungee_shade", text = "Text", textColor = Color.parseColor("#FF3949AB"), font = R.font.bungeeshade_regular),
        TextItem(id = "text_style_aptima_bold_italic", text = "Text", textColor = Color.BLACK, font = R.font.utm_aptima_bold_italic),
        TextItem(id = "text_style_poppins_light", text = "Text", textColor = Color.BLACK, font = R.font.poppinsvn_300, characterSpacing = 0.1f),
        TextItem(id = "text_style_cherry_bomb", text = "Text", textColor = Color.parseColor("#FFF4511E"), font = R.font.cherrybombone_regular),
        TextItem(id = "text_style_plus_jakarta", text = "Text", textColor = Color.WHITE, font = R.font.plusjakartasans_semi_bold, textStyle = Typeface.BOLD, backgroundColor = Color.parseColor("#FF8E24AA")),
        TextItem(id = "text_style_electrolize", text = "Text", textColor = Color.parseColor("#FF00897B"), font = R.font.electrolize_regular, allCaps = true),
        TextItem(id = "text_style_mansalva", text = "Text", textColor = Color.BLACK, font = R.font.mansalva_regular),
        TextItem(id = "text_style_vt323", text = "Text", textColor = Color.parseColor("#FF43A047"), font = R.font.vt323_regular, backgroundColor = Color.BLACK),
        TextItem(id = "text_style_windsong", text = "Text", textColor = Color.BLACK, font = R.font.windsong_regular),
        TextItem(id = "text_style_bungee_outline", text = "Text", textColor = Color.parseColor("#FFE53935"), font = R.font.bungeeoutline_regular),
        TextItem(id = "text_style_gotham_ultra", text = "Text", textColor = Color.parseColor("#FFFDD835"), font = R.font.svn_gotham_ultra, backgroundColor = Color.BLACK, allCaps = true),
    )
}
