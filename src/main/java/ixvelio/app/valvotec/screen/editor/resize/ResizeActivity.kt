/*
 * Builds a screen that previews an image layer at a chosen aspect ratio and fit mode. onCreate
 * reads the ResizeData extra and connects five buttons and the template list to ResizeClickAction.
 * It fills the list with an "original" entry, an optional recent custom size and the
 * resize-category templates from AppConfig. setFitMode and selectAspectRatio keep the type and
 * currentAspectRatio fields in step with the preview views. ResizeData carries the input into the
 * screen and ResizeResult carries the outcome, both as Parcelables.
 */
package ixvelio.app.valvotec.screen.editor.resize

import analytics.EventLogger
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import app.valvotec.base.BaseActivity
import com.bumptech.glide.d_2
import app.billing.AppConfig
import context.AppContext
import databinding.ActivityLayerResizeBinding as ResizeBinding
import extensions.isResizeCategory
import json.JsonConverter
import kotlinx.parcelize.Parcelize
import logging.AppLogger
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.ResizeCustomSize
import ixvelio.app.valvotec.data.template.AspectRatio
import ixvelio.app.valvotec.data.template.Background
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem

class ResizeActivity : BaseActivity() {
    /**
     * NONE mode does no locking, so the binding must only be touched from the main thread;
     * setContentView is its first use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ResizeBinding.inflate(layoutInflater) }
    val controller by lazy { ResizeController() }
    /**
     * Set only by selectAspectRatio, which onCreate first calls with the incoming ratio.
     */
    @JvmField var currentAspectRatio : AspectRatio? = null

    /**
     * Holds the last value passed to setFitMode, which is "FIT" after onCreate.
     */
    @JvmField var type: String? = null

    /**
     * Reads the "data" extra on each access; if the extra is missing, the first access in onCreate
     * throws.
     */
    val resizeData: ResizeData
        get() = intent.getParcelableExtra("data")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each button gets its own ResizeClickAction built with a distinct integer code; the list
        // callback below uses 0.
        d_2.f0(
            binding.tvCancel,
            ResizeClickAction(this, 1)
        )

        d_2.f0(
            binding.tvDone,
            ResizeClickAction(this, 2)
        )

        d_2.f0(
            binding.tvFill,
            ResizeClickAction(this, 3)
        )

        d_2.f0(
            binding.tvFit,
            ResizeClickAction(this, 4)
        )

        d_2.f0(
            binding.tvCustomSize,
            ResizeClickAction(this, 5)
        )

        binding.layerView.setBackground(resizeData.background)
        binding.layerView.setConcept(resizeData.preview)
        setFitMode("FIT")
        // The original entry keeps the incoming aspect ratio, so choosing it returns the preview
        // to its starting shape.
        val original =
            Template(
                "Template_Original_Id",
                aspectRatio = resizeData.aspectRatio,
                background = Background(
                    color = "#ffffff"
                ),
                titleIdName = "common_original"
            )
        binding.recyclerView.setItemSpacingDp(12)

        val context = AppContext.get()

        //Get Custom Size saved last time in SharedPreferences
        val lastCustomSizeCached = try {
            // Mode 0 is MODE_PRIVATE; a missing or blank value means there is no saved custom
            // size.
            val json = context.getSharedPreferences("snap_edit", 0).getString("RESIZE_CUSTOM_SIZE", null)
            if (json.isNullOrBlank()) {
                null
            } else {
                JsonConverter().fromJson(ResizeCustomSize::class.java, json)
            }
        } catch (e: Exception) {
            // A read or parse failure is logged and treated the same as having no saved size.
            AppLogger.error(e)
            null
        }
        //Custom size is only kept for 24 hours after it was chosen
        val lastCustomSize = lastCustomSizeCached?.takeIf {
            // Example: a size saved 25 hours ago gives a difference of 90,000,000 ms, which is
            // above 86,400,000, so it is dropped.
            System.currentTimeMillis() - it.timestamp <= 86400000L
        }

        val homeTemplates = AppConfig
            .loadHomeTemplates()
            .firstOrNull {
                it.isResizeCategory()
            }
            ?.items
            ?.filterNot { it.id == "template_white_custom" }
            ?.toMutableList()
            ?: mutableListOf()
        if (lastCustomSize != null) {
            homeTemplates.add(0, createCustomTemplate(lastCustomSize.width, lastCustomSize.height))
        }
        // Inserting at index 0 after the custom entry puts the original first, e.g. [original,
        // template_custom_1080_1920, A, B].
        homeTemplates.add(0, original)
        binding.recyclerView.setController(controller)
        controller.setItems(homeTemplates)
        controller.setCallback(ResizeClickAction(this, 0))
        // The list highlight and the container ratio both start on the original entry, so they
        // agree.
        controller.setSelectedTemplate(original)
        selectAspectRatio(original.aspectRatio)
        EventLogger.get().logEvent("RESIZE_LAUNCH", Bundle())
    }

    companion object {
        /**
         * The same size always gives the same id, e.g. 1080 by 1920 gives id
         * "template_custom_1080_1920" and title "1080x1920".
         */
        fun createCustomTemplate(width: Int, height: Int) = Template(
            //Base on size -> createID
            id = "template_custom_${width}_$height",
            thumbnailPath = "icons/icon-image.png",
            title = "${width}x${height}",
            aspectRatio = AspectRatio(
                width,
                height
            ),
            background = Background(
                color = "#FFFFFF"
            )
        )
    }


    data class ResizeData(
        @JvmField val aspectRatio: AspectRatio,
        val background: EditorMenuBackgroundItem,
        val preview: Uri
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Fields are written as ratio, background, then preview; the CREATOR must read them back
         * in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(aspectRatio, flags)
            parcel.writeParcelable(background, flags)
            parcel.writeParcelable(preview, flags)
        }

        companion object {
            @JvmField
            val CREATOR = ResizeDataCreator()
        }
    }

    data class ResizeResult(
        val originalAspectRatio: AspectRatio,
        val newAspectRatio: AspectRatio,
        val type: String
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Written as original ratio, new ratio, then the type string; any reader must keep this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(originalAspectRatio, flags)
            parcel.writeParcelable(newAspectRatio, flags)
            parcel.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR = ResizeResultCreator()
        }
    }

    fun setFitMode(value: String) {
        // Any value other than "FILL" or "FIT" leaves both buttons unselected.
        type = value
        binding.tvFill.isSelected = value == "FILL"
        binding.tvFit.isSelected = value == "FIT"
        binding.layerView.setResizeType(value)
    }

    fun selectAspectRatio(value: AspectRatio) {
        currentAspectRatio = value
        // Example: AspectRatio(1080, 1920) gives "1080: 1920" as the container's constraint ratio.
        val ratioStr = "${value.width}: ${value.height}"
        binding.layerContainer.layoutParams = (binding.layerContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = ratioStr
        }
        binding.tvImageSize.text = getString(
            R.string.dialog_template_custom_size_image_size_title,
            value.width,
            value.height
        )
        // The background transform is applied again after the container changes shape.
        binding.layerView.setTransform2(resizeData.background.transformInfo)
    }

}
