package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline;

import kotlin.Pair;

import pairs.BundlePair;

/** Shared resource helpers (shrunk into one class). */
public final class e_2 {
    private e_2() {
    }

    /** painterResource: the painter of a drawable resource. */
    public static Object C(int id, Object composer) {
        // Passes 0 as the changed flags, so the call is never treated as skippable by argument.
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * The string resource with the given name, or null when the name is null or no string has it.
     */
    public static String t(Context context, String name) {
        if (name == null) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has the name, which is mapped to null
        // here.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Whether the outline is the "none" outline (no outline drawn). */
    public static boolean z(LayerOutline outline) {
        // Compared by id, so any outline sharing the None id counts as none.
        return LayerOutline.None.getId().equals(outline.getId());
    }

    /** Opens the mail app with a new message under the given subject; nothing opens without one. */
    public static void H(Context context, String subject) {
        // SENDTO with a bare mailto: URI is answered only by mail apps. With none installed, the
        // exception is dropped and nothing happens.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // no mail app
        }
    }

    /**
     * A size in whole pixels (width and height as ints, width in the high 32 bits) as a size in
     * float pixels, packed the same way as float bits.
     */
    public static long R(long intSize) {
        float width = (float) (int) (intSize >> 32);
        // The int cast keeps the low 32 bits as a signed height.
        float height = (float) (int) intSize;
        // The mask stops a negative height's sign bits from overwriting the width. A 1080 by 720
        // size becomes 1080f in the high half and 720f in the low half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** bundleOf(pairs), for kotlin's key to value pairs. */
    @SafeVarargs
    public static Bundle f(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** bundleOf(pairs): each pair's value under its key. */
    public static Bundle f(BundlePair... pairs) {
        // Each BundlePair is copied into a Kotlin Pair, because bundleOf only takes those.
        Pair<String, ?>[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(entries);
    }

    /** Fragment.setFragmentResult(requestKey, result). */
    public static void J(Bundle result, Fragment fragment, String requestKey) {
        // The result goes to the listener registered for requestKey on the same fragment manager.
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
