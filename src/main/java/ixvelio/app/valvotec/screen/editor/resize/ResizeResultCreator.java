/*
 * Recreates ResizeResult from a parcel by reading two aspect ratios and then a string, the
 * constructor order used in ResizeClickAction: starting ratio, chosen ratio, type.
 */
package ixvelio.app.valvotec.screen.editor.resize;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

import ixvelio.app.valvotec.data.template.AspectRatio;

public final class ResizeResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        NullChecks.checkParameter(parcel, "parcel");
        return new ResizeActivity.ResizeResult((AspectRatio)parcel.readParcelable(ResizeActivity.ResizeResult.class.getClassLoader()), (AspectRatio)parcel.readParcelable(ResizeActivity.ResizeResult.class.getClassLoader()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an empty array of the requested size for Parcelable's array creation.
        return new ResizeActivity.ResizeResult[i];
    }
}
