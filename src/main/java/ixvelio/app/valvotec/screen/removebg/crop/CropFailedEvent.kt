package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Rect
import app.ui.state.UnknownErrorContent

/**
 * Cropping failed (an image could not be read, cut or saved): shown as the unknown-error popup;
 * rect is the crop that was asked for, null when none was given.
 */
class CropFailedEvent(@JvmField val rect: Rect?) : UnknownErrorContent()
