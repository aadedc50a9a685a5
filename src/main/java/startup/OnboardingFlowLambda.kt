/*
 * Drives startup for OnboardingViewModel. It shows the splash, waits up to ten seconds for remote
 * config, and initialises ads. It then hides the splash and sets the destination to MAIN.
 */
package startup

import android.app.Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import ixvelio.app.valvotec.ValvoTecApplication
import app.billing.AppConfig

class OnboardingFlowLambda(
    private val viewModel: OnboardingViewModel,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        val isOnboardingShown = ValvoTecApplication.instance
            .getSharedPreferences("snap_edit", 0)
            .getBoolean("IS_ONBOARDING_SHOWN", false)
        // the stored flag is read, but this branch is always taken
        if (isOnboardingShown || true) {
            viewModel.splashVisible.update { true }
            // On timeout, withTimeoutOrNull returns null, and startup continues without the config
            // instead of failing.
            withTimeoutOrNull(10_000L) {
                AppConfig.fetchRemoteConfig()
            }
        } else {
            ValvoTecApplication.instance
                .getSharedPreferences("snap_edit", 0)
                .edit()
                .putBoolean("IS_ONBOARDING_SHOWN", true)
                .apply()
            delay(500)
            viewModel.destination.update { Destination.ONBOARDING }
            return
        }
        // initAds can wait up to another ten seconds, so the splash may stay visible for about
        // twenty seconds.
        viewModel.initAds(activity)
        viewModel.splashVisible.update { false }
        viewModel.destination.update { Destination.MAIN }
    }
}
