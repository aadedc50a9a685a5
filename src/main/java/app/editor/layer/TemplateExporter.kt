/*
 * Turns the editor's background layer and its image and text layers into a Template and caches it
 * as JSON under the "CACHE_TEMPLATE" key. saveTemplate drives the flow: toBackground and
 * toConcepts build the parts, toConcepts sends image layers to toConcept and builds text layers
 * inline, and both attach effects from buildEffects. Image URIs go through the shared fileStore,
 * which also supplies the cache directory that clearCache empties. loadCachedTemplate in the
 * companion reads the key back from the "snap_edit" preferences without needing an instance.
 */
package app.editor.layer

import android.net.Uri
import app.billing.ImageStorage as FileStore
import app.valvotec.base.EventViewModel
import colors.colorToHex
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import effects.FlipEffect
import com.google.gson.Gson as JsonCodec
import logging.AppLogger
import bl.EditorMenuItem
import ixvelio.app.valvotec.ValvoTecApplication
import ixvelio.app.valvotec.data.template.AspectRatio
import ixvelio.app.valvotec.data.template.Attributes
import ixvelio.app.valvotec.data.template.Background
import ixvelio.app.valvotec.data.template.Concept
import ixvelio.app.valvotec.data.template.Effect
import ixvelio.app.valvotec.data.template.Image
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.data.template.Text
import ixvelio.app.valvotec.screen.editor.common.toFont
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import java.io.File

/**
 * The fileStore is used both to resolve layer image URIs into file paths and to locate the cache
 * directory emptied by clearCache.
 */
class TemplateExporter(val fileStore: FileStore) : EventViewModel() {
    /** The exporter as ViewModelProvider builds it, on the app's storage. */
    constructor() : this(FileStore(context.AppContext.get()))

    /**
     * The key is written twice, first with Gson's "null" text and then with the new template, each
     * write in its own try so a failure is only logged. If building the template throws, the key
     * is left holding "null" rather than the earlier template.
     */
    suspend fun saveTemplate(
        backgroundItem: EditorMenuBackgroundItem,
        editorItems: ArrayList<EditorMenuItem>,
        aspectRatio: AspectRatio
    ) {
        // Drop the previously cached template before building the new one
        val application = d_2.t()
        try {
            d_2.c0(
                application,
                "CACHE_TEMPLATE",
                JsonCodec().toJson(null)
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
        val background = toBackground(backgroundItem)
        val concepts = toConcepts(editorItems)
        // The id is the wall-clock time in milliseconds as a decimal string, so it depends only on
        // when the save ran and not on the template's content.
        val template = Template(
            id = System.currentTimeMillis().toString(),
            aspectRatio = aspectRatio,
            background = background,
            concepts = concepts
        )
        val currentApplication = d_2.t()
        try {
            d_2.c0(
                currentApplication,
                "CACHE_TEMPLATE",
                JsonCodec().toJson(template)
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * The image is null when the item has no uri. Position and color are copied in every case.
     */
    suspend fun toBackground(item: EditorMenuBackgroundItem): Background {
        val imageUri = item.uri?.let {
            Image(
                path = resolveImagePath(it),
                width = item.transformInfo.imageWidth,
                height = item.transformInfo.imageWidth
            )
        }
        val position = c_2.H(item.transformInfo)

        return Background(
            image = imageUri,
            position = position,
            color = item.color
        )
    }

    /**
     * Output keeps the input order. Items that are neither image nor text layers are skipped, and
     * an empty list gives an empty list.
     */
    suspend fun toConcepts(menuItems: List<EditorMenuItem>): List<Concept> {
        val concepts = mutableListOf<Concept>()

        for (it in menuItems) {
            val concept = when (it) {
                is EditorMenuImageItem -> toConcept(it)
                is EditorMenuTextItem -> {
                    // Text concepts carry no image. wasReplaced and isReplaceable are always
                    // opposites taken from isSample, so a sample layer is replaceable and not yet
                    // replaced. Both colors are stored as hex strings.
                    Concept(
                        null,
                        text = Text(
                            width = it.transformInfo.imageWidth,
                            height = it.transformInfo.imageWidth,
                            font = it.textItem.toFont(),
                            content = it.textItem.text,
                            fontSize = it.textItem.textSize,
                            backgroundColor = it.textItem.backgroundColor.colorToHex(),
                            foregroundColor = it.textItem.textColor.colorToHex(),
                            characterSpacing = it.textItem.characterSpacing,
                            lineSpacing = it.textItem.lineSpacing,
                            allCaps = it.textItem.allCaps,
                            alignment = it.textItem.textAlignment
                        ),
                        position = c_2.H(it.transformInfo),
                        effects = it.buildEffects(),
                        wasReplaced = !it.isSample,
                        isReplaceable = it.isSample,
                        label = it.title,
                        isLocked = it.isLocked
                    )
                }
                else -> null
            }
            if (concept != null) {
                concepts.add(concept)
            }
        }

        return concepts
    }

    /**
     * Unlike toBackground, the uri here is not optional, so an image concept always carries an
     * Image, even when its resolved path is empty.
     */
    suspend fun toConcept(item: EditorMenuImageItem): Concept {
        val imageUri = Image(
            path = resolveImagePath(item.uri),
            width = item.transformInfo.imageWidth,
            height = item.transformInfo.imageWidth
        )
        val position = c_2.H(item.transformInfo)

        return Concept(
            null,
            image = imageUri,
            position = position,
            effects = item.buildEffects(),
            wasReplaced = !item.isSample,
            isReplaceable = item.isSample,
            label = item.title,
            isLocked = item.isLocked
        )
    }

    /**
     * Gives an empty string when the store returns null or a URI with no path, and callers store
     * that empty path as-is.
     */
    suspend fun resolveImagePath(uri: Uri): String {
        return fileStore.resolveUri(uri)?.path.orEmpty()
    }

    /**
     * Effects are added in a fixed order: outline, shadow, horizontal flip, vertical flip. A
     * negative scale marks a mirrored axis; for example, scaleX -1 and scaleY 1 with no outline or
     * shadow yields only FlipEffect.HORIZONTAL.
     */
    private fun EditorMenuItem.buildEffects(): ArrayList<Effect>? {
        val effects = arrayListOf<Effect>()
        if (outline != LayerOutline.None) {
            effects.add(
                Effect(
                    name = "outline",
                    attributes = Attributes(
                        outline.size.toFloat(),
                        outline.color.colorToHex(),
                        outline.blur
                    )
                )
            )
        }
        // Shadow attributes also carry the deltaCenterX and deltaCenterY offsets, which the
        // outline has no counterpart for.
        if (shadow != LayerShadow.None) {
            effects.add(
                Effect(
                    name = "shadow",
                    attributes = Attributes(
                        shadow.intensity.toFloat(),
                        shadow.color.colorToHex(),
                        shadow.blur,
                        shadow.deltaCenterX,
                        shadow.deltaCenterY
                    )
                )
            )
        }
        if (transformInfo.scaleX < 0) {
            effects.add(FlipEffect.HORIZONTAL)
        }
        if (transformInfo.scaleY < 0) {
            effects.add(FlipEffect.VERTICAL)
        }

        // An empty list becomes null, and Gson by default leaves null fields out of the JSON.
        return effects.ifEmpty { null }
    }

    companion object {
        @JvmStatic
        fun loadCachedTemplate(): Template? {
            // This lookup sits outside the try, so a null instance throws rather than returning
            // null.
            val context = ValvoTecApplication.instance!!
            return try {
                context.getSharedPreferences("snap_edit", 0)
                    .getString("CACHE_TEMPLATE", null)
                    ?.takeIf {
                        it.isNotBlank()
                    }?.let {
                        JsonCodec().fromJson(it, Template::class.java)
                    }
            } catch (e: Exception) {
                AppLogger.logException(e)
                null
            }
        }
    }

    /**
     * Resets the cached template first, then deletes everything inside the store's cache directory
     * while keeping the directory itself. listFiles gives null for a missing directory, and
     * orEmpty turns that into no work.
     */
    fun clearCache() {
        val application = d_2.t()
        try {
            d_2.c0(
                application,
                "CACHE_TEMPLATE",
                JsonCodec().toJson(null)
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
        val cacheDir = fileStore.cacheDirectory()
        val files = File(cacheDir).listFiles().orEmpty()
        for (file in files) {
            // The boolean result is ignored, so an entry that cannot be deleted stays in place
            // without any error.
            file.deleteRecursively()
        }
    }
}
