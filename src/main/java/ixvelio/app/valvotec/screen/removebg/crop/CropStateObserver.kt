/*
 * Passes cropState to b_2.e with a CropStateCollector that also receives the caller's coroutine
 * scope.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import ib.b_2
import kotlinx.coroutines.CoroutineScope

class CropStateObserver(private val fragment: CropImageFragment) {
    suspend fun observe(scope: CoroutineScope) {
        b_2.e(fragment.viewModel.cropState, CropStateCollector(fragment, scope))
    }
}
