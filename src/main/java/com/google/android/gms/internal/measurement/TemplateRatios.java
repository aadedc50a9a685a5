package com.google.android.gms.internal.measurement;

import ixvelio.app.valvotec.data.template.Template;

/** Width-to-height ratio of a template, read from its aspect ratio. */
public final class TemplateRatios {
    private TemplateRatios() {
    }

    /**
     * Same value as the Kotlin aspectRatioValue extension.
     */
    public static float ratioOf(Template template) {
        return template.getAspectRatio().getRatio();
    }
}
