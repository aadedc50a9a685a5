package ixvelio.app.valvotec.screen.editor.common

import ixvelio.app.valvotec.data.template.Font
import ixvelio.app.valvotec.data.template.Text

/**
 * The template font of the text: the entry of the bundled font table with this font file and
 * style name, else the first one with this font file; null when the font is not in the table.
 */
fun TextItem.toFont(): Font? {
    // Casts each entry, so the table must map Font to TextItem.TextFont, or this throws.
    val entries = (TextItemMapper.fontMap as Map<*, *>).entries.map { (it.key as Font) to (it.value as TextItem.TextFont) }
    val sameFile = entries.filter { it.second.fontResId == textFont.fontResId }
    // The style name is compared ignoring case, e.g. "Bold" matches "bold".
    return (sameFile.firstOrNull { it.second.fontKey.equals(textFont.fontKey, true) } ?: sameFile.firstOrNull())?.first
}

/** The text item of a template text (see TextItemMapper.toTextItem). */
fun Text.toTextItem(): TextItem = TextItemMapper.toTextItem(this)
