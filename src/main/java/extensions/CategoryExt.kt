@file:JvmName("CategoryExt")

package extensions

import ixvelio.app.valvotec.data.HomeTemplateCategory

/** The home section whose templates are the sizes offered on the resize screen. */
fun HomeTemplateCategory.isResizeCategory(): Boolean = id == "resize"
