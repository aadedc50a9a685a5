/*
 * Passes ratioState to b_2.e with a CropRatioCollector for the fragment.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import ib.b_2

class CropRatioObserver(private val fragment: CropImageFragment) {
    suspend fun observe() {
        b_2.e(fragment.viewModel.ratioState, CropRatioCollector(fragment))
    }
}
