/*
 * Static helpers for several separate jobs. They map a view's alpha and visibility to a state,
 * wrap a Context with a theme overlay, and keep an offline-signal SQLite store with a statistics
 * table and serialized proto contents. They also pick an effective ad unit id from JSON regex
 * mappings, load a keyset into the shared primitiveSet, and find or start a "GmsDynamite" loader
 * thread whose context class loader is cached. Every statistics reader goes through
 * queryStatistic, which maps integer codes to statistic_name rows. getClassLoader calls
 * findContextClassLoader, which calls getDynamiteLoaderThread, and all three keep their results in
 * static fields.
 */
package dynamite;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;

import androidx.emoji2.text.q_2;
import androidx.fragment.app.n1_2;

import com.applovin.sdk.R;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.bh1;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.fh_2;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.ads.i21;
import com.google.android.gms.internal.ads.i91;
import com.google.android.gms.internal.ads.ji_2;
import com.google.android.gms.internal.ads.l91;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.qi_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.sg0;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.z90;

import keysets.KeysetReaders;
import pools.BufferPool;
import pools.SignalPool;
import pools.StatisticPool;
import strings.StringConcat;
import themes.ThemeOverlayContext;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AdUtils {
    /**
     * Used both as the zero default for results and as index 0 into typed arrays and selection
     * arguments.
     */
    public static final int DEFAULT_STATE = 0;
    public static final sg0 resultCache = new sg0(22);
    public static final BufferPool bufferPool = new BufferPool(0);
    public static final q_2 emojiLoader = new q_2(1);
    public static final com.google.android.gms.common.api.internal.c_2 taskHandler = new com.google.android.gms.common.api.internal.c_2(29);
    public static final SignalPool offlineSignalPool = new SignalPool(0);
    public static final SignalPool offlineSignalPoolSecondary = new SignalPool(3);
    public static final StatisticPool statisticPool = new StatisticPool(0);
    /**
     * Set only by initializeTink on success; while it is non-null, later initializeTink calls
     * return at once.
     */
    public static x71 primitiveSet = null;
    /**
     * Order matters: index 0 is the platform theme and index 1 is the fallback read in
     * wrapContextIfNeeded.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    /**
     * Single attribute, so wrapContextIfNeeded reads it at index 0.
     */
    public static final int[] materialThemeOverlayAttrs = {ixvelio.app.valvotec.R.attr.materialThemeOverlay};
    /**
     * Cached by findContextClassLoader so the thread-group search runs only while no thread is
     * known.
     */
    public static volatile Thread dynamiteLoaderThread = null;
    /**
     * Lazily filled by getClassLoader; a null result is not cached, so the next call searches
     * again.
     */
    public static volatile ClassLoader frameworkClassLoader = null;

    /**
     * Alpha 0 with visibility 0 (VISIBLE) gives INVISIBLE; otherwise 0, 4 and 8 map to VISIBLE,
     * INVISIBLE and GONE. For example alpha 0.5 with visibility 8 gives GONE, and alpha 0 with
     * visibility 4 gives INVISIBLE; any other visibility value throws.
     */
    public static n1_2 getViewState(View view) {
        n1_2 viewState = n1_2.INVISIBLE;
        if (view.getAlpha() != 0.0f || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility == 0) {
                viewState = n1_2.VISIBLE;
            } else if (visibility == 4) {
                viewState = n1_2.INVISIBLE;
            } else {
                if (visibility != 8) {
                    throw new IllegalArgumentException(StringConcat.concat("Unknown visibility ", visibility));
                }
                viewState = n1_2.GONE;
            }
        }
        return viewState;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    /**
     * Returns the same context when no overlay is set or the context is already a
     * ThemeOverlayContext for that overlay id, which stops repeated wrapping.
     */
    public static Context wrapContextIfNeeded(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = typedArray.getResourceId(DEFAULT_STATE, DEFAULT_STATE);
        // The array is recycled before the second obtainStyledAttributes call, so it must not be
        // read after this.
        typedArray.recycle();
        boolean alreadyApplied = context instanceof ThemeOverlayContext && ((ThemeOverlayContext) context).themeResId == overlayId;
        if (overlayId != 0 && !alreadyApplied) {
            ThemeOverlayContext themedContext = new ThemeOverlayContext(context, overlayId);
            // Reads the platform theme attribute and the library theme attribute from the same
            // attribute set, used below as primary and fallback.
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int themeId = themeArray.getResourceId(0, 0);
            int fallbackThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            if (themeId == 0) {
                themeId = fallbackThemeId;
            }
            if (themeId != 0) {
                // Passing true forces the theme's values over those already set by the overlay.
                themedContext.getTheme().applyStyle(themeId, true);
            }
            return themedContext;
        }
        return context;
    }

    /**
     * Code 2 (last_successful_request_time) always returns 0 here; that value is read as a long by
     * getLastSuccessfulRequestTime. Only the first row is read, and when no row matches the result
     * is 0.
     */
    public static int getStatisticInt(final int statistic, SQLiteDatabase database) {
        int value = DEFAULT_STATE;
        if (statistic == 2) {
            return DEFAULT_STATE;
        }
        Cursor cursor = AdUtils.queryStatistic(statistic, database);
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        // The cursor is closed on both the row and the no-row path; an exception from
        // getColumnIndexOrThrow would skip this.
        cursor.close();
        return value;
    }

    /**
     * Synchronized so only one thread at a time runs the lookup; the lookup repeats on each call
     * while it returns null.
     */
    public static synchronized ClassLoader getClassLoader() {
        if (frameworkClassLoader == null) {
            AdUtils.frameworkClassLoader = AdUtils.findContextClassLoader();
        }
        return frameworkClassLoader;
    }

    /**
     * Scans the mappings array under key in order and returns the effective_ad_unit_id of the
     * first mapping whose including patterns match and whose excluding patterns do not. A null
     * config, a missing array or no match gives "". Because hasRegexMatch returns false for a null
     * array, a missing "including" never matches and a missing "excluding" excludes nothing.
     * Example: "abc/123" with including ["abc"] and excluding ["abc/9"] is accepted.
     */
    public static String getEffectiveAdUnitId(String adUnitId, String key, JSONObject config) {
        if (config == null) {
            return "";
        }
        JSONArray mappings = config.optJSONArray(key);
        if (mappings != null) {
            int index = 0;
            while (index < mappings.length()) {
                JSONObject mapping = mappings.optJSONObject(index);
                if (mapping != null) {
                    JSONArray including = mapping.optJSONArray("including");
                    JSONArray excluding = mapping.optJSONArray("excluding");
                    if (AdUtils.hasRegexMatch(adUnitId, including) && !AdUtils.hasRegexMatch(adUnitId, excluding)) {
                        return mapping.optString("effective_ad_unit_id", "");
                    }
                }
                ++index;
            }
        }
        return "";
    }

    /**
     * Exact, case-sensitive name comparison over the attributes of the current event. The first
     * match wins, and null is returned when none matches.
     */
    public static String getAttributeValue(XmlPullParser parser, String name) {
        int count = parser.getAttributeCount();
        int index = DEFAULT_STATE;
        while (index < count) {
            if (parser.getAttributeName(index).equals(name)) {
                return parser.getAttributeValue(index);
            }
            ++index;
        }
        return null;
    }

    /**
     * -1 marks an unset value; every other value, 0 included, is written into the format.
     */
    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Runs only while primitiveSet is null. The keyset comes from a flag value, and if that is
     * null or empty it comes from a reflective call through the helper. Decode or security
     * failures return silently and leave primitiveSet null, so a later call tries again. Any other
     * Throwable, reflective invocation errors included, is rethrown unchecked through sneakyThrow.
     */
    public static void initializeTink(r7_2 reflectionHelper) {
        try {
            if (primitiveSet != null) {
                return;
            }
            ji_2 keysetFlag = qi_2.B2;
            String keyset = (String) zzba.zzc().a(keysetFlag);
            // If the flag gives nothing, the keyset is taken from a static method found through
            // the helper; without a helper or method it stays null and the method returns.
            if (keyset == null || keyset.isEmpty()) {
                Method method;
                if (reflectionHelper != null && (method = reflectionHelper.c("JUzcgAa7QiZMDmYjeHwtF22qOBbojTFP/5L28xsdeCx9uYvsAo6FDNhapuA6bStH",
                        "U55JZyt+fru+djXeCzNGPL143KELIHwp5RNEO07WiP4=")) != null) {
                    keyset = (String) method.invoke(null);
                } else {
                    keyset = null;
                }
                if (keyset == null) {
                    return;
                }
            }
            byte[] keysetBytes;
            try {
                // URL-safe decoding; invalid input makes decodeBase64 throw
                // IllegalArgumentException, which ends initialization quietly.
                keysetBytes = AdUtils.decodeBase64(keyset, true);
            } catch (IllegalArgumentException illegalArgumentException) {
                return;
            }
            try {
                i21 keysetHandle = KeysetReaders.parse(keysetBytes);
                // Every registry entry must name a type_url, a primitive_name and a catalogue_name
                // from the listed set. A GeneralSecurityException thrown here is caught below and
                // ends initialization without setting primitiveSet.
                for (de1 entry : (Iterable<de1>) i91.a.y()) {
                    if (entry.z().isEmpty()) {
                        throw new GeneralSecurityException("Missing type_url.");
                    }
                    if (entry.y().isEmpty()) {
                        throw new GeneralSecurityException("Missing primitive_name.");
                    }
                    if (entry.x().isEmpty()) {
                        throw new GeneralSecurityException("Missing catalogue_name.");
                    }
                    if (!entry.x().equals("TinkAead") && !entry.x().equals("TinkMac") && !entry.x().equals("TinkHybridDecrypt")
                            && !entry.x().equals("TinkHybridEncrypt") && !entry.x().equals("TinkPublicKeySign")
                            && !entry.x().equals("TinkPublicKeyVerify") && !entry.x().equals("TinkStreamingAead")
                            && !entry.x().equals("TinkDeterministicAead")) {
                        n81.a(entry.x());
                        throw null;
                    }
                }
                n81.h(new l91());
                // Assigned last, after all checks pass, so the early-return test at the top sees a
                // value only on full success.
                AdUtils.primitiveSet = (x71) keysetHandle.c(x71.class);
            } catch (GeneralSecurityException generalSecurityException) {
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws z90 carrying the message when the condition is false; a true condition returns with
     * no effect.
     */
    public static void checkOrThrow(String message, boolean condition) throws z90 {
        if (condition) {
            return;
        }
        throw new z90(message);
    }

    /**
     * The reference is read once, so the same listener is used for the whole call; a null listener
     * makes this a no-op. RemoteException and NullPointerException are logged and swallowed, and
     * any other exception propagates to the caller.
     */
    public static void invokeListener(AtomicReference reference, hu0 invoker) {
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            invoker.zza(listener);
            return;
        }
        catch (RemoteException remoteException) {
            mx.zzl("#007 Could not call remote method.", remoteException);
            return;
        }
        catch (NullPointerException nullPointerException) {
            mx.zzk("NullPointerException occurs when invoking a method from a delegating listener.", nullPointerException);
            return;
        }
    }

    /**
     * Reads statistic code 2 as a long from the first matching row; 0 when no row exists.
     */
    public static long getLastSuccessfulRequestTime(SQLiteDatabase database) {
        long l = DEFAULT_STATE;
        Cursor cursor = AdUtils.queryStatistic(2, database);
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            l = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return l;
    }

    /**
     * Gets the loader thread, creating one if needed, then reads its context class loader while
     * holding the thread's monitor. It returns null when no thread can be found or when reading
     * the class loader throws SecurityException.
     */
    public static synchronized ClassLoader findContextClassLoader() {
        Thread loaderThread = dynamiteLoaderThread;
        ClassLoader classLoader = null;
        if (loaderThread == null) {
            dynamiteLoaderThread = AdUtils.getDynamiteLoaderThread();
            if (dynamiteLoaderThread == null) {
                return null;
            }
        }
        synchronized (dynamiteLoaderThread) {
            try {
                classLoader = dynamiteLoaderThread.getContextClassLoader();
            } catch (SecurityException securityException) {
                securityException.getMessage();
            }
        }
        return classLoader;
    }

    /**
     * Each list element must be a byte[]; entries are stored under keys csd-0, csd-1 and so on, in
     * list order. ByteBuffer.wrap shares the array rather than copying it.
     */
    public static void setCodecSpecificData(MediaFormat format, List list) {
        int index = DEFAULT_STATE;
        while (index < list.size()) {
            format.setByteBuffer(StringConcat.concat("csd-", index), ByteBuffer.wrap((byte[]) list.get(index)));
            ++index;
        }
    }

    /**
     * A null value or pattern array gives false. lookingAt anchors at the start of the value but
     * not the end, so "abc" matches "abcdef" but not "xabc". Flag 2 is Pattern.CASE_INSENSITIVE
     * and is chosen by a feature flag. A pattern that fails to compile is logged and skipped, and
     * the remaining patterns are still tried.
     */
    public static boolean hasRegexMatch(String value, JSONArray patterns) {
        if (patterns != null && value != null) {
            int index = DEFAULT_STATE;
            while (index < patterns.length()) {
                String regex = patterns.optString(index);
                try {
                    ji_2 caseInsensitiveFlag = qi_2.r8;
                    Pattern pattern = ((Boolean) zzba.zzc().a(caseInsensitiveFlag)).booleanValue()
                            ? Pattern.compile(regex, 2)
                            : Pattern.compile(regex);
                    if (pattern.matcher(value).lookingAt()) {
                        return true;
                    }
                }
                catch (PatternSyntaxException patternSyntaxException) {
                    zzt.zzo().f("RtbAdapterMap.hasAtleastOneRegexMatch", patternSyntaxException);
                }
                ++index;
            }
        }
        return false;
    }

    /**
     * Flags 11 are NO_PADDING, NO_WRAP and URL_SAFE, and 2 is NO_WRAP alone. An empty result from
     * non-empty input is treated as a failure, while empty input returns an empty array.
     */
    public static byte[] decodeBase64(String encoded, boolean urlSafe) {
        int flags = urlSafe ? 11 : 2;
        byte[] decoded = Base64.decode(encoded, flags);
        if (decoded.length == 0 && encoded.length() > 0) {
            throw new IllegalArgumentException("Unable to decode ".concat(encoded));
        }
        return decoded;
    }

    /**
     * Searches the main thread's group for a child group named "dynamiteLoader", creating it if
     * absent, and then searches that group for a thread named "GmsDynamite". If none is found it
     * starts a new LoaderThread. The work is done under a lock on Void.class, which covers every
     * caller in the process. A SecurityException leaves the result as whatever was found before
     * it.
     */
    public static synchronized Thread getDynamiteLoaderThread() {
        ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (mainGroup == null) {
            return null;
        }
        Thread thread = null;
        synchronized (Void.class) {
            try {
                int groupCount = mainGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[groupCount];
                mainGroup.enumerate(groups);
                ThreadGroup loaderGroup = null;
                for (int i = 0; i < groupCount; i++) {
                    ThreadGroup group = groups[i];
                    if ("dynamiteLoader".equals(group.getName())) {
                        loaderGroup = group;
                        break;
                    }
                }
                if (loaderGroup == null) {
                    loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                }
                int threadCount = loaderGroup.activeCount();
                Thread[] threads = new Thread[threadCount];
                loaderGroup.enumerate(threads);
                for (int i = 0; i < threadCount; i++) {
                    Thread candidate = threads[i];
                    if ("GmsDynamite".equals(candidate.getName())) {
                        thread = candidate;
                        break;
                    }
                }
                // No loader thread yet: start one without a context class loader.
                if (thread == null) {
                    thread = new LoaderThread(loaderGroup);
                    thread.setContextClassLoader(null);
                    thread.start();
                }
            } catch (SecurityException securityException) {
                securityException.getMessage();
            }
        }
        return thread;
    }

    /**
     * Parses every stored blob with fh_2.G; rows that fail to parse are logged and left out, so
     * the list can be shorter than the row count. No ordering is requested.
     */
    public static ArrayList getOfflineSignals(SQLiteDatabase database) {
        ArrayList arrayList = new ArrayList<>();
        Cursor cursor = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                arrayList.add(fh_2.G(blob));
            }
            catch (bh1 e) {
                mx.zzg("Unable to deserialize proto from offline signals database:");
                mx.zzg(e.getMessage());
            }
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG; the name comparison is exact.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    /**
     * Acts as an upsert keyed on timestamp: rows with that timestamp are updated first, and a new
     * row is inserted only when no row was changed.
     */
    public static void upsertOfflineSignal(SQLiteDatabase database, long timestamp, byte[] data) {
        String column = "timestamp";
        ContentValues contentValues = new ContentValues();
        contentValues.put(column, timestamp);
        contentValues.put("serialized_proto_data", data);
        if (database.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(timestamp)}) == 0) {
            database.insert("offline_signal_contents", null, contentValues);
        }
    }

    /**
     * An incomplete request increments only total_requests, and succeeded is then ignored. A
     * completed request increments completed_requests and, on failure, failed_requests too; for
     * example completed=true with succeeded=false adds one to both.
     */
    public static void recordRequestStats(SQLiteDatabase database, boolean succeeded, boolean completed) {
        if (!completed) {
            database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests"));
            return;
        }
        database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "completed_requests"));
        if (!succeeded) {
            database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests"));
        }
    }

    /**
     * Codes: 0 is failed_requests, 1 total_requests, 2 last_successful_request_time, and any other
     * value, such as 3 or -1, is completed_requests. The caller owns and must close the returned
     * cursor.
     */
    public static Cursor queryStatistic(int statistic, SQLiteDatabase database) {
        String name;
        String[] columns = new String[]{"value"};
        String[] selectionArgs = new String[1];
        if (statistic != 0) {
            if (statistic != 1) {
                if (statistic != 2) {
                    name = "completed_requests";
                } else {
                    name = "last_successful_request_time";
                }
            } else {
                name = "total_requests";
            }
        } else {
            name = "failed_requests";
        }
        selectionArgs[DEFAULT_STATE] = name;
        return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
    }

    /**
     * Adds a row with value 0; this method makes no check for an existing row with the same name.
     */
    public static void insertStatistic(SQLiteDatabase database, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", name);
        contentValues.put("value", Integer.valueOf(0));
        database.insert("offline_signal_statistics", null, contentValues);
    }

    /**
     * Sets the named row's value to 0; if no row has that name, nothing changes.
     */
    public static void resetStatistic(SQLiteDatabase database, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", Integer.valueOf(0));
        database.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{name});
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without being
     * declared. The method never returns normally, and its return type only lets callers write
     * "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
