/*
 * Runs the layer editor screen. It opens the Template passed in the intent and turns its
 * background and concepts into layers. Each layer is kept in step across the preview canvas
 * (EditorPreviewView), the layer list held by the main menu's controller and the edit panel for
 * its type. Edits go through addLayerView, updateLayer, deleteLayer and applyLayerChanges, which
 * change both preview and list and then record an UndoRedoLayerState through pushUndoState.
 * findLayerItem is the read path: it returns the item stored in the list with the preview's live
 * transform laid over it. Sheets, dialogs and the gallery report back through result launchers and
 * fragment result listeners, and editingLayerId and pendingTask carry a pick from one callback to
 * the next.
 */
package ixvelio.app.valvotec.screen.editor.main

import analytics.AnalyticsEvents
import analytics.EditorAnalytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.b1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.valvotec.base.BaseActivity
import callbacks.DoneClickListener
import callbacks.MenuCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.l3_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import databinding.ActivityLayerEditorBinding
import app.editor.layer.BackgroundMenuUpdateSuspend
import app.editor.layer.LayerEditorViewModel
import app.editor.layer.TemplateExporter
import ext.EditorExtensions
import history.UndoLayerStateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import bl.EditorMenuItem as LayerItem
import layerhistory.LayerStates
import utils.EditorMenuUtils
import app.valvotec.layer.LayerWrapperView as LayerItemView
import app.editor.layers.LayerItemFactory as TemplateMapper
import insertlayer.ReplaceBackgroundFragment as BackgroundMenuBottomSheet
import insertlayer.InsertNewLayerBottomSheetFragment as ImageMenuBottomSheet
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.AspectRatio
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.data.editor.ImageGraphicShape
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem
import ixvelio.app.valvotec.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.valvotec.screen.editor.common.TextItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity

class LayerEditorActivity : BaseActivity() {
    /**
     * Lazy without synchronization, so it is meant to be read on the main thread.
     * ViewModelProvider(this) hands back the instance that survives configuration changes, so the
     * undo and redo stacks in it outlive a rotation.
     */
    @get:JvmName("getLayerViewModel") private val viewModel: LayerEditorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[LayerEditorViewModel::class.java]
    }

    override fun getViewModel(): LayerEditorViewModel = viewModel
    /**
     * A second view model from the same provider, used here only so that onStop can clear its
     * cache.
     */
    val autoSaver: TemplateExporter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TemplateExporter::class.java]
    }
    @JvmField val analyticsTracker = EditorAnalytics
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLayerEditorBinding.inflate(layoutInflater)
    }

    override fun observeState() {
        super.observeState()
        // A saved image opens the result screen once and is counted (LayerEditorActionHandler's kind 0).
        l3_2.i(viewModel.saveGalleryState.asStateFlow(), this, Lifecycle.State.CREATED, app.editor.layer.LayerEditorActionHandler(this, 0))
    }

    /**
     * Set by setAspectRatio, first in onCreate. Every TemplateMapper call reads it, so reading it
     * before that call throws UninitializedPropertyAccessException.
     */
    internal lateinit var aspectRatio: AspectRatio
    /**
     * Layer id of the image that the open image sheet should replace, or null when the sheet adds
     * a new layer. showImageSheet sets it, and the gallery result and the sheet's fragment result
     * read it.
     */
    private var editingLayerId: Int? = null
    /**
     * Work held until the insert sheet posts its fragment result, which runs it once and then sets
     * it back to null.
     */
    @JvmField var pendingTask: (() -> Any?)? = null
    /**
     * Read only in onStop, where true forces the cache clear even when hasPendingChanges() is
     * false.
     */
    @JvmField var saveOnStop = false
    @JvmField val imageLauncher =
        r(
            { result ->
                val uri = result.data?.data
                // A cancelled pick or a result with no data Uri changes nothing and keeps any
                // earlier pendingTask.
                if (result.resultCode != RESULT_OK || uri == null) return@r
                val layerId = editingLayerId
                // For a new layer the add is only stored here. It runs later, when the
                // InsertNewLayerBottomSheetFragment result listener invokes pendingTask. That
                // listener keeps this task when the sheet's own pick is null.
                if (layerId == null) {
                    pendingTask = {
                        addLayerView(
                            EditorMenuImageItem(
                                uri,
                                "",
                                View.generateViewId(),
                            ),
                            true,
                            true,
                        )
                    }
                } else {
                    // The as? cast makes the pick a no-op when the edited layer is not an image.
                    // findLayerItem still throws if no layer has that id.
                    val current = findLayerItem(layerId) as? EditorMenuImageItem ?: return@r
                    // Only the Uri changes, and updateLayer records the swap as one UPDATE undo
                    // entry and reselects the layer.
                    updateLayer(
                        oldItem =
                            current,
                        newItem =
                            current.copy(uri),
                    )
                }
            },
            StartForResultContract(),
        )
    private val textLauncher =
        r(
            { result ->
                if (result.resultCode == RESULT_OK) {
                    showMainMenu()
                }
            },
            StartForResultContract(),
        )

    // The resize screen's result is applied and recorded for undo by ResizeResultCallback.
    val resizeLauncher =
        r(
            { result -> app.editor.layer.ResizeResultCallback(this).onActivityResult(result) },
            StartForResultContract(),
        )

    /**
     * Logs the back event first. When a layer panel is open, back returns to the main menu and
     * nothing else happens.
     */
    override fun onBackPressed() {
        AnalyticsEvents.backEvent(analyticsTracker).log()
        val itemMenuVisible =
            binding.menuMain.isVisible
        if (!itemMenuVisible) {
            showMainMenu()
            return
        }
        // With the main menu showing, finish happens at once when hasPendingChanges() is true.
        // Otherwise a confirm dialog asks first, and only its confirm button calls finish.
        if (viewModel.hasPendingChanges()) {
            finish()
            return
        }
        showConfirmDialog(this,
            R.drawable.im_exit_yellow,
            getString(R.string.popup_back_title),
            getString(R.string.popup_back_body),
            getString(R.string.common_cancel),
            getString(R.string.common_sure),
            { finish() },
            b1_2.v, 0,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The "data" extra is required: the !! throws if it is missing, and the cast throws if it
        // holds anything other than a Template.
        val template = intent.getParcelableExtra<Parcelable>("data")!! as Template
        // Must come before the background and concept mapping below, since both read aspectRatio.
        setAspectRatio(template.aspectRatio)

        // isUpdate = false keeps the template's initial background out of the undo history.
        // scrollTo = false leaves the background unselected when the screen opens.
        updateLayer(
            oldItem =
                getBackgroundItemWithTransform(),
            newItem =
                TemplateMapper.createBackgroundItem(
                    template.background,
                    aspectRatio,
                    getPreviewView()
                        .layerContainerView
                        .backgroundView
                        .id,
                    getString(R.string.common_background),
                ),
            isUpdate =
                false,
            scrollTo =
                false,
        )
        val concepts = template.concepts
        // Concepts are added in template order, with no undo entries and no selection. A concept
        // that createConceptItem maps to null is skipped.
        lifecycleScope.launch {
            concepts.forEach { concept ->
                addLayerView(
                    TemplateMapper.createConceptItem(this@LayerEditorActivity, concept, aspectRatio) ?: return@forEach,
                    false,
                    false,
                )
            }
        }
        d_2.f0(binding.back) {
            showMainMenu()
        }
        // Save (LayerEditorActionHandler's kind 8): SaveAllowedCheck decides; a user who may not
        // save at once picks a tier first, which runs the save when it allows it.
        d_2.f0(binding.save, app.editor.layer.LayerEditorActionHandler(this, 8))
        // Both buttons start disabled because the history is empty. updateUndoRedoButtons enables
        // them as the stacks fill.
        binding.redo.isEnabled = false
        binding.undo.isEnabled = false
        // Undo and redo (LayerEditorActionHandler's kind 11 and any other view kind) step through the
        // view model's history, resizes included.
        d_2.f0(binding.undo, app.editor.layer.LayerEditorActionHandler(this, 11))
        d_2.f0(binding.redo, app.editor.layer.LayerEditorActionHandler(this, 12))
        // A tap selects the layer hit and opens its editor.
        getPreviewView().onSingTapListener = MenuCallback { view, _ ->
            app.editor.layer.LayerEditorActionHandler(this, 7).invoke(view)
        }
        // A double tap on a layer view selects that layer by its view id, which is also its layer
        // id.
        getPreviewView().onDoubleTapListener = DoneClickListener { view ->
            selectLayer((view as View).id, true)
        }
        getPreviewView().onTransformListener = MenuCallback { layerId, _ ->
            // A move, scale or rotate by touch is one undo entry, from the transform stored in the list.
            val old = (getLayerItems() + getLayerItemController().backgroundItem).first { it.layerId == layerId }
            pushLayerChange(old, findLayerItem(layerId as Int), UndoLayerStateType.UPDATE)
            // Writing the new transform back into the list makes it the baseline that the next
            // gesture's undo entry is measured from.
            getLayerItemController().refreshLayer(findLayerItem(layerId))
        }
        // The menu area opens at its middle height.
        binding.menuLayout.updateLayoutParams {
            height = binding.menuLayout.middleHeight
        }
        binding.overlay.setOnClickListener(app.editor.layer.LayerEditorClickListener(this, 0))
        supportFragmentManager.setFragmentResultListener("InsertNewLayerBottomSheetFragment", this) { _, bundle ->
            // The sheet's pick (a gallery Uri, a graphic or a stock photo) becomes a new image
            // layer, or the new image of the layer that the sheet was opened to replace.
            val picked = when (val data = bundle.getParcelable<Parcelable>("data")) {
                is ImageGraphicShape -> TemplateMapper.createImageItem(data, aspectRatio, View.generateViewId())
                is StockPhotoItem -> TemplateMapper.createStockImageItem(data, aspectRatio, View.generateViewId())
                is Uri -> EditorMenuImageItem(data, "", View.generateViewId())
                else -> null
            }
            // Captured before pendingTask is built, so the task replaces whichever layer the sheet
            // was opened for.
            val replaced = editingLayerId?.let { findLayerItem(it) as? EditorMenuImageItem }
            // A null pick leaves pendingTask as it was, so a gallery add stored by imageLauncher
            // still runs on the next line.
            if (picked != null) pendingTask = { if (replaced == null) addLayerView(picked, true, true) else updateLayer(replaced, replaced.copy(picked.uri)) }
            pendingTask?.invoke()
            pendingTask = null
        }
        supportFragmentManager.setFragmentResultListener("BACKGROUND_REQUEST_KEY", this) { _, bundle ->
            // A picked image (gallery Uri or stock photo) replaces the background's colour or image.
            val uri = when (val data = bundle.getParcelable<Parcelable>("data")) {
                is StockPhotoItem -> data.url?.toUri()
                else -> data as? Uri
            }
            val background = getBackgroundItemWithTransform()
            // With no usable Uri the background is left alone, but the background panel is still
            // refreshed and shown.
            if (uri != null) updateLayer(background, EditorMenuBackgroundItem(null, uri, background.title, background.layerId))
            binding.menuBackground.setItem(getBackgroundItemWithTransform())
            showMenuPanels(
                background =
                    true,
            )
        }
        getPreviewView().deleteCallback = app.editor.layer.LayerEditorActionHandler(this, 3)
        getPreviewView().editCallback = app.editor.layer.LayerEditorActionHandler(this, 4)
        // The preview reports the layer's id, and the item is looked up fresh so the sub-menu
        // works on the current transform.
        getPreviewView().moreCallback = MenuCallback { view, layerItem ->
            handleSubMenuClick(view as View, findLayerItem(layerItem as Int))
        }
        // A row of the layer list selects its layer; its eye and lock icons toggle those flags.
        getLayerItemController().callbacks = { view, layerItem ->
            if (view.id == R.id.ic_eye) handleSubMenuClick(view, layerItem) else if (view.id == R.id.ic_lock) toggleLock(layerItem) else selectLayer(layerItem.layerId, false)
        }
        binding.menuMain.setDraggingListener {
            bringLayersToFront()
        }
        // -1 is passed as a layer id, so selectLayer finds no layer for it and leaves the panels
        // as they are.
        binding.menuMain.setSwipeLeftListener { selectLayer(-1, true) }
        binding.menuMain.setInsertCallback {
            showImageSheet(null)
        }
        binding.menuMain.setResizeCallback(app.editor.layer.LayerEditorMenuAction(this, 6))
        binding.menuMain.setAddTextCallback { showTextDialog() }
        binding.menuBackground.setDoneClickListener(app.editor.layer.LayerEditorClickListener(this, 1))
        // A colour change replaces the background item as a whole, and updateLayer records it as
        // one undo entry.
        binding.menuBackground.setReplaceColorCallback { newItem ->
            updateLayer(findLayerItem((newItem as LayerItem).layerId), newItem)
        }
        val onBackgroundChanged: (EditorMenuBackgroundItem) -> Unit = { newItem ->
            updateLayer(findLayerItem(newItem.layerId), newItem)
        }
        // The replace button opens the background sheet, and every other control in the panel
        // hands over an edited item to apply.
        binding.menuBackground.setCallback { view, newItem ->
            if ((view as View).id == R.id.btn_replace) showBackgroundSheet() else onBackgroundChanged(newItem as EditorMenuBackgroundItem)
        }
        binding.menuImage.setDoneClickListener(app.editor.layer.LayerEditorClickListener(this, 2))
        binding.menuImage.setCallback { view, layerItem ->
            handleSubMenuClick(view as View, layerItem as LayerItem)
        }
        binding.menuImage.setColorCallback { layerItem, _ ->
            updateLayer(findLayerItem((layerItem as LayerItem).layerId), layerItem)
        }
        binding.menuText.setDoneClickListener(app.editor.layer.LayerEditorClickListener(this, 3))
        binding.menuText.setColorCallback { layerItem, _ ->
            updateLayer(findLayerItem((layerItem as LayerItem).layerId), layerItem)
        }
        binding.menuText.setCallback { view, layerItem ->
            // Edit and alignment open the add-text dialog on the layer, style opens it on all styles.
            val textLayer = { findLayerItem((layerItem as LayerItem).layerId) as EditorMenuTextItem }
            when ((view as View).id) {
                R.id.option_edit_text, R.id.option_alignment -> showTextDialog(textLayer())
                R.id.option_style -> showTextDialog(textLayer(), true)
                else -> handleSubMenuClick(view, layerItem as LayerItem)
            }
        }
        // applyLayerChanges applies the shadow to the list and to the preview at once. The pair it
        // returns becomes one UPDATE undo entry for each callback.
        binding.subMenuShadow.callback = MenuCallback { layerItem, shadow ->
            val (old, new) = applyLayerChanges(
                layerId =
                    (layerItem as LayerItem).layerId,
                shadow =
                    shadow as LayerShadow,
            )
            pushLayerChange(old, new, UndoLayerStateType.UPDATE)
        }
        binding.subMenuShadow.setDoneClickListener {
            showSubMenus()
        }
        binding.subMenuOutline.callback = MenuCallback { layerItem, outline ->
            val (old, new) = applyLayerChanges(
                layerId =
                    (layerItem as LayerItem).layerId,
                outline =
                    outline as LayerOutline,
            )
            pushLayerChange(old, new, UndoLayerStateType.UPDATE)
        }
        binding.subMenuOutline.setDoneClickListener {
            showSubMenus()
        }
        binding.subMenuTransform.setCallback { item, newTransform ->
            val old = findLayerItem(item.layerId)
            getPreviewView().setLayerTransform(
                item.layerId,
                newTransform,
            )
            pushLayerChange(old, findLayerItem(item.layerId), UndoLayerStateType.UPDATE)
            // Keeps the list's stored transform equal to the preview's, which the touch-transform
            // listener relies on as its undo baseline.
            getLayerItemController().refreshLayer(findLayerItem(item.layerId))
        }
        binding.subMenuTransform.setDoneClickListener {
            showSubMenus()
        }
        EditorExtensions.openScreenEvent(analyticsTracker).log()
    }

    override fun onPause() {
        super.onPause()
        // Runs only when hasPendingChanges() is false, on a new main-thread CoroutineScope rather
        // than lifecycleScope.
        if (viewModel.hasPendingChanges().not()) {
            CoroutineScope(Dispatchers.Main).launch {
                BackgroundMenuUpdateSuspend()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the exporter's cache when hasPendingChanges() is true or saveOnStop has been set.
        if (viewModel.hasPendingChanges() || saveOnStop) {
            autoSaver.clearCache()
        }
    }

    /**
     * Call after every change to the view model's undo or redo stack. pushUndoState does so
     * itself.
     */
    fun updateUndoRedoButtons() {
        binding.undo.isEnabled =
            viewModel.undoRedo.undoStack
                .isNotEmpty()
        binding.redo.isEnabled =
            viewModel.undoRedo.redoStack
                .isNotEmpty()
    }

    /**
     * Only the aspect ratio is applied here. ResizeResultCallback, which calls this, handles the
     * undo entry.
     */
    fun applyResize(result: ResizeActivity.ResizeResult) {
        showMainMenu()
        lifecycleScope.launch {
            setAspectRatio(result.newAspectRatio)
        }
    }

    /**
     * The list keeps the background item without its live transform, so this copies in the
     * transform that the preview holds right now.
     */
    fun getBackgroundItemWithTransform(): EditorMenuBackgroundItem =
        getLayerItemController().backgroundItem.copy(
            transformInfo =
                getPreviewView().backgroundTransformInfo,
        )

    fun getLayerItems() = binding.menuMain.getLayerItemController().items

    fun getLayerItemController(): EditorMainMenuEpoxyController = binding.menuMain.getLayerItemController()

    fun getPreviewView(): EditorPreviewView = binding.layerPreview

    private fun showBackgroundSheet() {
        // The menu drops back to middle height before the sheet opens.
        binding.menuLayout.setHeightToMiddle { b1_2.w.invoke() }
        BackgroundMenuBottomSheet().apply {
            // On dismiss, whether or not an image was picked, the background panel is refreshed
            // and shown again.
            onDismissCallback = {
                this@LayerEditorActivity.binding.menuBackground.setItem(getBackgroundItemWithTransform())
                showMenuPanels(
                    background =
                        true,
                )
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * A null item means a new layer. The id stored here decides later whether the gallery or sheet
     * pick adds a layer or replaces this one.
     */
    fun showImageSheet(item: EditorMenuImageItem?) {
        editingLayerId = item?.layerId
        binding.menuLayout.setHeightToMiddle { b1_2.x.invoke() }
        ImageMenuBottomSheet().apply {
            arguments =
                bundleOf(
                    "KEY_NEW_LAYER" to (item == null),
                )
            // The sheet's gallery option opens the system content picker, filtered by MIME type to
            // images.
            callback = {
                imageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * All flags default to false, so a call with no arguments hides every sub-menu, which the Done
     * buttons use.
     */
    private fun showSubMenus(
        shadowEdit: Boolean = false,
        outline: Boolean = false,
        transformEdit: Boolean = false,
    ) {
        binding.subMenuShadow.isVisible = shadowEdit
        binding.subMenuOutline.isVisible = outline
        binding.subMenuTransform.isVisible = transformEdit
    }

    /**
     * Sub-menus are always hidden first. Panels whose flags are left false end up hidden and those
     * set to true end up shown, so a call names just the panels to keep.
     */
    private fun showMenuPanels(
        main: Boolean = false,
        imageEdit: Boolean = false,
        background: Boolean = false,
        addText: Boolean = false,
    ) {
        showSubMenus()
        if (binding.menuImage.isVisible &&
            !imageEdit
        ) {
            binding.menuImage.isVisible = false
        }
        if (binding.menuBackground.isVisible &&
            !background
        ) {
            binding.menuBackground.isVisible = false
        }

        if (binding.menuText.isVisible &&
            !addText
        ) {
            binding.menuText.isVisible = false
        }

        binding.menuMain.isVisible = main
        binding.menuImage.isVisible = imageEdit
        binding.menuText.isVisible = addText
        binding.menuBackground.isVisible = background
    }

    /**
     * Clears the canvas selection so that no layer stays highlighted behind the main menu.
     */
    fun showMainMenu() {
        getPreviewView().clearSelection()
        showMenuPanels(
            main =
                true,
        )
    }

    /**
     * The view goes into the preview first and the item into the list second. A recorded add is
     * stored as an ADD entry at index 0. With scrollTo, the new layer is selected and its panel
     * opens.
     */
    private fun addLayerView(
        layerItem: LayerItem,
        record: Boolean = true,
        scrollTo: Boolean = true,
    ) {
        getPreviewView().layerContainerView.addLayer(layerItem)
        binding.menuMain.addLayer(layerItem, null)
        if (record) {
            pushUndoState(
                LayerStates.create(
                    layerItem,
                    UndoLayerStateType.ADD,
                    index = 0,
                ),
            )
        }
        if (scrollTo) selectLayer(layerItem.layerId, true)
    }

    /**
     * With shouldRecordChanges, the item is saved with its live transform and list index so that
     * undo can restore it in place. When the preview has no transform for it, the method returns
     * before removing anything.
     */
    fun deleteLayer(
        layerItem: LayerItem,
        shouldRecordChanges: Boolean,
    ) {
        if (shouldRecordChanges) {
            val transformInfo =
                getPreviewView().getTransformInfo(layerItem.layerId) ?: return
            val index = getLayerItemController().indexOf(layerItem)
            pushUndoState(
                LayerStates.create(
                    EditorMenuUtils.copyWith(
                        layerItem,
                        transform = transformInfo,
                    ),
                    UndoLayerStateType.REMOVE,
                    index = index,
                ),
            )
        }
        getLayerItemController().removeLayer(layerItem)
        val previewView = getPreviewView()
        previewView.layerContainerView.removeLayerById(layerItem.layerId)
        previewView.clearSelection()
        showMainMenu()
    }

    /**
     * Runs in lifecycleScope, so the work stops once the activity is destroyed. Z-order is
     * re-applied from the list before the preview selection moves.
     */
    fun selectLayer(
        layerId: Int,
        isSelected: Boolean,
    ) {
        lifecycleScope.launch {
            getLayerItemController().select(layerId, isSelected)
            bringLayersToFront()
            getPreviewView().clearSelection()
            getPreviewView().selectLayer(layerId)
            // The selected layer's own menu replaces the main one.
            when (val item = (getLayerItems() + getLayerItemController().backgroundItem).firstOrNull { it.layerId == layerId }?.let { findLayerItem(it.layerId) }) {
                is EditorMenuImageItem -> binding.menuImage.setItem(item).also { showMenuPanels(imageEdit = true) }
                is EditorMenuTextItem -> binding.menuText.setItem(item).also { showMenuPanels(addText = true) }
                is EditorMenuBackgroundItem -> binding.menuBackground.setItem(item).also { showMenuPanels(background = true) }
                else -> {}
            }
        }
    }

    /**
     * A null item opens the dialog for a new text layer. isDuplicate only sets the dialog's
     * isDuplicateItem, which the style option passes as true.
     */
    fun showTextDialog(
        textItemNullable: EditorMenuTextItem? = null,
        isDuplicate: Boolean = false,
    ) {
        val textItem = textItemNullable?.textItem
        val dialog = AddTextDialogFragment()
        dialog.isDuplicateItem = isDuplicate
        if (textItem != null) {
            dialog.item = textItem
        }
        // Registering again under the same key replaces the earlier listener. The result therefore
        // always goes to the item from the latest call.
        supportFragmentManager.setFragmentResultListener("AddTextDialogFragment", this) { _, bundle ->
            val newTextItem =
                bundle.getParcelable<TextItem>("data") ?: return@setFragmentResultListener
            // A new text layer gets a fresh view id and is recorded and selected through
            // addLayerView's defaults.
            if (textItemNullable == null) {
                addLayerView(
                    TemplateMapper.createTextItem(
                        this,
                        newTextItem,
                        aspectRatio,
                        View.generateViewId(),
                    ),
                )
            } else {
                updateLayer(
                    oldItem =
                        textItemNullable,
                    newItem =
                        textItemNullable.copy(textItemNullable.layerId, newTextItem),
                )
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * isUpdate defaults to oldItem != null. An undo entry is written only when an old item is
     * given and differs from the new one, so re-applying an equal item adds no history.
     */
    fun updateLayer(
        oldItem: LayerItem? = null,
        newItem: LayerItem,
        isUpdate: Boolean = oldItem != null,
        scrollTo: Boolean = true,
    ) {
        // The preview and list are always updated, whether or not anything is recorded.
        getPreviewView().layerContainerView.updateLayer(newItem)
        binding.menuMain.getLayerItemController().refreshLayer(newItem)
        if (isUpdate && oldItem != null && oldItem != newItem) {
            pushUndoState(
                LayerStates.create(
                    newItem,
                    UndoLayerStateType.UPDATE,
                    oldItem,
                ),
            )
        }
        if (scrollTo) {
            selectLayer(
                newItem.layerId,
                true,
            )
        }
    }

    /**
     * The background's id is checked first because the background is not in the list. For any
     * other id, first throws NoSuchElementException when no layer matches.
     */
    fun findLayerItem(id: Int): LayerItem {
        val layerItem: LayerItem =
            if (getLayerItemController().backgroundItem.layerId == id) {
                getLayerItemController().backgroundItem
            } else {
                getLayerItems().first { it.layerId == id }
            }
        // The returned copy takes its transform from the preview, not from the list. Callers
        // therefore always see where the layer is on screen now.
        return EditorMenuUtils.copyWith(
            layerItem,
            transform = getPreviewView().getTransformInfo(layerItem.layerId),
        )
    }

    /**
     * Any new change empties the redo stack, so an undo followed by a new edit cannot be redone.
     */
    fun pushUndoState(layerState: UndoRedoLayerState) {
        viewModel.undoRedo.run {
            undoStack.add(layerState)
            redoStack.clear()
        }
        updateUndoRedoButtons()
    }

    private fun setAspectRatio(ratio: AspectRatio) {
        aspectRatio = ratio
        binding.previewLayout.apply {
            setAspectRatio(ratio)
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Produces a "width:height" string, so a 9 by 16 ratio gives "9:16" and the
                // preview is sized to that shape.
                dimensionRatio = "${ratio.width}:${ratio.height}"
            }
        }
    }

    /**
     * The view's id is used as the layer id. Text opens the text dialog, images open the replace
     * sheet and the background opens its own sheet.
     */
    fun handleItemClick(view: View) {
        val layerItem = findLayerItem(view.id)
        when (layerItem) {
            is EditorMenuTextItem -> {
                showTextDialog(layerItem)
            }

            is EditorMenuImageItem -> {
                showImageSheet(layerItem)
            }

            is EditorMenuBackgroundItem -> {
                showBackgroundSheet()
            }
        }
    }

    /**
     * Applies layerItem.isShow exactly as given. Any flip is up to the caller, which is why the
     * lock option passes a copy with isLocked already inverted.
     */
    fun toggleVisibility(layerItem: LayerItem) {
        val (old, new) =
            applyLayerChanges(
                layerItem.layerId,
                isShow =
                    layerItem.isShow,
            )
        pushLayerChange(old, new, UndoLayerStateType.VISIBILITY)
    }

    fun toggleLock(layerItem: LayerItem) {
        val (old, new) =
            applyLayerChanges(
                layerItem.layerId,
                isLocked =
                    layerItem.isLocked,
            )
        pushLayerChange(old, new, UndoLayerStateType.LOCK_UNLOCK)
    }

    // Z-order follows the menu list: the last item ends up at the bottom.
    fun bringLayersToFront() {
        // Background is not in the list, so it stays behind every layer this moves.
        val previewView = getPreviewView()
        // For list [A, B, C] the order is C, B, A, and A is brought forward last, so it ends up on
        // top.
        val layerIds = getLayerItems().reversed().map { it.layerId }
        val layerContainer = previewView.layerContainerView
        layerIds.forEach { id ->
            layerContainer
                .findViewById<View?>(id)
                ?.bringToFront()
        }
    }

    /**
     * Handles the actions shared by the layer menus, the panels and the preview's more button.
     */
    fun handleSubMenuClick(
        view: View,
        layerItem: LayerItem,
    ) {
        when (view.id) {
            R.id.btn_outline -> {
                binding.subMenuOutline.reset()
                binding.subMenuOutline.setItem(layerItem)
                showSubMenus(
                    outline =
                        true,
                )
            }

            R.id.btn_reset -> {
                // Nothing to reset when the layer already has no effects and is unlocked.
                if (EditorExtensions.isEmptyShadow(layerItem.shadow) &&
                    e_2.z(layerItem.outline) &&
                    !layerItem.isLocked
                ) {
                    return
                }
                val selectedItem =
                    findLayerItem(layerItem.layerId)
                // isUpdate = true makes the four resets one UPDATE entry, so a single undo brings
                // back lock, visibility, shadow and outline together.
                updateLayer(
                    selectedItem,
                    EditorMenuUtils.copyWith(
                        selectedItem,
                        isLocked = false,
                        isShow = true,
                        shadow = LayerShadow.None,
                        outline = LayerOutline.None,
                    ),
                    true,
                    true,
                )
            }

            R.id.btn_shadow -> {
                binding.subMenuShadow.reset()
                binding.subMenuShadow.setItem(layerItem)
                showSubMenus(
                    shadowEdit =
                        true,
                )
            }

            R.id.ic_eye -> {
                toggleVisibility(layerItem)
            }

            R.id.btn_replace -> {
                showImageSheet(layerItem as EditorMenuImageItem)
            }

            R.id.option_delete, R.id.tv_delete -> {
                deleteLayer(layerItem, true)
            }

            R.id.option_duplicate, R.id.tv_duplicate -> {
                duplicateLayer(layerItem)
            }

            R.id.option_lock, R.id.tv_lock -> {
                toggleLock(EditorMenuUtils.copyWith(layerItem, isLocked = !layerItem.isLocked))
                // Selected again so that the layer's menu shows the new lock state.
                selectLayer(layerItem.layerId, true)
            }

            // Only list layers can be moved. The background's id makes first throw.
            R.id.tv_bring_front, R.id.tv_bring_back -> getLayerItems().first { it.layerId == layerItem.layerId }.let {
                if (view.id == R.id.tv_bring_front) getLayerItemController().bringToFront(it) else getLayerItemController().bringToBack(it)
                // The list order has changed, and this replays it onto the preview's stacking.
                bringLayersToFront()
            }

            R.id.option_transform -> {
                // Nothing opens when the preview has no transform for the layer.
                getPreviewView()
                    .getTransformInfo(layerItem.layerId)
                    ?.also { oldTransform ->
                        binding.subMenuTransform.binding.scrollView
                            .scrollTo(
                                0,
                                0,
                            )
                        binding.subMenuTransform.setItem(
                            EditorMenuUtils.copyWith(layerItem, transform = oldTransform),
                        )
                        showSubMenus(
                            transformEdit =
                                true,
                        )
                    }
            }
        }
    }

    fun duplicateLayer(layerItem: LayerItem) {
        // A layer with no transform on the preview is not duplicated.
        val transform =
            getPreviewView().getTransformInfo(layerItem.layerId) ?: return
        // The copy is offset by 0.05 on both axes, so a layer centred at 0.5, 0.5 is duplicated at
        // 0.55, 0.55.
        val newTransform =
            transform.copy(
                centerX =
                    transform.centerX + 0.05f,
                centerY =
                    transform.centerY + 0.05f,
            )
        // Only image and text layers have copies, each with a fresh view id. Any other type
        // returns without a change.
        val newItem =
            when (layerItem) {
                is EditorMenuImageItem -> {
                    layerItem.copy(
                        layerItem.uri,
                        layerItem.title,
                        View
                            .generateViewId(),
                        newTransform,
                    )
                }

                is EditorMenuTextItem -> {
                    layerItem.copy(
                        View
                            .generateViewId(),
                        layerItem.textItem,
                        newTransform,
                    )
                }

                else -> {
                    return
                }
            }
        // Recorded as an ADD entry and selected, so one undo removes the copy.
        addLayerView(newItem, true, true)
    }

    /**
     * The pair it returns is the layer before and after. The old item comes from findLayerItem
     * with the live transform, and the new item has refreshed the list.
     */
    fun applyLayerChanges(
        layerId: Int,
        isLocked: Boolean? = null,
        isShow: Boolean? = null,
        shadow: LayerShadow? = null,
        outline: LayerOutline? = null,
    ): Pair<LayerItem, LayerItem> {
        val old = findLayerItem(layerId)
        val new =
            EditorMenuUtils.copyWith(
                old,
                isLocked,
                isShow,
                shadow,
                outline,
                null,
            )
        binding.menuMain.getLayerItemController().refreshLayer(new)
        // A locked layer's view is disabled so it ignores touch, and the preview's border colour
        // follows the lock state.
        isLocked?.let {
            val previewView = getPreviewView()
            previewView.layerContainerView.findViewById<View?>(layerId)?.isEnabled = it.not()
            previewView.setBounderColor(it)
        }
        // Only arguments that are not null change the preview, so each caller passes just the one
        // property it edits.
        isShow?.let {
            getPreviewView().layerContainerView.findViewById<View?>(layerId)?.isVisible = it
        }
        // Shadow and outline are set only when the layer's view is a LayerItemView. Any other view
        // leaves the preview unchanged, while the list is still updated.
        shadow?.let {
            (getPreviewView().layerContainerView.findViewById<View?>(layerId) as? LayerItemView)?.shadow = it
        }
        outline?.let {
            (getPreviewView().layerContainerView.findViewById<View?>(layerId) as? LayerItemView)?.outline = it
        }
        return Pair(
            old,
            new,
        )
    }

    /**
     * The entry stores the updated item along with the old one, and changeType tells the history
     * which kind of change it was.
     */
    fun pushLayerChange(
        old: LayerItem,
        updated: LayerItem,
        changeType: UndoLayerStateType,
    ) {
        pushUndoState(
            LayerStates.create(
                updated,
                changeType,
                old,
            ),
        )
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
