/*
 * Keeps a property's value in a Fragment's arguments Bundle and reads it back from there. setValue
 * creates the Bundle on the first write, chooses the key, and calls the typed put that matches the
 * value's runtime type. getValue reads the same key back without a type and returns the default
 * when there is no Bundle or no entry. Both methods choose the key the same way, the explicit key
 * or else the property name, so a write and a later read land on the same entry.
 */
package app.bitmap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import kotlin.Unit;

import properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import text.Strings;

import java.io.Serializable;

public final class BundleProperty<T> implements ReadWriteProperty<Object, T> {
    /**
     * Returned by getValue whenever nothing is stored under the key, including after a null write
     * has removed the entry.
     */
    public final T defaultValue;
    /**
     * May be null; the delegated property's name is then used as the key.
     */
    public final String key;

    public BundleProperty(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void setValue(Object thisRef, Object value, KProperty property) {
        Fragment fragment = (Fragment) thisRef;
        NullChecks.checkNotNullParameter(fragment, "thisRef");
        NullChecks.checkNotNullParameter(property, "property");
        // A Fragment that was never given arguments gets a new Bundle here, so the first write
        // does not need one to exist already.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        String key = this.key;
        if (key == null) {
            key = property.getName();
        }
        Unit written;
        // The order of these checks matters: String comes before CharSequence, and Bundle comes
        // before Parcelable because a Bundle is also Parcelable. Serializable is the last resort,
        // so a value such as an ArrayList lands there. A value that matches none of the checks
        // throws IllegalStateException naming the key.
        if (value != null) {
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else {
                if (!(value instanceof Serializable)) {
                    throw new IllegalStateException(Strings.concat("Type of property ", key, " is not supported"));
                }
                bundle.putSerializable(key, (Serializable) value);
            }
            written = Unit.INSTANCE;
        } else {
            written = null;
        }
        // A null value clears the stored entry.
        if (written == null) {
            bundle.remove(key);
        }
    }

    @Override
    public final T getValue(Object thisRef, KProperty property) {
        Fragment fragment = (Fragment) thisRef;
        NullChecks.checkNotNullParameter(fragment, "thisRef");
        NullChecks.checkNotNullParameter(property, "property");
        String key = this.key;
        if (key == null) {
            key = property.getName();
        }
        // A Fragment with no arguments gives the same result as a missing key: the default value.
        Bundle bundle = fragment.getArguments();
        Object stored;
        if (bundle != null) {
            stored = bundle.get(key);
        } else {
            stored = null;
        }
        if (stored == null) {
            return this.defaultValue;
        }
        // Unchecked cast: if the stored value is not a T, the error appears only where the caller
        // uses the result as a T.
        return (T) stored;
    }
}
