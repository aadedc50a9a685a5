/*
 * Keeps the saved locals of TemplateExporter.saveTemplate while that call is suspended, and
 * re-enters saveTemplate when the call is resumed.
 */
package app.editor.layer;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

import ixvelio.app.valvotec.data.template.AspectRatio;

// Suspend state of TemplateExporter.saveTemplate.
public final class AspectRatioContinuation extends ContinuationBase {
    public Object firstValue;
    public Object secondValue;
    public AspectRatio aspectRatio;
    public Object result;
    public final TemplateExporter exporter;
    public int label;

    public AspectRatioContinuation(TemplateExporter templateExporter, Continuation continuation) {
        super(continuation);
        this.exporter = templateExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. saveTemplate then gets nulls for its
        // arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.saveTemplate(null, null, null, this);
    }
}
