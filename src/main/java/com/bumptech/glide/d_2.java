package com.bumptech.glide;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

/**
 * Shared view helpers (shrunk into one class): child lookup, a click listener that ignores quick
 * repeats, and showing or hiding the soft keyboard.
 */
public final class d_2 {
    /** Clicks closer together than this many milliseconds are ignored. */
    private static final long SAFE_CLICK_INTERVAL_MS = 600L;

    private d_2() {
    }

    /** The image file as the "image" part of a multipart upload, typed by its extension. */
    public static okhttp3.MultipartBody.Part l0(java.io.File file) {
        // Only a lower-case ".png" name counts as PNG. Any other name, including ".PNG", is sent
        // as image/jpeg.
        String type = file.getName().endsWith(".png") ? "image/png" : "image/jpeg";
        return okhttp3.MultipartBody.Part.createFormData("image", file.getName(), okhttp3.RequestBody.create(file, okhttp3.MediaType.parse(type)));
    }

    /** Finds the view with the given id in root's hierarchy, or null. */
    public static View q(int id, View root) {
        // The search includes root itself, so root is returned when it has the id.
        return root.findViewById(id);
    }

    /** The view's centre in its parent's coordinates; scale and rotation pivot on it, so they leave it in place. */
    public static PointF v(View view) {
        // getX and getY include translation. A 100 by 40 view at x 10, y 20 has its centre at (60,
        // 40).
        return new PointF(view.getX() + view.getWidth() / 2.0f, view.getY() + view.getHeight() / 2.0f);
    }

    /** Sets a click listener that drops clicks arriving within the safe interval of the last one. */
    public static void f0(View view, final Function1<? super View, ?> onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0 and is compared with time since boot, so the first click passes.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Measured from the last click that ran, not the last click seen. Clicks at 1000,
                // 1400 and 1700 ms run only the first and third (1700 - 1000 = 700).
                if (now - lastClickTime < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                lastClickTime = now;
                onClick.invoke(v);
            }
        });
    }

    /** Shows the soft keyboard for the view. */
    public static void i0(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT only asks for the keyboard; the system may decline, for instance while
            // the view lacks focus.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void N(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached for the call to reach its
            // window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The application context. */
    public static Context t() {
        return context.AppContext.get();
    }

    /** A long from the app's "snap_edit" preferences, 0 when absent. */
    public static long x(Context context, String key) {
        // Mode 0 is MODE_PRIVATE. Every preference helper here uses the same "snap_edit" file, so
        // keys share one namespace.
        return context.getSharedPreferences("snap_edit", 0).getLong(key, 0L);
    }

    /** Stores a string in the app's "snap_edit" preferences. */
    public static void c0(Context context, String key, String value) {
        // apply() writes to disk in the background; the new value is readable at once within the
        // process.
        context.getSharedPreferences("snap_edit", 0).edit().putString(key, value).apply();
    }

    /** Stores a long in the app's "snap_edit" preferences. */
    public static void a0(long value, Context context, String key) {
        context.getSharedPreferences("snap_edit", 0).edit().putLong(key, value).apply();
    }

    /** A boolean from the app's "snap_edit" preferences, defaultValue when absent. */
    public static boolean u(String key, boolean defaultValue, Context context) {
        return context.getSharedPreferences("snap_edit", 0).getBoolean(key, defaultValue);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with the defaults picked by mask. */
    public static gi.e_2 a(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        // Bit 1 takes the default capacity of 0, a rendezvous channel. Bit 2 takes
        // BufferOverflow.SUSPEND. Values passed for masked arguments are ignored.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 2) != 0) {
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        }
        // No handler is given for undelivered elements.
        return new gi.e_2(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null));
    }

    /** A string from the app's "snap_edit" preferences, null when absent. */
    public static String F(Context context, String key) {
        return context.getSharedPreferences("snap_edit", 0).getString(key, null);
    }

    /** Stores a boolean in the app's "snap_edit" preferences. */
    public static void b0(String key, boolean value, Context context) {
        context.getSharedPreferences("snap_edit", 0).edit().putBoolean(key, value).apply();
    }
}
