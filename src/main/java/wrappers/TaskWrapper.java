package wrappers;

/**
 * InputContentInfoCompat as the shrunk code names it: holds the content info's implementation (an
 * app.inputcontent.InputContentSource); kind tells the merged wrappers apart.
 */
public final class TaskWrapper {
    /**
     * Both fields are fixed at construction; kind is not read in this class.
     */
    public final Object impl;
    public final int kind;

    public TaskWrapper(Object impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }
}
