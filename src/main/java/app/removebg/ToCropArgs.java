/*
 * Navigation arguments for going to the crop screen, carrying the bitmap path and mask path in a
 * map keyed by name. equals first checks that each key is present on both sides and then compares
 * the values. A key stored with a null value therefore differs from a key never stored. hashCode
 * and toString include the fixed action id.
 */
package app.removebg;

import java.util.HashMap;

public final class ToCropArgs {
    /**
     * The constructor puts both keys even when a value is null, so containsKey is true for both
     * keys on every instance built here.
     */
    public final HashMap values = new HashMap();

    public ToCropArgs(String bitmapPath, String maskPath) {
        HashMap hashMap = this.values;
        hashMap.put("bitmapPath", bitmapPath);
        hashMap.put("maskPath", maskPath);
    }

    public final String getBitmapPath() {
        return (String) this.values.get("bitmapPath");
    }

    public final String getMaskPath() {
        return (String) this.values.get("maskPath");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToCropArgs.class != obj.getClass()) {
            return false;
        }
        ToCropArgs toCropArgs = (ToCropArgs) obj;
        HashMap hashMap = this.values;
        // Presence is compared before the value because get returns null both for a missing key
        // and for a stored null.
        if (hashMap.containsKey("bitmapPath") != toCropArgs.values.containsKey("bitmapPath")) {
            return false;
        }
        if (getBitmapPath() != null) {
            if (!getBitmapPath().equals(toCropArgs.getBitmapPath())) {
                return false;
            }
        } else if (toCropArgs.getBitmapPath() != null) {
            return false;
        }
        if (hashMap.containsKey("maskPath") != toCropArgs.values.containsKey("maskPath")) {
            return false;
        }
        if (getMaskPath() != null) {
            if (!getMaskPath().equals(toCropArgs.getMaskPath())) {
                return false;
            }
        } else if (toCropArgs.getMaskPath() != null) {
            return false;
        }
        return true;
    }

    // The last term is the navigation action id.
    @Override
    public final int hashCode() {
        int bitmapHash = getBitmapPath() != null ? getBitmapPath().hashCode() : 0;
        int maskHash = getMaskPath() != null ? getMaskPath().hashCode() : 0;
        // Example: with both paths null, the result is ((0 + 31) * 31 + 0) * 31 = 29791, plus the
        // action id, giving 2131392510.
        return ((bitmapHash + 31) * 31 + maskHash) * 31 + 2131362719;
    }

    @Override
    public final String toString() {
        return "ToCrop(actionId=2131362719){bitmapPath=" + getBitmapPath() + ", maskPath=" + getMaskPath() + "}";
    }
}
