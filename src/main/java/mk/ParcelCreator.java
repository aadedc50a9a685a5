/*
 * Rebuilds objects from a Parcel by reading their fields in the same order and encoding they were
 * written. The kind, set once in the constructor, chooses both the field reader in create and the
 * element type in array. createFromParcel and newArray only cast those untyped results to T. Any
 * kind outside the six handled ones makes either method throw IllegalArgumentException.
 */
package mk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.data.template.Background;
import ixvelio.app.valvotec.data.template.Center;
import ixvelio.app.valvotec.data.template.Concept;
import ixvelio.app.valvotec.data.template.Font;
import ixvelio.app.valvotec.data.template.Position;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.data.template.Text;
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline;
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow;

/**
 * One creator for the app's hand-parcelled types; kind picks the type (7 Position, 8 Template,
 * 9 Text, 11 EditorMenuBackgroundItem, 12 LayerOutline, 13 LayerShadow) and each reads back exactly what that type's writeToParcel wrote.
 */
@SuppressWarnings("unchecked")
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads a nullable Boolean stored as a presence int followed, only when that int is non-zero,
     * by a value int; ints 1, 0 give FALSE, while a lone 0 gives null and leaves the next int for
     * the following field.
     */
    private static Boolean readOptionalBoolean(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    }

    @Override
    public final T createFromParcel(Parcel parcel) {
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        // Nested parcelables are read with this class's loader so their app classes can be found.
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        switch (kind) {
            // Fields must be read in the writer's order, since a Parcel keeps no field names and
            // one misplaced read shifts every later value.
            case 7: {
                float scale = parcel.readFloat();
                Center center = parcel.readParcelable(loader);
                float rotation = parcel.readFloat();
                Boolean flipHorizontal = readOptionalBoolean(parcel);
                Boolean flipVertical = readOptionalBoolean(parcel);
                return new Position(scale, center, rotation, flipHorizontal, flipVertical);
            }
            case 8: {
                String id = parcel.readString();
                String subtype = parcel.readString();
                String thumbnailPath = parcel.readString();
                Boolean requiredPro = readOptionalBoolean(parcel);
                String title = parcel.readString();
                String titleIdName = parcel.readString();
                Boolean shouldPickImage = readOptionalBoolean(parcel);
                AspectRatio aspectRatio = parcel.readParcelable(loader);
                Background background = parcel.readParcelable(loader);
                // Concepts are stored as a count followed by that many parcelables; a count of 2
                // means two readParcelable calls, and a negative count makes the ArrayList
                // constructor throw.
                int count = parcel.readInt();
                ArrayList<Concept> concepts = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    concepts.add((Concept) parcel.readParcelable(loader));
                }
                return new Template(id, subtype, thumbnailPath, requiredPro, title, titleIdName, shouldPickImage, aspectRatio, background, concepts);
            }
            case 9: {
                int width = parcel.readInt();
                // Same presence-flag pattern as readOptionalBoolean: a 0 flag yields null and no
                // height int is consumed.
                Integer height = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The font was written inline, without a class name.
                Font font = parcel.readInt() == 0 ? null : Font.CREATOR.createFromParcel(parcel);
                String content = parcel.readString();
                Float fontSize = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                String backgroundColor = parcel.readString();
                String foregroundColor = parcel.readString();
                Float characterSpacing = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float lineSpacing = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Boolean allCaps = readOptionalBoolean(parcel);
                String alignment = parcel.readString();
                return new Text(width, height, font, content, fontSize, backgroundColor, foregroundColor, characterSpacing, lineSpacing, allCaps, alignment);
            }
            case 11: {
                String color = parcel.readString();
                android.net.Uri uri = parcel.readParcelable(loader);
                String title = parcel.readString();
                int layerId = parcel.readInt();
                LayerTransformInfo transformInfo = parcel.readParcelable(loader);
                // Booleans are stored as plain ints, with any non-zero value read as true.
                boolean isLocked = parcel.readInt() != 0;
                boolean isShow = parcel.readInt() != 0;
                LayerShadow shadow = parcel.readParcelable(loader);
                LayerOutline outline = parcel.readParcelable(loader);
                return new EditorMenuBackgroundItem(color, uri, title, layerId, transformInfo, isLocked, isShow, shadow, outline);
            }
            case 12:
                // Java evaluates constructor arguments left to right, so the argument order here
                // is the read order and must match both the constructor's parameter order and the
                // writer's.
                return new LayerOutline(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 13:
                // Same left-to-right rule: one string, three ints, then two floats.
                return new LayerShadow(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat());
            default:
                throw new IllegalArgumentException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public final T[] newArray(int size) {
        return (T[]) array(size);
    }

    /**
     * The array's element type follows kind so newArray hands back an array of the actual class.
     */
    private Object[] array(int size) {
        switch (kind) {
            case 7:
                return new Position[size];
            case 8:
                return new Template[size];
            case 9:
                return new Text[size];
            case 11:
                return new EditorMenuBackgroundItem[size];
            case 12:
                return new LayerOutline[size];
            case 13:
                return new LayerShadow[size];
            default:
                throw new IllegalArgumentException("No parcel reader for kind " + kind);
        }
    }
}
