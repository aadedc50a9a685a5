package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup

/**
 * The view that hosts composed UI (Compose's AndroidComposeView, shrunk to what this project's
 * code names: a view group whose input goes through a text input bridge).
 */
abstract class AndroidComposeView(context: Context) : ViewGroup(context)
