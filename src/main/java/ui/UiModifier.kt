package ui

import composition.UiComposer

/**
 * An ordered chain of UI decorations (Compose's Modifier, shrunk): elements joined with then, read
 * from the outermost with foldIn.
 */
interface UiModifier {
    /** This chain followed by the other one; the empty modifier adds nothing. */
    fun then(other: UiModifier): UiModifier = if (other === EmptyModifier) this else CombinedModifier(this, other)

    /** Runs operation over the elements from first to last, starting with initial. */
    fun foldIn(initial: Any?, operation: (Any?, ModifierElement) -> Any?): Any?
}

/** One link of a modifier chain. */
interface ModifierElement : UiModifier {
    override fun foldIn(initial: Any?, operation: (Any?, ModifierElement) -> Any?): Any? = operation(initial, this)
}

/** An element made at composition time: factory(modifier, composer, changed) gives the modifier it stands for. */
open class ComposedElement(val factory: UiModifier.(UiComposer, Int) -> UiModifier) : ModifierElement

/** The empty chain. */
object EmptyModifier : UiModifier {
    override fun then(other: UiModifier): UiModifier = other

    override fun foldIn(initial: Any?, operation: (Any?, ModifierElement) -> Any?): Any? = initial
}

private class CombinedModifier(val outer: UiModifier, val inner: UiModifier) : UiModifier {
    override fun foldIn(initial: Any?, operation: (Any?, ModifierElement) -> Any?): Any? =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/**
 * The chain with each composed element replaced by the modifier its factory makes for this
 * composer (Compose's materialize); a chain without composed elements is returned as it is.
 */
fun materializeModifier(composer: UiComposer, modifier: UiModifier): UiModifier {
    val allPlain = modifier.foldIn(true) { all, element -> all as Boolean && element !is ComposedElement } as Boolean
    if (allPlain) return modifier
    return modifier.foldIn(EmptyModifier, app.valvotec.dispatch.MultiFunction(composer, 4)) as UiModifier
}
