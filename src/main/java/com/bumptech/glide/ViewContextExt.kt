package com.bumptech.glide

import android.content.Context
import android.view.View

/** The string resource with the given name, or null when the name is null or no string has it. */
fun Context.getStringByName(name: String?): String? = e_2.t(this, name)

/** A click listener that drops clicks arriving right after the previous one. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    // The throttle state belongs to this listener. Setting it again replaces any earlier click
    // listener on the view.
    d_2.f0(this, onClick)
}
