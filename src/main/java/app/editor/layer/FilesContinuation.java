/*
 * Keeps the collection, its iterator and an exporter reference for TemplateExporter.toConcepts
 * while that call is suspended, and re-enters toConcepts on resume.
 */
package app.editor.layer;

import java.util.Collection;
import java.util.Iterator;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

// Suspend state of TemplateExporter.toConcepts.
public final class FilesContinuation extends ContinuationBase {
    public Collection files;
    public Iterator iterator;
    public Object result;
    public final TemplateExporter exporter;
    public int label;
    public TemplateExporter savedExporter;

    public FilesContinuation(TemplateExporter templateExporter, Continuation continuation) {
        super(continuation);
        this.exporter = templateExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. toConcepts is then called with null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.toConcepts(null, this);
    }
}
