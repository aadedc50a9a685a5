package effects

import ixvelio.app.valvotec.data.template.Effect

/** The template effects that mirror a layer, as Concept.isFlipHorizontal and isFlipVertical read them. */
object FlipEffect {
    /**
     * JvmField lets Java code read these as plain static fields.
     */
    @JvmField
    val HORIZONTAL = Effect("flip_horizontal")

    @JvmField
    val VERTICAL = Effect("flip_vertical")
}
