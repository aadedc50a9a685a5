/*
 * Keeps the image item and an exporter reference for TemplateExporter.toConcept while that call is
 * suspended, and re-enters toConcept on resume.
 */
package app.editor.layer;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;

// Suspend state of TemplateExporter.toConcept.
public final class ImageItemContinuation extends ContinuationBase {
    public EditorMenuImageItem imageItem;
    public Object result;
    public final TemplateExporter exporter;
    public int label;
    public TemplateExporter savedExporter;

    public ImageItemContinuation(TemplateExporter templateExporter, Continuation continuation) {
        super(continuation);
        this.exporter = templateExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. toConcept is then called with null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.toConcept(null, this);
    }
}
