/*
 * Keeps the result of TemplateExporter.resolveImagePath while that call is suspended, and
 * re-enters it on resume.
 */
package app.editor.layer;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

// Suspend state of TemplateExporter.resolveImagePath.
public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public final TemplateExporter exporter;
    public int label;

    public ResultContinuation(TemplateExporter templateExporter, Continuation continuation) {
        super(continuation);
        this.exporter = templateExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits before calling back in with null.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.resolveImagePath(null, this);
    }
}
