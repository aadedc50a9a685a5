/*
 * The launcher activity starts the onboarding flow and, in parallel, waits for the view model's
 * first non-null destination, then opens the home or onboarding screen and finishes.
 */
package startup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: runs the startup flow (remote config, ads, destination) and opens the screen it
 * picks.
 */
class SplashActivity : AppCompatActivity() {

    private val viewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The startup steps run in their own coroutine so they do not block the destination wait
        // below; lifecycleScope cancels both when the activity is destroyed.
        lifecycleScope.launch { OnboardingFlowLambda(viewModel, this@SplashActivity)() }
        lifecycleScope.launch {
            when (viewModel.destination.filterNotNull().first()) {
                Destination.MAIN -> {
                    startActivity(Intent(this@SplashActivity, HomeActivity::class.java).putExtra("KEY_FROM_ONBOARDING", true))
                    // Finishing takes the splash off the back stack, so pressing Back on the home
                    // screen does not come back here.
                    finish()
                }
                Destination.ONBOARDING -> {
                    startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                    finish()
                }
            }
        }
    }
}
