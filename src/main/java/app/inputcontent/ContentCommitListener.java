package app.inputcontent;

import android.os.Bundle;

/** Told of content an input method commits (InputConnectionCompat.OnCommitContentListener); true consumes it. */
public interface ContentCommitListener {
    /**
     * Return false when the content is not taken, so the commit is not consumed.
     */
    boolean onCommitContent(wrappers.TaskWrapper source, int flags, Bundle opts);
}
