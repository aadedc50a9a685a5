/*
 * Rebuilds a TextItem from a Parcel, reading its fields in a fixed order and its nested TextFont
 * inline from the same parcel.
 */
package ixvelio.app.valvotec.screen.editor.common;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;
import ixvelio.app.valvotec.screen.editor.common.TextItem.TextFont;

public final class TextItemCreator implements Parcelable.Creator {
    @Override
    public final TextItem createFromParcel(Parcel parcel) {
        NullChecks.checkNotNullParameter(parcel, "parcel");
        // Read order: two strings, a float, two ints, the TextFont through TextFont.CREATOR, two
        // floats, an int, then an int where any nonzero value means true.
        return new TextItem(parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), TextFont.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt() != 0);
    }

    @Override
    public final TextItem[] newArray(int i) {
        return new TextItem[i];
    }
}
