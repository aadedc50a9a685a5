/*
 * Rebuilds a TextFont from a Parcel by reading an int, another int and a string, in that order,
 * which must mirror the order in which they were written.
 */
package ixvelio.app.valvotec.screen.editor.common;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;
import ixvelio.app.valvotec.screen.editor.common.TextItem.TextFont;

public final class TextFontCreator implements Parcelable.Creator {

    @Override
    public final TextFont createFromParcel(Parcel parcel) {
        NullChecks.checkNotNullParameter(parcel, "parcel");
        return new TextFont(parcel.readInt(), parcel.readInt(), parcel.readString());
    }

    @Override
    public final TextFont[] newArray(int i) {
        // The array's slots start as null.
        return new TextFont[i];
    }
}
