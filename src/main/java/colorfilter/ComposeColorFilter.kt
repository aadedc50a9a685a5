package colorfilter

import android.graphics.ColorFilter

/** Compose's ColorFilter: the platform colour filter it draws with. */
class ComposeColorFilter(val nativeColorFilter: ColorFilter)
