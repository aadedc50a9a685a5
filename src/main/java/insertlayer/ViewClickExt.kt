package insertlayer

import android.view.View
import com.bumptech.glide.d_2

/** The click listener of the editor screens (quick repeats ignored), as an extension. */
internal fun View.click(onClick: (View) -> Unit) = d_2.f0(this, onClick)
