package ixvelio.app.valvotec.screen.picker

import androidx.compose.ui.platform.b1_2
import b4.f3
import b4.j1_2
import hi.j_2

/**
 * Hands the picker controller a paging snapshot built from fixed f3 defaults.
 */
class PagingDataSubmitter(private val activity: ImagePickerActivity) {
    suspend fun submit() = with(activity) {
        imagePickerController.submitData(
            f3(
                j_2(j1_2()),
                f3.d,
                f3.e,
                b1_2.j
            )
        )
    }
}
