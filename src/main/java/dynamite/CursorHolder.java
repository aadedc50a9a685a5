/*
 * Mutable holder for one Cursor, null until a caller assigns it.
 */
package dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor = null;

    public CursorHolder() {
    }
}
