package com.google.android.gms.internal.measurement

import ixvelio.app.valvotec.data.template.Template

/** Width divided by height of the template's aspect ratio, e.g. 4:5 gives 0.8. */
fun Template.aspectRatioValue(): Float = aspectRatio.ratio

/** The template's aspect ratio as a ConstraintLayout dimension ratio, e.g. "4:5". */
fun Template.toDimensionRatio(): String = "${aspectRatio.width}:${aspectRatio.height}"
