// Stand-in for Play Billing's internal bundle/logging helper (shrunk into this package); billing is a service not rebuilt here.
package billingsupport;

import android.os.Bundle;

public final class BundleResults {
    /** The library's log level threshold. */
    public static int logLevel = 5;

    private BundleResults() {
    }

    /** RESPONSE_CODE of the bundle: a missing code is OK (0), a missing bundle or a code that is not an int is ERROR (6). */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        return 6;
    }

    /** DEBUG_MESSAGE of the bundle, or "". */
    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
