/*
 * Keys match only when both hold the same Class object.
 */
package types;

/** A key naming a type of value. */
public final class TypeKey {
    public final Class<?> type;

    public TypeKey(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Identity comparison, so a subclass's key never equals its superclass's key.
        return other instanceof TypeKey && ((TypeKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
