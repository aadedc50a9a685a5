/*
 * Recreates ResizeData from a parcel by reading an aspect ratio, a background item and a URI in
 * that order, each with ResizeData's class loader. The read order must match the order in which
 * the values were written.
 */
package ixvelio.app.valvotec.screen.editor.resize;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;

public final class ResizeDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns an empty array of the requested size for Parcelable's array creation.
        return new ResizeActivity.ResizeData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        NullChecks.checkParameter(parcel, "parcel");
        return new ResizeActivity.ResizeData((AspectRatio)parcel.readParcelable(ResizeActivity.ResizeData.class.getClassLoader()), (EditorMenuBackgroundItem)parcel.readParcelable(ResizeActivity.ResizeData.class.getClassLoader()), (Uri)parcel.readParcelable(ResizeActivity.ResizeData.class.getClassLoader()));
    }
}
