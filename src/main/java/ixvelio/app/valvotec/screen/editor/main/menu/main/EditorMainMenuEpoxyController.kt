/*
 * Keeps the ordered layer list, the background layer and a click callback for the editor's layer
 * menu, and turns them into one row model per layer in buildModels, with the background row last.
 * Every edit method copies items into a new list, changes the copy and assigns it back, so each
 * change goes through the delegated property's setter. A click on a row's lock or eye view makes a
 * toggled copy of the item, reports it through callbacks and then writes it back with
 * refreshLayer. selectedLayerId changes only through select, which calls requestModelBuild itself.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main

import android.view.View
import com.airbnb.epoxy.y_2
import kotlin.math.min
import bl.EditorMenuItem
import utils.EditorMenuUtils
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem

class EditorMainMenuEpoxyController : y_2() {

    var items: List<EditorMenuItem> by EditorMainMenuModelRebuildObserver(emptyList(), this, 1)
    var backgroundItem: EditorMenuBackgroundItem by EditorMainMenuModelRebuildObserver(
        EditorMenuBackgroundItem(title = "", layerId = -1), this, 0
    )
    var callbacks: ((View, EditorMenuItem) -> Unit)? by EditorMainMenuModelRebuildObserver(null, this, 2)

    /**
     * Matches by layerId rather than equality, so a copy with changed flags still finds its row.
     * When no layer matches it returns 0, which is also the index of the first row.
     */
    fun indexOf(layer: EditorMenuItem): Int {
        items.forEachIndexed { index, item ->
            if (item.layerId == layer.layerId) {
                return index
            }
        }
        return 0
    }

    fun addLayer(item: EditorMenuItem, index: Int = 0) {
        val copy = items.toMutableList()
        // min clamps the index to the end of the list, so index 9 on 3 items inserts at 3 and
        // appends; a negative index throws.
        copy.add(min(index, items.size), item)
        items = copy
    }

    fun removeLayer(item: EditorMenuItem) {
        val copy = items.toMutableList()
        // For a data-class item such as EditorMenuTextItem, remove matches on equal fields, so an
        // item whose flags changed after it was stored is not found and the list stays as it was.
        copy.remove(item)
        items = copy
    }

    fun bringToFront(layer: EditorMenuItem) {
        val copy = items.toMutableList()
        copy.remove(layer)
        copy.add(0, layer)
        items = copy
    }

    fun bringToBack(layer: EditorMenuItem) {
        val copy = items.toMutableList()
        copy.remove(layer)
        copy.add(layer)
        items = copy
    }

    fun refreshLayer(layer: EditorMenuItem) {
        if (layer !is EditorMenuBackgroundItem) {
            val index = items.indexOfFirst { it.layerId == layer.layerId }
            val temp = items.toMutableList()
            // indexOfFirst gives -1 when no layerId matches, and this set then throws.
            temp[index] = layer
            items = temp
        } else {
            backgroundItem = layer
        }
    }

    /** The layer selected in the list; -1 when none is. */
    var selectedLayerId: Int = -1
        private set

    /** Selects the layer with this id, or clears the selection when isSelected is false. */
    fun select(layerId: Int, isSelected: Boolean) {
        selectedLayerId = if (isSelected) layerId else -1
        requestModelBuild()
    }

    fun onModelMoved(fromIndex: Int, toIndex: Int, layer: EditorMenuItem?) {
        if (layer == null || fromIndex == toIndex) return
        val copy = items.toMutableList()
        copy.remove(layer)
        println("from: $fromIndex - to: $toIndex")
        // items still holds the old list here, so with 4 items and toIndex 7 the layer goes in at
        // 3, which is the end of the 3-item copy.
        copy.add(min(toIndex, items.size - 1), layer)
        items = copy
    }

    private fun onViewClicked(view: View, item: EditorMenuItem) {
        val newItem = when (view.id) {
            R.id.ic_lock -> EditorMenuUtils.copyWith(item, isLocked = !item.isLocked)
            R.id.ic_eye -> EditorMenuUtils.copyWith(item, isShow = !item.isShow)
            else -> item
        }
        callbacks?.invoke(view, newItem)
        // Only lock and eye clicks give a different item, so only they refresh the list, and
        // callbacks receive the new item before the list holds it.
        if (item != newItem) refreshLayer(newItem)
    }

    override fun buildModels() {
        items.forEachIndexed { _, it ->
            when (it) {
                is EditorMenuImageItem -> buildImageLayerModel(it)
                is EditorMenuTextItem -> buildTextLayerModel(it)
            }
        }
        buildBackgroundModel()
    }

    private fun buildImageLayerModel(layer: EditorMenuImageItem) {
        // The row id is the item's toString, so for a data-class item a toggled flag gives the row
        // a new id.
        val id = layer.toString()
        add(
            EditorMenuImageItemModel()
                .id(id)
                .locked(layer.isLocked)
                .eyeShow(layer.isShow)
                .item(layer)
                .clickListener { model, parentView, clickedView, position ->
                    onViewClicked(clickedView, layer)
                }
        )
    }

    private fun buildBackgroundModel() {
        val item = backgroundItem
        add(
            EditorMainMenuItemBackgroundViewModel()
                .id(item.toString())
                .locked(item.isLocked)
                .eyeShow(item.isShow)
                .item(item)
                .clickListener { model, parentView, clickedView, position ->
                    onViewClicked(clickedView, item)
                }
        )
    }

    private fun buildTextLayerModel(layer: EditorMenuTextItem) {
        val id = layer.toString()
        add(
            EditorMenuTextItemModel()
                .id(id)
                .locked(layer.isLocked)
                .eyeShow(layer.isShow)
                .item(layer)
                .clickListener { model, parentView, clickedView, position ->
                    onViewClicked(clickedView, layer)
                }
        )
    }
}
