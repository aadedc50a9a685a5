package ixvelio.app.valvotec.dialog

/** Reads the screen's launch arguments, stored as a SaveData under the "data" extra. */
internal class SaveDataFactory(private val activity: SaveImageActivity) : () -> SaveImageActivity.SaveData {
    /**
     * A missing extra throws here, so the failure happens when the data is first read, not
     * somewhere later.
     */
    override fun invoke(): SaveImageActivity.SaveData =
        activity.intent.getParcelableExtra("data")
            ?: throw IllegalStateException("SaveImageActivity was started without its data")
}
