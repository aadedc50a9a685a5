package templates

import ixvelio.app.valvotec.data.template.AspectRatio
import ixvelio.app.valvotec.data.template.Background
import ixvelio.app.valvotec.data.template.Template

/**
 * Templates the app supplies itself rather than reading them from the template list.
 */
object DefaultTemplates {
    /**
     * The blank white canvas whose size the user picks; it stands in for every listed template of
     * the subtype "template_white_custom".
     */
    @JvmField
    val whiteCustomTemplate = Template(
        id = "template_white_custom",
        subtype = "template_white_custom",
        thumbnailPath = "icons/icon-image.png",
        title = "Custom size",
        titleIdName = "resize_custom_size",
        aspectRatio = AspectRatio(1, 1),
        background = Background(color = "#FFFFFF"),
    )
}
