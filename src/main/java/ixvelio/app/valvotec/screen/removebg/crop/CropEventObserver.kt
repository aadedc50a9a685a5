/*
 * Passes the crop view model's events to b_2.e, together with a SubscriptionFunctionReference
 * built on the fragment.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import ib.b_2
import app.premium.SubscriptionFunctionReference

class CropEventObserver(private val fragment: CropImageFragment) {
    suspend fun observe() {
        b_2.e(fragment.viewModel.events, SubscriptionFunctionReference(fragment, 1))
    }
}
