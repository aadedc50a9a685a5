/*
 * Holds a pair of brush-action stacks, one for undo and one for redo.
 */
package app.removebg;

import java.util.Stack;

public final class BrushStacks {
    public final Stack undoBrushActions = new Stack();
    public final Stack redoBrushActions = new Stack();
}
