/*
 * Rebuilds many Parcelable types from Android Parcels, with the type chosen by the kind value
 * fixed at construction, and builds typed arrays of the same type through newArray. Kinds 0 to 10
 * and 14 read an int header for each field and dispatch on its low 16 bits, so any field that
 * never appears keeps its initial default. Kinds 12, 13, 19 to 28 and the default branch read
 * plain values in a fixed order, with a presence int before each optional value. Kinds 11, 15, 16
 * and 18 hand the parcel to the target type's own constructor. The two static writers emit zzau
 * and zzlk records with the field numbers and types that the kind 4 and kind 5 readers use. Locals
 * declared before the switch are shared by several cases, so i starts at 0 on every call and
 * serves as either a counter or a field value.
 */
package app.parcel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.i_2;
import com.facebook.appevents.n_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;

import ixvelio.app.valvotec.data.HomeTemplateCategory;
import ixvelio.app.valvotec.data.ResizeCustomSize;
import ixvelio.app.valvotec.data.SaveImageResult;
import ixvelio.app.valvotec.data.editor.ImageGraphicShape;
import ixvelio.app.valvotec.data.editor.stock.SearchPhotoResult;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.data.editor.stock.Urls;
import ixvelio.app.valvotec.data.editor.stock.User;
import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.data.template.Attributes;
import ixvelio.app.valvotec.data.template.Template;
import checks.NullChecks;

/**
 * Each instance decodes exactly one type, so a separate instance with its own kind is needed for
 * each type served.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects both the decoder in createFromParcel and the array type in newArray, and is final so
     * the two always agree for one instance. A value with no case, such as 17 or any value above
     * 28, falls to the default branches and yields Attributes.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a zzau as fields 2 to 5: string c, nested d, string e and long f. The value returned
     * by i_2.Z is passed to i_2.f0 after the last field, so any added field must be written
     * between those two calls. The kind 4 reader maps these same numbers back into the zzau
     * constructor, so renumbering a field here needs the same change there.
     */
    public static void writeEventToParcel(zzau event, Parcel out, int flags) {
        int start = i_2.Z(out, 20293);
        i_2.U(out, 2, event.c);
        // The caller's flags are forwarded only to the nested value of field 3; the other field
        // writes take none.
        i_2.T(out, 3, event.d, flags);
        i_2.U(out, 4, event.e);
        long fieldValue = event.f;
        i_2.Q(out, 5, fieldValue);
        i_2.f0(out, start);
    }

    /**
     * Writes a zzlk as numbered fields between the i_2.Z and i_2.f0 calls: int c as 1, string d as
     * 2, long e as 3, nullable Long f as 4, strings g and h as 6 and 7, and nullable Double i as
     * 8. The kind 5 reader decodes these numbers into the zzlk constructor.
     */
    public static void writeUserAttributeToParcel(zzlk userAttribute, Parcel parcel) {
        int start = i_2.Z(parcel, 20293);
        i_2.O(parcel, 1, userAttribute.c);
        i_2.U(parcel, 2, userAttribute.d);
        i_2.Q(parcel, 3, userAttribute.e);
        Long l = userAttribute.f;
        // A null Long writes nothing, not even a header, so the kind 5 reader never sees field 4
        // and leaves its value null. A non-null Long is a raw header int followed by the value,
        // which that reader takes back with readLong after n_2.V is given the width 8.
        if (l != null) {
            // header: field 4, 8 bytes
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        i_2.U(parcel, 6, userAttribute.g);
        i_2.U(parcel, 7, userAttribute.h);
        Double d = userAttribute.i;
        // Same rule as field 4: a null Double leaves field 8 out entirely, which is how the reader
        // tells an absent value from a stored zero.
        if (d != null) {
            // header: field 8, 8 bytes
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        i_2.f0(parcel, start);
    }

    /**
     * The parcel position must be at the start of the object's data. Each branch reads in exactly
     * the order in which the matching writer stored the values, because a Parcel keeps no names
     * for them. The locals declared before the switch are shared by the cases below, so their
     * starting values (flag true, i zero, the rest null) are part of how those cases work.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // Starts true because cases 6 and 23 only ever change it to false, and only when the
        // stored int is zero.
        boolean flag = true;
        zat nestedRequest = null;
        // Starts at 0 on every call. Cases 12, 13 and 20 use it as their loop counter and cases 9
        // and 10 store field 1 in it, so each of those cases relies on no earlier step having
        // changed it.
        int i = 0;
        Intent intent = null;
        // Shared optional float that stays null unless the final presence int in case 20, or the
        // last one in the default branch, is nonzero.
        Float f = null;
        Bundle bundle = null;
        switch (kind) {
            // Reads field 1 as a bool, 2 as a string, and 3 and 4 as ints; any other id goes to
            // n_2.P. A field absent from the parcel keeps its initial false, null or 0, and if an
            // id repeats the later value wins because each read simply overwrites the local.
            case 0: {
                int end = n_2.Q(parcel);
                String stringField2 = null;
                boolean boolField1 = false;
                int intField4 = 0;
                int intField3 = 0;
                // The loop compares the parcel's current position against end from n_2.Q. Every
                // branch must therefore consume its whole field, through a reader call or through
                // n_2.P; otherwise the next readInt would land inside that field's data instead of
                // on a header.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the low 16 bits of the header hold the field id
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        boolField1 = n_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        stringField2 = n_2.r(parcel, header);
                    } else if (fieldId == 3) {
                        intField3 = n_2.M(parcel, header);
                    } else if (fieldId != 4) {
                        n_2.P(parcel, header);
                    } else {
                        intField4 = n_2.M(parcel, header);
                    }
                }
                // end goes to n_2.y only after the loop has consumed every field up to that
                // position.
                n_2.y(parcel, end);
                return new zzq(boolField1, stringField2, intField3, intField4);
            }
            // Field 1 is a string, field 2 is read into an IBinder, and fields 3 and 4 are
            // booleans; the constructor takes them in field order.
            case 1: {
                int end = n_2.Q(parcel);
                String stringField1 = null;
                boolean boolField3 = false;
                boolean boolField4 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringField1 = n_2.r(parcel, header);
                    } else if (fieldId == 2) {
                        binder = n_2.L(parcel, header);
                    } else if (fieldId == 3) {
                        boolField3 = n_2.J(parcel, header);
                    } else if (fieldId != 4) {
                        n_2.P(parcel, header);
                    } else {
                        boolField4 = n_2.J(parcel, header);
                    }
                }
                n_2.y(parcel, end);
                return new zzs(stringField1, binder, boolField3, boolField4);
            }
            // Rebuilds a zzac from fields numbered 2 to 12. Field 4 is a nested zzlk and fields 8,
            // 10 and 12 are nested zzau records, each decoded through that type's own CREATOR. The
            // constructor receives the values strictly by field number, from 2 through 12.
            case 2: {
                int end = n_2.Q(parcel);
                String stringField2 = null;
                String stringField3 = null;
                zzlk userAttribute = null;
                String stringField7 = null;
                long longField5 = 0;
                long longField9 = 0;
                long longField11 = 0;
                zzau eventField10 = null;
                zzau eventField8 = null;
                zzau eventField12 = null;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch on the low 16 bits does the same job as the if chains in other
                    // cases; unlisted ids, including 1, go to the default branch.
                    switch ((char) header) {
                        case 2:
                            stringField2 = n_2.r(parcel, header);
                            break;
                        case 3:
                            stringField3 = n_2.r(parcel, header);
                            break;
                        case 4:
                            userAttribute = (zzlk) n_2.q(parcel, header, zzlk.CREATOR);
                            break;
                        case 5:
                            longField5 = n_2.N(parcel, header);
                            break;
                        case 6:
                            boolField6 = n_2.J(parcel, header);
                            break;
                        case 7:
                            stringField7 = n_2.r(parcel, header);
                            break;
                        case 8:
                            eventField8 = (zzau) n_2.q(parcel, header, zzau.CREATOR);
                            break;
                        case 9:
                            longField9 = n_2.N(parcel, header);
                            break;
                        case 10:
                            eventField10 = (zzau) n_2.q(parcel, header, zzau.CREATOR);
                            break;
                        case 11:
                            longField11 = n_2.N(parcel, header);
                            break;
                        case 12:
                            eventField12 = (zzau) n_2.q(parcel, header, zzau.CREATOR);
                            break;
                        default:
                            n_2.P(parcel, header);
                            break;
                    }
                }
                n_2.y(parcel, end);
                return new zzac(stringField2, stringField3, userAttribute, longField5, boolField6, stringField7, eventField8, longField9, eventField10, longField11, eventField12);
            }
            // Only field 2 is kept, as a Bundle in the shared local, and every other id goes to
            // n_2.P, so an empty or unrecognised record yields a zzas built with null.
            case 3: {
                int end = n_2.Q(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        n_2.P(parcel, header);
                    } else {
                        bundle = n_2.n(parcel, header);
                    }
                }
                n_2.y(parcel, end);
                return new zzas(bundle);
            }
            // Mirror of writeEventToParcel: field 2 is a string, 3 a nested zzas, 4 a string and 5
            // a long. The values are passed in field order, so field 5 becomes the fourth
            // constructor argument.
            case 4: {
                int end = n_2.Q(parcel);
                String stringField2 = null;
                long longField5 = 0;
                zzas bundleField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        stringField2 = n_2.r(parcel, header);
                    } else if (fieldId == 3) {
                        bundleField3 = (zzas) n_2.q(parcel, header, zzas.CREATOR);
                    } else if (fieldId == 4) {
                        stringField4 = n_2.r(parcel, header);
                    } else if (fieldId != 5) {
                        n_2.P(parcel, header);
                    } else {
                        longField5 = n_2.N(parcel, header);
                    }
                }
                n_2.y(parcel, end);
                return new zzau(stringField2, bundleField3, stringField4, longField5);
            }
            // Mirror of writeUserAttributeToParcel, with nullable boxes for fields 4, 5 and 8.
            // Each of those fields is read raw after a size taken from its header: an absent field
            // and a zero size both give null, while a stored 0 gives a boxed zero.
            case 5: {
                int end = n_2.Q(parcel);
                String stringField2 = null;
                Double doubleField8 = null;
                String stringField6 = null;
                Long longField4 = null;
                Float floatField5 = null;
                String stringField7 = null;
                int intField1 = 0;
                long longField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = n_2.M(parcel, header);
                            break;
                        case 2:
                            stringField2 = n_2.r(parcel, header);
                            break;
                        case 3:
                            longField3 = n_2.N(parcel, header);
                            break;
                        case 4:
                            // A zero from n_2.O leaves the Long null. Otherwise the size and the
                            // expected width 8 go to n_2.V, and then readLong takes the value. For
                            // example, writeUserAttributeToParcel with f = 42 comes back as Long
                            // 42, and with f = null field 4 is absent and stays null.
                            int longSize = n_2.O(parcel, header);
                            if (longSize != 0) {
                                n_2.V(parcel, longSize, 8);
                                longField4 = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                longField4 = null;
                                break;
                            }
                        case 5:
                            // Same pattern as field 4, but with width 4 and readFloat; field 5
                            // stays null when it is absent or has a zero size.
                            int floatSize = n_2.O(parcel, header);
                            if (floatSize != 0) {
                                n_2.V(parcel, floatSize, 4);
                                floatField5 = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                floatField5 = null;
                                break;
                            }
                        case 6:
                            stringField6 = n_2.r(parcel, header);
                            break;
                        case 7:
                            stringField7 = n_2.r(parcel, header);
                            break;
                        case 8:
                            // Same pattern as field 4, with width 8, for the double of field 8.
                            int doubleSize = n_2.O(parcel, header);
                            if (doubleSize != 0) {
                                n_2.V(parcel, doubleSize, 8);
                                doubleField8 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                doubleField8 = null;
                                break;
                            }
                        default:
                            n_2.P(parcel, header);
                            break;
                    }
                }
                n_2.y(parcel, end);
                return new zzlk(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            // Rebuilds the measurement zzq, a different class from the
            // com.google.android.gms.common zzq built in case 0, from fields 2 to 29. The initial
            // values are the results for absent fields, and several are not zero: fields 9 and 16
            // default to true, field 11 to Integer.MIN_VALUE widened to long, and fields 25 and 26
            // to an empty string rather than null.
            case 6: {
                int end = n_2.Q(parcel);
                long longField6 = 0;
                long longField7 = 0;
                long longField13 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                String stringField26 = "";
                String stringField25 = stringField26;
                long longField11 = -2147483648;
                boolean boolField9 = true;
                boolean boolField16 = true;
                boolean boolField10 = false;
                int intField15 = 0;
                boolean boolField18 = false;
                boolean boolField28 = false;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean boolField21 = null;
                ArrayList listField23 = null;
                String stringField24 = null;
                String stringField27 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = n_2.r(parcel, header);
                            break;
                        case 3:
                            stringField3 = n_2.r(parcel, header);
                            break;
                        case 4:
                            stringField4 = n_2.r(parcel, header);
                            break;
                        case 5:
                            stringField5 = n_2.r(parcel, header);
                            break;
                        case 6:
                            longField6 = n_2.N(parcel, header);
                            break;
                        case 7:
                            longField7 = n_2.N(parcel, header);
                            break;
                        case 8:
                            stringField8 = n_2.r(parcel, header);
                            break;
                        case 9:
                            boolField9 = n_2.J(parcel, header);
                            break;
                        case 10:
                            boolField10 = n_2.J(parcel, header);
                            break;
                        case 11:
                            longField11 = n_2.N(parcel, header);
                            break;
                        case 12:
                            stringField12 = n_2.r(parcel, header);
                            break;
                        case 13:
                            longField13 = n_2.N(parcel, header);
                            break;
                        case 14:
                            longField14 = n_2.N(parcel, header);
                            break;
                        case 15:
                            intField15 = n_2.M(parcel, header);
                            break;
                        case 16:
                            boolField16 = n_2.J(parcel, header);
                            break;
                        // Ids 17 and 20 share the default branch, so they go to n_2.P like any
                        // unknown id and no constructor argument receives them.
                        case 17:
                        case 20:
                        default:
                            n_2.P(parcel, header);
                            break;
                        case 18:
                            boolField18 = n_2.J(parcel, header);
                            break;
                        case 19:
                            stringField19 = n_2.r(parcel, header);
                            break;
                        case 21:
                            // Field 21 is an optional Boolean. A zero from n_2.O leaves it null;
                            // otherwise, after n_2.V gets the size and the width 4, a whole int is
                            // read and any nonzero value means true. For example, a stored 1 or 5
                            // gives TRUE and a stored 0 gives FALSE.
                            int size = n_2.O(parcel, header);
                            if (size != 0) {
                                n_2.V(parcel, size, 4);
                                int readInt = parcel.readInt();
                                // Resetting flag to true makes the result depend only on this
                                // field's own int, even if an earlier repeated field 21 set it to
                                // false.
                                flag = true;
                                if (readInt == 0) {
                                    flag = false;
                                }
                                boolField21 = Boolean.valueOf(flag);
                                break;
                            } else {
                                boolField21 = null;
                                break;
                            }
                        case 22:
                            longField22 = n_2.N(parcel, header);
                            break;
                        case 23:
                            // Field 23 is stored as the ArrayList returned by n_2.t, the same call
                            // that fills the list in case 8.
                            listField23 = n_2.t(parcel, header);
                            break;
                        case 24:
                            stringField24 = n_2.r(parcel, header);
                            break;
                        case 25:
                            stringField25 = n_2.r(parcel, header);
                            break;
                        case 26:
                            stringField26 = n_2.r(parcel, header);
                            break;
                        case 27:
                            stringField27 = n_2.r(parcel, header);
                            break;
                        case 28:
                            boolField28 = n_2.J(parcel, header);
                            break;
                        case 29:
                            longField29 = n_2.N(parcel, header);
                            break;
                    }
                }
                n_2.y(parcel, end);
                // The arguments follow field number order, skipping 17 and 20, so the constructor
                // takes 26 values.
                return new com.google.android.gms.measurement.internal.zzq(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField13, longField14, intField15, boolField16, boolField18, stringField19, boolField21, longField22, listField23, stringField24, stringField25, stringField26, stringField27, boolField28, longField29);
            }
            // Fields 1 and 2 are ints, and field 3 is an Intent decoded through Intent.CREATOR
            // into the shared local, which stays null if field 3 is absent.
            case 7: {
                int end = n_2.Q(parcel);
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = n_2.M(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = n_2.M(parcel, header);
                    } else if (fieldId != 3) {
                        n_2.P(parcel, header);
                    } else {
                        intent = (Intent) n_2.q(parcel, header, Intent.CREATOR);
                    }
                }
                n_2.y(parcel, end);
                return new zaa(intField1, intField2, intent);
            }
            // Field 1 is a list and field 2 a string; the zag constructor takes them in the
            // opposite order, string first.
            case 8: {
                int end = n_2.Q(parcel);
                ArrayList listField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        listField1 = n_2.t(parcel, header);
                    } else if (fieldId != 2) {
                        n_2.P(parcel, header);
                    } else {
                        stringField2 = n_2.r(parcel, header);
                    }
                }
                n_2.y(parcel, end);
                return new zag(stringField2, listField1);
            }
            // Field 1 goes into the shared i, so a record without field 1 produces a zai with 0;
            // field 2 is a nested zat decoded by zat.CREATOR.
            case 9: {
                int end = n_2.Q(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = n_2.M(parcel, header);
                    } else if (fieldId != 2) {
                        n_2.P(parcel, header);
                    } else {
                        nestedRequest = (zat) n_2.q(parcel, header, zat.CREATOR);
                    }
                }
                n_2.y(parcel, end);
                return new zai(i, nestedRequest);
            }
            // Same layout as case 9 plus one more field: field 1 is an int stored in i, field 2 a
            // ConnectionResult and field 3 a nested zav, each nested value decoded by its type's
            // CREATOR.
            case 10: {
                int end = n_2.Q(parcel);
                ConnectionResult connectionResult = null;
                zav nestedResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = n_2.M(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) n_2.q(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        n_2.P(parcel, header);
                    } else {
                        nestedResponse = (zav) n_2.q(parcel, header, zav.CREATOR);
                    }
                }
                n_2.y(parcel, end);
                return new zak(i, connectionResult, nestedResponse);
            }
            // Kinds 11, 15 and 18 pass the parcel to the target's own parcel constructor, which
            // then fixes the read order for that type.
            case 11:
                return new BadgeState$State(parcel);
            case 12: {
                // The layout is a bare count, then the key array, then the value array, with no
                // presence flag. Both arrays are allocated with that count, and
                // Parcel.readIntArray and readBooleanArray throw when the stored length differs
                // from the array length, so the count and the stored arrays must agree.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs keys[i] with values[i] in stored order. For a count of 2 with keys {3, 7}
                // and values {true, false}, this calls put(3, true) and then put(7, false). A
                // count of 0 skips the loop and returns an empty array.
                while (i < size) {
                    array.put(keys[i], values[i]);
                    i++;
                }
                return array;
            }
            case 13: {
                // Same count, keys and values layout as case 12, but with int values, paired by
                // index in the same way.
                int size = parcel.readInt();
                ParcelableSparseIntArray array = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                while (i < size) {
                    array.put(keys[i], values[i]);
                    i++;
                }
                return array;
            }
            // Same single-field layout as case 3, but the Bundle from field 2 builds a Firebase
            // RemoteMessage; without field 2 the constructor receives null.
            case 14: {
                int end = n_2.Q(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        n_2.P(parcel, header);
                    } else {
                        bundle = n_2.n(parcel, header);
                    }
                }
                n_2.y(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 15:
                return new Counter(parcel);
            case 16:
                // kind is already 16 on this path, so this inner switch builds Trace(parcel,
                // false).
                switch (this.kind) {
                    case 16:
                        return new Trace(parcel, false);
                    default:
                        return new Trace(parcel, true);
                }
            case 18:
                return new PerfSession(parcel);
            case 19:
                // Java evaluates arguments left to right, so the first stored long becomes the
                // first Timer argument and the second stored long the second.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 20: {
                // Kinds 20 to 28 and the default branch pass the parcel to
                // NullChecks.checkParameterNotNull before reading; the other kinds do not.
                NullChecks.checkParameterNotNull(parcel, "parcel");
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                // The layout is three strings and a presence int; when that int is nonzero, a
                // count and that many Template objects follow. After that come a fourth string, a
                // second presence int and, when it is nonzero, a float. A zero first flag leaves
                // templates null, which differs from an empty list stored as flag 1 and count 0.
                ArrayList templates = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    ArrayList items = new ArrayList(size);
                    // The loop tests with != and the shared i starting at 0. A negative count
                    // never reaches the loop, because the ArrayList constructor already throws
                    // IllegalArgumentException for it.
                    while (i != size) {
                        items.add(Template.CREATOR.createFromParcel(parcel));
                        i++;
                    }
                    templates = items;
                }
                String fourthText = parcel.readString();
                // For example, presence 1 followed by 2.5 gives Float 2.5, while presence 0 leaves
                // the shared f null and reads no float.
                if (parcel.readInt() != 0) {
                    f = Float.valueOf(parcel.readFloat());
                }
                return new HomeTemplateCategory(firstText, secondText, thirdText, templates, fourthText, f);
            }
            case 21:
                NullChecks.checkParameterNotNull(parcel, "parcel");
                // Two ints and then a long, consumed left to right into the constructor's three
                // arguments.
                return new ResizeCustomSize(parcel.readInt(), parcel.readInt(), parcel.readLong());
            case 22:
                NullChecks.checkParameterNotNull(parcel, "parcel");
                // Both Uri values are read with SaveImageResult's class loader, and the first one
                // stored becomes the first constructor argument.
                return new SaveImageResult((Uri) parcel.readParcelable(SaveImageResult.class.getClassLoader()), (Uri) parcel.readParcelable(SaveImageResult.class.getClassLoader()));
            case 23: {
                NullChecks.checkParameterNotNull(parcel, "parcel");
                String firstText = parcel.readString();
                int firstNumber = parcel.readInt();
                String secondText = parcel.readString();
                int secondNumber = parcel.readInt();
                String thirdText = parcel.readString();
                Boolean flagValue = null;
                // An optional Boolean stored as a presence int followed by a value int. flag keeps
                // its starting true unless the value int is 0, so the stored pair 1,1 gives TRUE,
                // 1,0 gives FALSE, and a lone 0 gives null with no value int read.
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() == 0) {
                        flag = false;
                    }
                    flagValue = Boolean.valueOf(flag);
                }
                // The last two strings are read inside the argument list, and left-to-right
                // evaluation places them after the optional Boolean, in stored order.
                return new ImageGraphicShape(firstText, firstNumber, secondText, secondNumber, thirdText, flagValue, parcel.readString(), parcel.readString());
            }
            case 24: {
                NullChecks.checkParameterNotNull(parcel, "parcel");
                // A bare count followed by that many StockPhotoItem records, each decoded in turn
                // by its CREATOR. A count of 0 gives an empty list, and a negative count makes the
                // ArrayList constructor throw.
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    items.add(StockPhotoItem.CREATOR.createFromParcel(parcel));
                }
                return new SearchPhotoResult(items);
            }
            case 25: {
                NullChecks.checkParameterNotNull(parcel, "parcel");
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                int firstNumber = parcel.readInt();
                int secondNumber = parcel.readInt();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                String seventhText = parcel.readString();
                String eighthText = parcel.readString();
                // Each optional value is a presence int, followed by the value only when that int
                // is nonzero. These lines run in order, so after a zero flag the next int read
                // already belongs to the following field.
                Urls urls = parcel.readInt() == 0 ? null : Urls.CREATOR.createFromParcel(parcel);
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Presence 1 then value 0 gives FALSE, presence 1 then 4 gives TRUE, and presence
                // 0 gives null with only one int consumed.
                Boolean flagValue = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                User user = parcel.readInt() == 0 ? null : User.CREATOR.createFromParcel(parcel);
                return new StockPhotoItem(firstText, secondText, thirdText, fourthText, firstNumber, secondNumber, fifthText, sixthText, seventhText, eighthText, urls, number, flagValue, user);
            }
            case 26:
                NullChecks.checkParameterNotNull(parcel, "parcel");
                // Six strings, read left to right into the six constructor arguments.
                return new Urls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 27:
                NullChecks.checkParameterNotNull(parcel, "parcel");
                return new User(parcel.readString());
            case 28:
                NullChecks.checkParameterNotNull(parcel, "parcel");
                // Two ints; the first one stored becomes the first argument.
                return new AspectRatio(parcel.readInt(), parcel.readInt());
            // Any kind without a case of its own, such as 17 or anything above 28, also lands here
            // and decodes Attributes. The layout is an optional float, a string, an optional int
            // and two optional floats, each optional value preceded by a presence int; the last
            // one goes through the shared f.
            default: {
                NullChecks.checkParameterNotNull(parcel, "parcel");
                Float firstFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                String text = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float secondFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                if (parcel.readInt() != 0) {
                    f = Float.valueOf(parcel.readFloat());
                }
                return new Attributes(firstFloat, text, number, secondFloat, f);
            }
        }
    }

    /**
     * Returns an array of the given size whose element type is the type createFromParcel builds
     * for the same kind, so decoded objects can be stored in it without a type error. Kinds
     * without a case, including 17, get an Attributes array, in line with the default decoder.
     */
    @Override
    public final Object[] newArray(int size) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new zzq[size];
            case 1:
                return new zzs[size];
            case 2:
                return new zzac[size];
            case 3:
                return new zzas[size];
            case 4:
                return new zzau[size];
            case 5:
                return new zzlk[size];
            case 6:
                return new com.google.android.gms.measurement.internal.zzq[size];
            case 7:
                return new zaa[size];
            case 8:
                return new zag[size];
            case 9:
                return new zai[size];
            case 10:
                return new zak[size];
            case 11:
                return new BadgeState$State[size];
            case 12:
                return new ParcelableSparseBooleanArray[size];
            case 13:
                return new ParcelableSparseIntArray[size];
            case 14:
                return new RemoteMessage[size];
            case 15:
                return new Counter[size];
            case 16:
                // Both branches return Trace[], matching the Trace objects that createFromParcel
                // builds for kind 16.
                switch (kind) {
                    case 16:
                        return new Trace[size];
                    default:
                        return new Trace[size];
                }
            case 18:
                return new PerfSession[size];
            case 19:
                return new Timer[size];
            case 20:
                return new HomeTemplateCategory[size];
            case 21:
                return new ResizeCustomSize[size];
            case 22:
                return new SaveImageResult[size];
            case 23:
                return new ImageGraphicShape[size];
            case 24:
                return new SearchPhotoResult[size];
            case 25:
                return new StockPhotoItem[size];
            case 26:
                return new Urls[size];
            case 27:
                return new User[size];
            case 28:
                return new AspectRatio[size];
            default:
                return new Attributes[size];
        }
    }
}
