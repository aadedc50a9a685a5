/*
 * Keeps the background item of TemplateExporter.toBackground while that call is suspended, and
 * re-enters toBackground when the call is resumed.
 */
package app.editor.layer;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;

// Suspend state of TemplateExporter.toBackground.
public final class BackgroundItemContinuation extends ContinuationBase {
    public EditorMenuBackgroundItem backgroundItem;
    public Object result;
    public final TemplateExporter exporter;
    public int label;

    public BackgroundItemContinuation(TemplateExporter templateExporter, Continuation continuation) {
        super(continuation);
        this.exporter = templateExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. toBackground is then called with a
        // null item and this object.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.toBackground(null, this);
    }
}
