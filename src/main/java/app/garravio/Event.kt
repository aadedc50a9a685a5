package app.garravio

import app.ui.state.UnknownErrorContent

/** The cutout could not be loaded; retrying loads it again. */
class Event : UnknownErrorContent()
