/*
 * One move's change; one-finger drags leave scale at 1 and rotation at 0.
 */
package app.editor.preview;

public final class TransformDelta {
    public float dx;
    public float dy;
    public float scale = 1f;
    public float rotation;
}
