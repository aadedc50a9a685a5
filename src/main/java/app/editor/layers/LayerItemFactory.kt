/*
 * Builds the editor's menu items for backgrounds, picked images, stock photos, template concepts
 * and text from template data. Each item gets a LayerTransformInfo that is either copied from a
 * stored Position or derived from the template's aspect width. Text widths are measured with an
 * off-screen TextView and rescaled from screen pixels to template units. The same class also
 * implements a DNS lookup, a decoder ranking, a flag supplier and a forwarding callback. Its
 * companion keeps one lazily built image loader guarded by LOCK, a lock-free removal from the
 * running recomposer set, a profile update from JSON and an API-dependent tint filter.
 */
package app.editor.layers

import android.content.Context
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.compose.ui.graphics.a_2
import androidx.core.net.toUri

import colorfilter.BlendModeFilterHelper
import colorfilter.ComposeColorFilter

import com.facebook.Profile
import com.facebook.a0_2
import com.google.android.gms.internal.ads.aq1
import com.google.android.gms.internal.ads.in0
import com.google.android.gms.internal.ads.pp1
import com.google.android.gms.internal.ads.t70
import com.google.android.gms.internal.ads.x90
import com.google.android.gms.internal.ads.zp1
import com.google.android.gms.internal.measurement.e7
import com.google.android.gms.internal.measurement.g7_2

import contracts.Contract

import okhttp3.Dns as HostResolver

import events.Event
import events.EventListener

import y7.orFalse

import flags.FlagRegistry
import flags.FlagValueSupplier

import hashmap.HashTrieMap

import coil.ImageLoader as ImageLoaderClient
import coil.ImageLoader.Builder as ImageLoaderClientBuilder

import markers.Markers

import bl.EditorMenuItem

import java.net.InetAddress
import java.net.UnknownHostException

import org.json.JSONObject

import orderedset.Links
import orderedset.OrderedSet

import persistentset.ImmutableSet

import recomposer.RecomposerRegistry

import recomposition.RecomposerInfo

import ixvelio.app.valvotec.data.editor.ImageGraphicShape
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem
import ixvelio.app.valvotec.data.template.AspectRatio
import ixvelio.app.valvotec.data.template.Background
import ixvelio.app.valvotec.data.template.Concept
import ixvelio.app.valvotec.data.template.Image
import ixvelio.app.valvotec.data.template.Position
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.common.TextItem
import ixvelio.app.valvotec.screen.editor.common.toTextItem
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

import zf.TextStyles

import kotlin.math.min
import kotlin.math.sign

class LayerItemFactory : EventListener, x90, zp1, HostResolver, Contract, FlagValueSupplier {

    // Nothing to do for this event.
    override fun onEvent(event: Event) {}

    /**
     * Turns a NullPointerException thrown by getAllByName into an UnknownHostException that keeps
     * the original as its cause, so callers that only handle lookup failures still catch it. Any
     * other exception, including a real UnknownHostException, passes through unchanged.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    // Ranks software decoders first; below API 26 the raw MTK audio decoder ranks last.
    override fun zza_2(candidate: Any?): Int {
        // A candidate that is not a pp1 makes this cast throw ClassCastException.
        val codecInfo = candidate as pp1
        aq1.a
        val name = codecInfo.a
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1
        }
        // When in0.a is 26 or more, every non-software decoder ties at 0. Below that, only the
        // exact name "OMX.MTK.AUDIO.DECODER.RAW" drops to -1, so with in0.a at 23 it sorts after
        // every other decoder.
        if (in0.a >= 26) {
            return 0
        }
        return if (name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
    }

    override fun supply(): Any {
        FlagRegistry.definitions
        // The results of this line and the previous one are discarded, but this cast still throws
        // if zza_3 returns something that is not a g7_2.
        e7.d.zza_3() as g7_2
        // The supplied value must be a Long or this cast throws.
        return g7_2.s.b() as Long
    }

    /**
     * Forwards to the target's zzo; any target that is not a t70 throws ClassCastException.
     */
    override fun zza(target: Any?) {
        (target as t70).zzo()
    }

    companion object {

        /**
         * Stays null until getImageLoader first builds a loader; after that, every call returns
         * this same instance.
         */
        @JvmField
        var imageLoader: ImageLoaderClient? = null

        @JvmField
        val INSTANCE = LayerItemFactory()

        @JvmField
        val SHARED = LayerItemFactory()

        /**
         * Serves as the monitor in getImageLoader.
         */
        @JvmField
        val LOCK = LayerItemFactory()

        @JvmField
        val DEFAULT = LayerItemFactory()

        // Removes the entry from the running set, retrying until the compare-and-set succeeds.
        @JvmStatic
        fun removeRunning(info: RecomposerInfo?) {
            // Each pass rereads the current set and builds a copy without info. If info is absent,
            // newSet stays identical to oldSet and the loop ends without writing.
            do {
                val flow = RecomposerRegistry.runningRecomposers
                val oldSet = flow.value as ImmutableSet
                var newSet = oldSet as OrderedSet
                var hashMap = newSet.hashMap
                // The Links entry holds info's previous and next elements in insertion order; null
                // means info is not in the set.
                val links = hashMap.get(info) as Links?
                if (links != null) {
                    // A null info hashes to 0 here, the same bucket the trie is searched with.
                    val hash = info?.hashCode() ?: 0
                    val node = hashMap.node
                    val newNode = node.remove(hash, 0, info)
                    // The trie returns the same node when nothing was removed, and in that case
                    // the map is kept as is.
                    if (node !== newNode) {
                        hashMap = if (newNode == null) {
                            HashTrieMap.EMPTY
                        } else {
                            // The size drops by exactly one because a single key was removed.
                            HashTrieMap(newNode, hashMap.size - 1)
                        }
                    }
                    val endOfChain = Markers.END_OF_CHAIN
                    val previous = links.previous
                    val next = links.next
                    // Relinks the neighbours around the removed element. For order A, B, C,
                    // removing B rewrites A's next to C and C's previous to A.
                    if (previous !== endOfChain) {
                        // Any neighbour named in a Links entry must itself be a key, so this
                        // lookup is expected to succeed.
                        val previousLinks = hashMap.get(previous)!! as Links
                        hashMap = hashMap.put(previous, Links(previousLinks.previous, next))
                    }
                    if (next !== endOfChain) {
                        val nextLinks = hashMap.get(next)!! as Links
                        hashMap = hashMap.put(next, Links(previous, nextLinks.next))
                    }
                    // Removing the head makes its next element the new first, and removing the
                    // tail makes its previous the new last. Removing the only element sets both to
                    // the end marker.
                    val first = if (previous === endOfChain) next else newSet.firstElement
                    val last = if (next === endOfChain) previous else newSet.lastElement
                    newSet = OrderedSet(first, last, hashMap)
                }
            } while (oldSet !== newSet && !flow.compareAndSet(oldSet, newSet))
        }

        /**
         * The stored transform is used only when the background has both a position and an image;
         * otherwise it falls back to a default LayerTransformInfo. The uri is null when there is
         * no image or no optimized path, and the title falls back to defaultTitle.
         */
        @JvmStatic
        fun createBackgroundItem(
            background: Background,
            aspectRatio: AspectRatio,
            selectedIndex: Int,
            defaultTitle: String
        ): EditorMenuBackgroundItem {
            val position = background.position
            val image = background.image
            val info = if (position != null && image != null) {
                getLayerTransformInfo(image, position, aspectRatio)
            } else {
                LayerTransformInfo()
            }
            return EditorMenuBackgroundItem(
                color = background.color,
                uri = background.image?.getOptimizePath()?.toUri(),
                title = background.label ?: defaultTitle,
                layerId = selectedIndex,
                transformInfo = info
            )
        }

        @JvmStatic
        fun createConceptItem(
            context: LayerEditorActivity,
            concept: Concept,
            aspectRatio: AspectRatio,
        ): EditorMenuItem? {

            // A fresh view id becomes the item's layerId. An image takes precedence over text, and
            // a concept with neither yields null.
            val id = View.generateViewId()
            return when {
                concept.image != null -> createConceptImageItem(concept, aspectRatio, id)
                concept.text != null -> createConceptTextItem(context, concept, aspectRatio, id)
                else -> null
            }
        }

        /**
         * The image starts at most half the aspect width wide. A width of 900 on an aspect width
         * of 1080 gives min(900, 540) = 540, and integer division turns an aspect width of 1081
         * into 540 as well. Every other transform field keeps its default.
         */
        @JvmStatic
        fun createImageItem(shape: ImageGraphicShape, aspectRatio: AspectRatio, selectedIndex: Int) =
            EditorMenuImageItem(
                uri = shape.realPath.toUri(),
                title = shape.name.orEmpty(),
                layerId = selectedIndex,
                transformInfo = LayerTransformInfo(
                    imageWidth = min(shape.width, aspectRatio.width / 2),
                    aspectWidth = aspectRatio.width
                )
            )

        @JvmStatic
        fun createStockImageItem(
            item: StockPhotoItem,
            aspectRatio: AspectRatio,
            selectedIndex: Int
        ): EditorMenuImageItem? {
            // A stock photo without a url produces no item.
            val url = item.url ?: return null
            return EditorMenuImageItem(
                uri = url.toUri(),
                title = item.name,
                layerId = selectedIndex,
                transformInfo = LayerTransformInfo(
                    imageWidth = min(item.width, aspectRatio.width / 2),
                    aspectWidth = aspectRatio.width
                )
            )
        }

        @JvmStatic
        fun createConceptImageItem(
            concept: Concept,
            aspectRatio: AspectRatio,
            selectedIndex: Int
        ): EditorMenuImageItem? {

            // A missing image or a null optimized path makes the function return null, the latter
            // from inside the argument list.
            val image = concept.image ?: return null
            val title = concept.label ?: ""
            return EditorMenuImageItem(
                uri = image.getOptimizePath()?.toUri() ?: return null,
                title = title,
                layerId = selectedIndex,
                transformInfo = getLayerTransformInfo(
                    image,
                    concept.position,
                    aspectRatio
                ),
                outline = concept.outline?.let { LayerOutline(it) } ?: LayerOutline.None,
                shadow = concept.shadow?.let { LayerShadow(it) } ?: LayerShadow.None,
                isSample = concept.isReplaceable.orFalse() && !concept.wasReplaced.orFalse(),
                changeColor = concept.changeColor(),
                color = concept.getColor(),
                isLocked = concept.isLocked.orFalse()
            )
        }

        @JvmStatic
        fun createConceptTextItem(
            context: Context,
            concept: Concept,
            aspectRatio: AspectRatio,
            selectedIndex: Int
        ): EditorMenuTextItem? {
            val text = concept.text ?: return null
            val item = text.toTextItem()
            val position = concept.position
            // The width is measured from a second TextItem converted from the same text, and the
            // result is in template units.
            val realWidth = measureTextWidth(context, text.toTextItem(), aspectRatio)
            // Rescales the template scale from the stored text width to the measured one. A scale
            // of 1.0, a text width of 500 and a realWidth of 250 give 2.0.
            val sclX = position.scale * text.width / realWidth
            // Both axes use the same magnitude sclX and take only their signs from the position,
            // so text scales uniformly while keeping any flips.
            return EditorMenuTextItem(
                layerId = selectedIndex,
                textItem = item,
                transformInfo = LayerTransformInfo(
                    rotation = position.rotation360,
                    scaleX = position.sclX.sign * sclX,
                    scaleY = position.sclY.sign * sclX,
                    centerX = position.center.x,
                    centerY = position.center.y,
                    imageWidth = realWidth,
                    aspectWidth = aspectRatio.width
                ),
                title = concept.label ?: text.content.orEmpty(),
                isLocked = concept.isLocked.orFalse()
            )
        }

        @JvmStatic
        fun createTextItem(
            context: LayerEditorActivity,
            item: TextItem,
            aspectRatio: AspectRatio,
            selectedIndex: Int
        ) = EditorMenuTextItem(
            layerId = selectedIndex,
            textItem = item,
            transformInfo = LayerTransformInfo(
                imageWidth = measureTextWidth(context, item, aspectRatio),
                aspectWidth = aspectRatio.width
            )
        )

        /**
         * Copies the position's rotation, scales and centre unchanged, unlike the text path, which
         * rescales; the width comes from the image.
         */
        @JvmStatic
        fun getLayerTransformInfo(
            image: Image,
            position: Position,
            aspectRatio: AspectRatio
        ): LayerTransformInfo {
            return LayerTransformInfo(
                rotation = position.rotation360,
                scaleX = position.sclX,
                scaleY = position.sclY,
                centerX = position.center.x,
                centerY = position.center.y,
                imageWidth = image.width,
                aspectWidth = aspectRatio.width
            )
        }

        @JvmStatic
        fun measureTextWidth(
            context: Context,
            item: TextItem,
            aspectRatio: AspectRatio,
        ): Int {
            val textView =
                TextView(context).apply {
                    // Font padding is switched off before the styles are applied, so it does not
                    // add to the measured width.
                    includeFontPadding = false
                    TextStyles.applyItem(this, item)
                }
            var textWidth = 0
            // Keeps the widest line in pixels, measured with the paint that carries the applied
            // style.
            textView.text.split("\n").forEach {
                textWidth = maxOf(textWidth, textView.paint.measureText(it).toInt())
            }
            // Converts pixels to template units with integer arithmetic, using the system display
            // width rather than the context's. An aspect width of 1080, 540 px of text and a 1440
            // px screen give 1080 * 540 / 1440 = 405.
            return aspectRatio.width * textWidth / Resources.getSystem().displayMetrics.widthPixels
        }

        @JvmStatic
        fun getImageLoader(context: Context): ImageLoaderClient = imageLoader ?: synchronized(LOCK) {
            imageLoader ?: run {
                context.applicationContext
                ImageLoaderClientBuilder(context).build().also { imageLoader = it }
            }
        }

        @JvmStatic
        fun updateCurrentProfile(userInfo: JSONObject?) {
            // A null JSON object leaves the profile untouched. optString("id") returns an empty
            // string rather than null for a missing key, so only a null object stops here.
            val id = userInfo?.optString("id") ?: return
            val link = userInfo.optString("link")
            // The explicit null fallback leaves picture null when the key is missing, so no
            // picture Uri is built.
            val picture = userInfo.optString("profile_picture", null)
            val profile = Profile(
                id,
                userInfo.optString("first_name"),
                userInfo.optString("middle_name"),
                userInfo.optString("last_name"),
                userInfo.optString("name"),
                link?.let { Uri.parse(it) },
                picture?.let { Uri.parse(it) }
            )
            // The new profile is passed on together with the flag true.
            a0_2.d.B().a(profile, true)
        }

        @JvmStatic
        fun createTintColorFilter(blendMode: Int, color: Long): ComposeColorFilter {
            // From API 29, the helper builds the filter from the colour and blend mode directly;
            // older versions convert both through a_2 into a PorterDuffColorFilter. Either way,
            // the result is wrapped in a ComposeColorFilter.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                BlendModeFilterHelper.createFilter(color, blendMode)
            } else {
                PorterDuffColorFilter(a_2.m(color), a_2.o(blendMode))
            }
            return ComposeColorFilter(filter)
        }
    }
}
