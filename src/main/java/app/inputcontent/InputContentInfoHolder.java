/*
 * Adapts the framework InputContentInfo to InputContentSource by delegating each accessor to one
 * wrapped instance. That instance is either supplied as an untyped object or built from URIs and a
 * clip description. unwrap hands the same framework object back.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Concrete {@link InputContentSource} backed by a framework {@link InputContentInfo}.
 * Requires API 25+.
 */
public final class InputContentInfoHolder implements InputContentSource {

    public final InputContentInfo contentInfo;

    /**
     * The argument must be an InputContentInfo, or this cast throws ClassCastException; a null
     * argument passes the cast and fails only on first use.
     */
    public InputContentInfoHolder(Object contentInfo) {
        this.contentInfo = (InputContentInfo) contentInfo;
    }

    public InputContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        // Delegates to the framework, which grants the caller temporary read access to the content
        // URI.
        contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return contentInfo.getDescription();
    }

    @Override
    public final Object unwrap() {
        return contentInfo;
    }
}
