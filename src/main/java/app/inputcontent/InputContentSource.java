/*
 * Describes committed input content by its URI, optional link, MIME description and a permission
 * request, without exposing the framework class.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Abstraction of the framework's InputContentInfo. */
public interface InputContentSource {
    Uri getContentUri();
    Uri getLinkUri();
    void requestPermission();
    ClipDescription getDescription();
    Object unwrap();
}
