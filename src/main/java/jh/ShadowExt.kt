package jh

import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

/** Whether the shadow is the "none" shadow (no shadow drawn). */
fun LayerShadow.isNone(): Boolean = id == LayerShadow.None.id
