/*
 * Wraps an InputConnection so that rich content committed by a keyboard is offered to a listener
 * first. The wrapped connection only sees the commit when the listener declines it. On API 25 and
 * up, the framework content info reaches the listener adapted through InputContentInfoHolder.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * InputConnectionWrapper that intercepts {@link InputConnection#commitContent} and forwards the
 * request to a {@link ContentCommitListener}.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitListener listener;

    public ContentCommitConnection(InputConnection target, ContentCommitListener listener) {
        super(target, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The listener gets a null source when the info is null or the device is below API 25, so
        // it must handle null.
        wrappers.TaskWrapper source = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            source = new wrappers.TaskWrapper(new InputContentInfoHolder(inputContentInfo), 8);
        }
        // A true result consumes the commit, and the wrapped connection is never called.
        if (listener.onCommitContent(source, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
