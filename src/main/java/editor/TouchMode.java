package editor;

/** What the current touch on the remove-background editor is doing. */
public enum TouchMode {
    /** No finger down. */
    NONE,
    /** One finger: painting. */
    TOUCH,
    /** Two or more fingers: zooming or panning. */
    DRAG
}
