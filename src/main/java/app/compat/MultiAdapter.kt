/*
 * Gathers unrelated adapter roles behind one open class with no instance fields. It reports
 * elapsed and wall-clock time, reads scaled JSON numbers, turns a JSONObject into an input stream,
 * copies an HTTP response body, percent-encodes and decodes strings, builds a layered indication
 * inside a composition and restores saved state. It also converts preferences in both directions:
 * writePreferences turns a preferences map into a PreferenceMap message, and readPreferences
 * parses such a message back into MutablePreferences. Since no call leaves state on the instance,
 * the methods can run in any order; static helpers and eight shared instances sit in the companion
 * object.
 */
package app.compat

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.compose.ui.platform.AndroidComposeView
import androidx.datastore.preferences.protobuf.d0_2
import androidx.datastore.preferences.protobuf.i0_2
import androidx.datastore.preferences.protobuf.p_2
import androidx.datastore.preferences.protobuf.q_2
import androidx.fragment.app.v_2
import androidx.lifecycle.SavedStateHandle

import analytics.EditorAnalytics

import app.layers.InteractionSource
import app.layers.LayerCollectorPrimary
import app.layers.LayerCollectorSecondary
import app.layers.LayerCollectorTertiary

import buffers.Buffer

import callbacks.MenuCallback

import checks.NullChecks

import clock.Clock

import collections.CollectionUtils

import com.google.android.gms.internal.ads.lf1
import com.google.android.gms.internal.ads.qz0
import com.google.android.gms.internal.ads.r91
import com.google.android.gms.internal.ads.tp
import com.google.android.gms.internal.ads.vp
import com.google.android.gms.internal.ads.x90
import com.google.android.gms.internal.measurement.e7
import com.google.android.gms.internal.measurement.g7_2

import convert.ResponseConverter

import encoding.TextCharsets

import flags.FlagRegistry
import flags.FlagValueSource

import http.ResponseBody

import indication.DebugIndicationInstance
import indication.Indication
import indication.IndicationInstance

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.logging.Logger

import json.JsonDataException
import json.JsonReader

import marshal.AsciiMarshaller

import org.json.JSONObject

import parsing.JsonUtils
import parsing.ValueParser

import prefs.MutablePreferences
import prefs.PreferenceKey
import prefs.PreferencePair
import prefs.Preferences
import prefs.ValueCaseMapping

import proto.PreferenceMap
import proto.PreferenceValue
import proto.StringSet

import runtime.ComposerState
import runtime.EditorStateHolder

import state.MutableState

import storage.CorruptionException
import storage.StoreOutputStream
import storage.StoreSerializer

import timesource.TimeSource

import types.PortType

/**
 * With no fields, one instance can serve in any of these roles at once, and subclasses can
 * override the open apply methods at the end.
 */
open class MultiAdapter : AsciiMarshaller, tp, x90, r91, ResponseConverter, ValueParser, StoreSerializer,
    TimeSource, Indication, FlagValueSource, Clock {

    constructor()

    constructor(kind: Int)

    constructor(kind: Int, extra: Int)

    constructor(kind: Int, first: ByteArray?, second: ByteArray?) {
        if (kind != 1) {
            lf1.a(first)
            lf1.a(second)
        } else {
            lf1.a(first)
            lf1.a(second)
        }
    }

    constructor(application: Application)

    /**
     * Counts from boot including deep sleep and is not moved by wall-clock changes, so the
     * difference between two calls suits interval measurement.
     */
    override fun elapsedRealtimeMillis(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun createIndicationInstance(interactionSource: InteractionSource, composerState: ComposerState): IndicationInstance {
        val composer = composerState as EditorStateHolder
        // Groups open and close in a fixed order, and each startGroup has a matching
        // endGroup(false); changing the nesting or order shifts slot positions, so remembered
        // values would be read back from the wrong slots on recomposition.
        composer.startGroup(1683566979)
        composer.startGroup(-1692965168)
        composer.startGroup(-492369756)
        // EditorAnalytics.EMPTY marks a slot with nothing remembered yet, so the state is made
        // only on first composition and the same MutableState object comes back on later passes.
        var rememberedValue = composer.rememberedValue()
        val empty = EditorAnalytics.EMPTY
        if (rememberedValue === empty) {
            val state = com.facebook.appevents.g_2.O(false)
            composer.updateRememberedValue(state)
            rememberedValue = state
        }
        composer.endGroup(false)
        val isTertiaryLayerActive = rememberedValue as MutableState
        composer.startGroup(511388516)
        // Using or rather than || makes both changed calls run every time, so each one updates its
        // stored comparison even when the first already reports a change.
        val invalid = composer.changed(interactionSource) or composer.changed(isTertiaryLayerActive)
        rememberedValue = composer.rememberedValue()
        if (invalid || rememberedValue === empty) {
            // The collector is rebuilt only when the interaction source or the state object
            // differs from the last pass, and reused otherwise.
            val value = LayerCollectorTertiary(interactionSource, isTertiaryLayerActive, null)
            composer.updateRememberedValue(value)
            rememberedValue = value
        }
        composer.endGroup(false)
        // The remembered collector is passed on with the same interaction source and composer; the
        // same state, collector and handoff sequence then repeats for the secondary and primary
        // layers.
        com.facebook.appevents.i_2.c(interactionSource, rememberedValue as MenuCallback, composer)
        composer.endGroup(false)
        composer.startGroup(1206586544)
        composer.startGroup(-492369756)
        rememberedValue = composer.rememberedValue()
        if (rememberedValue === empty) {
            val state = com.facebook.appevents.g_2.O(false)
            composer.updateRememberedValue(state)
            rememberedValue = state
        }
        composer.endGroup(false)
        val isSecondaryLayerActive = rememberedValue as MutableState
        composer.startGroup(511388516)
        val invalid2 = composer.changed(interactionSource) or composer.changed(isSecondaryLayerActive)
        rememberedValue = composer.rememberedValue()
        if (invalid2 || rememberedValue === empty) {
            val value = LayerCollectorSecondary(interactionSource, isSecondaryLayerActive, null)
            composer.updateRememberedValue(value)
            rememberedValue = value
        }
        composer.endGroup(false)
        com.facebook.appevents.i_2.c(interactionSource, rememberedValue as MenuCallback, composer)
        composer.endGroup(false)
        composer.startGroup(-1805515472)
        composer.startGroup(-492369756)
        rememberedValue = composer.rememberedValue()
        if (rememberedValue === empty) {
            val state = com.facebook.appevents.g_2.O(false)
            composer.updateRememberedValue(state)
            rememberedValue = state
        }
        composer.endGroup(false)
        val isPrimaryLayerActive = rememberedValue as MutableState
        composer.startGroup(511388516)
        val invalid3 = composer.changed(interactionSource) or composer.changed(isPrimaryLayerActive)
        rememberedValue = composer.rememberedValue()
        if (invalid3 || rememberedValue === empty) {
            val value = LayerCollectorPrimary(interactionSource, isPrimaryLayerActive, null)
            composer.updateRememberedValue(value)
            rememberedValue = value
        }
        composer.endGroup(false)
        com.facebook.appevents.i_2.c(interactionSource, rememberedValue as MenuCallback, composer)
        composer.endGroup(false)
        composer.startGroup(1157296644)
        // Keyed only on interactionSource, because the three layer states are remembered objects
        // that stay the same across passes.
        val invalid4 = composer.changed(interactionSource)
        rememberedValue = composer.rememberedValue()
        if (invalid4 || rememberedValue === empty) {
            // Receives the three layer states in tertiary, secondary, primary order.
            rememberedValue = DebugIndicationInstance(isTertiaryLayerActive, isSecondaryLayerActive, isPrimaryLayerActive)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endGroup(false)
        val indicationInstance = rememberedValue as DebugIndicationInstance
        composer.endGroup(false)
        return indicationInstance
    }

    /**
     * Wall-clock time since the Unix epoch; unlike elapsedRealtimeMillis it can jump when the
     * device clock is set.
     */
    override fun getCurrentTimeMs(): Long {
        return System.currentTimeMillis()
    }

    @Throws(JsonDataException::class)
    override fun scaleDimension(f: JsonReader, f1: Float): Any {
        // Math.round on a Float returns an Int rounded half up, so a read value of 2.4 with f1 of
        // 2 gives 4.8 and returns 5.
        val f0 = JsonUtils.readNumber(f) * f1
        return Math.round(f0)
    }

    override fun e(inputStream: JSONObject): Any {
        val charset = vp.a
        // The whole object is serialized with toString and encoded with the vp.a charset, so the
        // stream holds the complete JSON text in memory.
        val bytes = inputStream.toString().toByteArray(vp.a)
        return ByteArrayInputStream(bytes)
    }

    override fun copyResponseBody(rawResponse: Any): Any {
        val originBody = rawResponse as ResponseBody
        try {
            // The body is read fully into a Buffer so the returned copy stays readable after the
            // original is closed; the finally block closes the original whether reading succeeds
            // or throws.
            val buffer = Buffer()
            originBody.source().readAll(buffer)
            return ResponseBody.create(originBody.contentType(), originBody.contentLength(), buffer)
        } finally {
            originBody.close()
        }
    }

    /**
     * Encodes the string as bytes, replacing every byte outside the printable ASCII range
     * and every '%' with a '%' followed by two hex digits.
     */
    override fun percentEncode(serializable: Serializable): ByteArray {
        // The outer loop only scans; a new array is built only once a byte needs escaping,
        // otherwise the UTF-8 bytes are returned as they are.
        var bytes = (serializable as String).toByteArray(TextCharsets.UTF_8)
        var i = 0
        while (i < bytes.size) {
            // Bytes are signed, so every byte of a multi-byte UTF-8 sequence is negative and is
            // caught by the < 0x20 test.
            if (bytes[i] < 0x20 || bytes[i] >= 0x7e || bytes[i] == 0x25.toByte()) {
                // Sized for the worst case: the first i bytes are kept and each remaining byte may
                // grow to three. For "a%b", i is 1 and the buffer holds 1 + 2 * 3 = 7 bytes; 'a'
                // is copied, '%' becomes three bytes and 'b' one, so n ends at 5.
                val buf = ByteArray(i + (bytes.size - i) * 3)
                if (i != 0) {
                    System.arraycopy(bytes, 0, buf, 0, i)
                }
                var n = i
                while (i < bytes.size) {
                    if (bytes[i] < 0x20 || bytes[i] >= 0x7e || bytes[i] == 0x25.toByte()) {
                        buf[n] = 0x25

                        // toInt sign-extends, but shr 4 and 0x0f keep only the high four bits of
                        // the byte, and the next line keeps the low four, so each index into
                        // HEX_DIGITS is 0 to 15.
                        buf[n + 1] = HEX_DIGITS[bytes[i].toInt() shr 4 and 0x0f]
                        buf[n + 2] = HEX_DIGITS[bytes[i].toInt() and 0x0f]
                        n += 3
                    } else {
                        buf[n] = bytes[i]
                        ++n
                    }
                    ++i
                }
                // Trims to the n bytes written; break ends the outer scan because the inner loop
                // has already handled every remaining byte.
                bytes = Arrays.copyOf(buf, n)
                break
            }
            ++i
        }
        return bytes
    }

    /**
     * Decodes bytes produced by [percentEncode]: each '%' followed by two hex digits becomes
     * the byte they stand for, and the result is read as a string.
     */
    override fun percentDecode(serializable: ByteArray): Any {
        val bytes = serializable

        // This loop only looks for a byte that needs decoding; && binds tighter than ||, so a byte
        // outside the range starts decoding on its own, while '%' does so only when two bytes
        // follow it.
        for (i in bytes.indices) {
            if (bytes[i] < 0x20 || bytes[i] >= 0x7e || bytes[i] == 0x25.toByte() && i + 2 < bytes.size) {
                // Decoding never makes the output longer than the input, so a buffer the size of
                // the input always fits.
                val buffer = ByteBuffer.allocate(bytes.size)
                var j = 0
                while (j < bytes.size) {
                    if (bytes[j] == 0x25.toByte() && j + 2 < bytes.size) {
                        try {
                            // For "%41" the two bytes after '%' parse in base 16 into a single
                            // byte and j skips all three; if they are not hex, the exception is
                            // caught and the '%' is copied as a plain byte by the lines below.
                            buffer.put(Integer.parseInt(String(bytes, j + 1, 2, TextCharsets.US_ASCII), 16).toByte())
                            j += 3
                            continue
                        } catch (nfe: NumberFormatException) {
                            // Just fall through and add the % to the buffer
                        }

                    }
                    buffer.put(bytes[j])
                    j++
                }
                // Only the bytes written so far, up to position, are decoded as UTF-8.
                return String(buffer.array(), 0, buffer.position(), TextCharsets.UTF_8)
            }
        }
        // Reached only when every byte lies in 0x20 to 0x7d and any '%' sits in the last two
        // positions; this constructor widens each byte to a char with a zero high byte.
        return java.lang.String(bytes, 0).toString()
    }

    /**
     * These members keep no state: the setters ignore their argument, the queries return fixed
     * values and wrapInputConnection hands back its connection with info unused.
     */
    fun reset() {
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun isActive(): Boolean {
        return false
    }

    fun wrapInputConnection(connection: InputConnection, info: EditorInfo): InputConnection {
        return connection
    }

    fun setFlagQ(setFlagQ: Boolean) {
    }

    fun setFlagR(setFlagR: Boolean) {
    }

    fun setFlagS(setFlagS: Boolean) {
    }

    fun firstFilter(setFlagT: Boolean) {
    }

    companion object {
        /**
         * Eight shared instances built with the no-argument constructor; since the class holds no
         * state, they all behave alike.
         */
        @JvmField
        val PRIMARY = MultiAdapter()
        @JvmField
        val SECONDARY = MultiAdapter()
        @JvmField
        val TERTIARY = MultiAdapter()
        @JvmField
        val QUATERNARY = MultiAdapter()
        @JvmField
        val QUINARY = MultiAdapter()
        @JvmField
        val SENARY = MultiAdapter()
        @JvmField
        val SEPTENARY = MultiAdapter()
        @JvmField
        val OCTONARY = MultiAdapter()
        /**
         * Indexed by a 4-bit value in percentEncode, so it must keep exactly 16 entries.
         */
        @JvmField
        val HEX_DIGITS = byteArrayOf(0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46)

        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            val cachedClass = AndroidComposeView.c1
            var enebled = false
            try {
                // The SystemProperties class and its getBoolean method are looked up by reflection
                // once and kept in static fields of AndroidComposeView, so later calls skip the
                // lookup.
                if (AndroidComposeView.c1 == null) {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    AndroidComposeView.c1 = systemProperties
                    AndroidComposeView.d1 = systemProperties.getDeclaredMethod("getBoolean", String::class.java, java.lang.Boolean.TYPE)
                }
                // as? leaves result null when the call returns something other than a Boolean, and
                // any exception from the reflective calls is caught, so the method returns false
                // instead of throwing.
                val result = AndroidComposeView.d1?.invoke(null, "debug.layout", false) as? Boolean
                if (result != null) {
                    enebled = result
                }
            } catch (e: Exception) {
            }

            return enebled
        }

        @JvmStatic
        fun restoreSavedState(savedState: Bundle?, restoredValues: Bundle?): SavedStateHandle {
            // With no saved bundle, the handle starts empty or holds a copy of every entry of
            // restoredValues.
            if (savedState == null) {
                return if (restoredValues == null) {
                    SavedStateHandle()
                } else {
                    val map = HashMap<String, Any?>()
                    for (key in restoredValues.keySet()) {
                        map[key] = restoredValues.get(key)
                    }
                    SavedStateHandle(map)
                }
            }
            // A saved bundle must carry parallel keys and values lists of equal length, or check
            // throws IllegalStateException with the message below.
            val keys = savedState.getParcelableArrayList<Parcelable>("keys")
            val values = savedState.getParcelableArrayList<Parcelable>("values")

            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }

            val map = LinkedHashMap<String, Any?>()
            // Entries are paired by index and kept in list order; a repeated key keeps the later
            // value, and a key that is not a String makes the cast throw.
            for (i in keys.indices) {
                val key = keys[i]
                map[key as String] = values[i]
            }
            return SavedStateHandle(map)
        }
    }

    override fun zza(itemValueRef: Any?) {
        // Any other argument type makes the cast throw ClassCastException.
        itemValueRef as qz0
        itemValueRef.f()
    }

    @Throws(IOException::class)
    fun writePreferences(t: Any, output: StoreOutputStream) {
        // Each entry is mapped by the runtime type of its value; any other type throws
        // IllegalStateException naming its class, and a null value throws from the !! call.
        val map = Collections.unmodifiableMap((t as Preferences as MutablePreferences).preferencesMap)
        val builder = PreferenceMap.newBuilder()
        for ((key, value1) in map) {
            val name = key.name
            val value2 = when (value1) {
                is Boolean -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.c()
                    PreferenceValue.setBoolean(valueBuilder.d as PreferenceValue, value1)
                    valueBuilder.a() as PreferenceValue
                }
                is Float -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val floatValue = value1.toFloat()
                    valueBuilder.c()
                    PreferenceValue.setFloat(valueBuilder.d as PreferenceValue, floatValue)
                    valueBuilder.a() as PreferenceValue
                }
                is Double -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val doubleValue = value1.toDouble()
                    valueBuilder.c()
                    PreferenceValue.setDouble(valueBuilder.d as PreferenceValue, doubleValue)
                    valueBuilder.a() as PreferenceValue
                }
                is Int -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val intValue = value1.toInt()
                    valueBuilder.c()
                    PreferenceValue.setInteger(valueBuilder.d as PreferenceValue, intValue)
                    valueBuilder.a() as PreferenceValue
                }
                is Long -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val longValue = value1.toLong()
                    valueBuilder.c()
                    PreferenceValue.setLong(valueBuilder.d as PreferenceValue, longValue)
                    valueBuilder.a() as PreferenceValue
                }
                is String -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.c()
                    PreferenceValue.setString(valueBuilder.d as PreferenceValue, value1)
                    valueBuilder.a() as PreferenceValue
                }
                is Set<*> -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val stringSetBuilder = StringSet.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings = value1 as Iterable<String>
                    stringSetBuilder.c()
                    StringSet.addAllStrings(stringSetBuilder.d as StringSet, strings)
                    valueBuilder.c()
                    PreferenceValue.setStringSet(valueBuilder.d as PreferenceValue, stringSetBuilder)
                    valueBuilder.a() as PreferenceValue
                }
                else -> throw IllegalStateException(
                    NullChecks.concat(value1!!.javaClass.name, "PreferencesSerializer does not support type: ")
                )
            }
            // Every value builder and the map builder follow the same order: c() first, then the
            // message held in d is changed, then a() builds the result.
            builder.c()
            // Entries are stored by key name, so two keys with the same name leave only the last
            // value.
            PreferenceMap.mutablePreferencesMap(builder.d as PreferenceMap).put(name, value2)
        }
        val preferenceMap: d0_2 = builder.a() as PreferenceMap
        val serializedSize = preferenceMap.a()
        // The encoder's static logger is read here but not used
        val logger: Logger = q_2.d
        // Buffer at most 4096 bytes at a time
        val chunkSize = if (serializedSize > 4096) 4096 else serializedSize
        // A 10000-byte message gives a chunk size of 4096, while a 300-byte one gives 300.
        val codedOutput = p_2(output, chunkSize)
        preferenceMap.c(codedOutput)
        if (codedOutput.h > 0) {
            codedOutput.e0()
        }
    }

    override fun getConfigLong(): Any {
        val registeredFlags = FlagRegistry.flags
        e7.d.zza_3() as g7_2
        // The value from g7_2.F.b() must be a Long, or the cast throws ClassCastException.
        return g7_2.F.b() as Long
    }

    fun readPreferences(input: FileInputStream): MutablePreferences {
        val preferencesProto: PreferenceMap
        try {
            // A parse failure of type i0_2 is rethrown as CorruptionException, so callers see one
            // exception type for unreadable input.
            preferencesProto = PreferenceMap.parseFrom(input)
        } catch (e: i0_2) {
            throw CorruptionException(e)
        }

        val pairs = arrayOfNulls<PreferencePair<*>>(0)
        val mutablePreferences = MutablePreferences(false)
        val pairsCopy = Arrays.copyOf(pairs, 0)
        mutablePreferences.checkNotFrozen()
        if (pairsCopy.size > 0) {
            val firstPair = pairsCopy[0]
            throw NullPointerException()
        }
        for ((name, value) in preferencesProto.getPreferencesMap()) {
            val valueCase = value.getValueCase()
            // A value case of 0 maps straight to -1; any other case is looked up in
            // ValueCaseMapping.caseByOrdinal by its PortType ordinal, and the mapped number picks
            // the getter, so an entry mapped to 4 is stored as an Int read with getInteger.
            when (if (valueCase == 0) -1 else ValueCaseMapping.caseByOrdinal[PortType.ordinal(valueCase)]) {
                -1 -> throw CorruptionException("Value case is null.")
                1 -> mutablePreferences.set(PreferenceKey(name), value.getBoolean())
                2 -> mutablePreferences.set(PreferenceKey(name), value.getFloat())
                3 -> mutablePreferences.set(PreferenceKey(name), value.getDouble())
                4 -> mutablePreferences.set(PreferenceKey(name), value.getInteger())
                5 -> mutablePreferences.set(PreferenceKey(name), value.getLong())
                6 -> {
                    val stringKey = PreferenceKey(name)
                    val string = value.getString()
                    mutablePreferences.set(stringKey, string)
                }
                7 -> {
                    val stringSetKey = PreferenceKey(name)
                    val stringsList = value.getStringSet().getStringsList()
                    mutablePreferences.set(stringSetKey, CollectionUtils.toSet(stringsList))
                }
                // Mapped values -1 and 8 both reject the entry as corrupt, and any number outside
                // -1 to 8 throws v_2 instead.
                8 -> throw CorruptionException("Value not set.")
                else -> throw v_2(20, null)
            }
        }
        // The entries are copied into a new map for a MutablePreferences built with true, so the
        // returned object does not share its map with the one filled above.
        val preferencesMap = Collections.unmodifiableMap(mutablePreferences.preferencesMap)
        val mutableMap = preferencesMap.toMutableMap()
        return MutablePreferences(mutableMap, true)
    }

    /**
     * Returns the input filters unchanged.
     *
     * @param inputFilters The input filters.
     * @return The same input filters.
     */
    open fun applyInputFilters(inputFilters: Array<InputFilter?>): Array<InputFilter?> {
        return inputFilters
    }

    /**
     * Returns the key listener unchanged.
     *
     * @param keyListener The original key listener.
     * @return The same key listener.
     */
    open fun applyKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

    /**
     * Returns the transformation method unchanged.
     *
     * @param transformationMethod The original transformation method.
     * @return The same transformation method.
     */
    open fun applyTransformationMethod(
        transformationMethod: TransformationMethod?
    ): TransformationMethod? {
        return transformationMethod
    }
}
