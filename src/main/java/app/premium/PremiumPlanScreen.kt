/*
 * Shows one PremiumPlan in a full-screen bottom-sheet dialog and starts its purchase.
 * onViewCreated builds the title, the guideline, the button label and the trial-day text from the
 * plan. It also wires the buttons to the SubscriptionViewModel billing flow, to external links and
 * to dismissal. Billing results observed from the view model either hide the loading state or
 * close the dialog. Back presses are ignored while the view model's loadingState is ShowLoading,
 * which SubscriptionObserver sets from the repository's processing flag.
 */
package app.premium

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import billing.PremiumPlan
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DialogFragmentPremiumPurchaseDetailBinding
import org.joda.time.Period
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.valvotec.R
import premium.SubscriptionViewModel
import util.localizedPeriod
import util.localizedPeriods
import java.util.Locale

class PremiumPlanScreen(private val plan: PremiumPlan) : DialogFragment() {

    private lateinit var binding: DialogFragmentPremiumPurchaseDetailBinding
    /**
     * Obtained through Koin's fragment viewModel delegate, so it is created on first access.
     */
    private val viewModel: SubscriptionViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentPremiumPurchaseDetailBinding.inflate(inflater, container, false)
        // The dialog already exists here because onCreateDialog runs before onCreateView. Making
        // it non-cancelable leaves the close button, the view-all link and a successful purchase
        // as the ways to close it.
        dialog?.setCancelable(false)
        return binding.root
    }

    /**
     * Window changes are made in onStart because the dialog's window exists by then. They stretch
     * it to full screen with a transparent background and let content draw behind a transparent
     * status bar.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val premium = getString(R.string.premium_detail_how)
        val freeTrial = getString(R.string.premium_detail_free_trial)
        val welcome = getString(R.string.premium_detail_work)
        // The title is the first string plus a newline, then the free-trial phrase coloured
        // green_400, then a space and the third string. SPAN_EXCLUSIVE_EXCLUSIVE stops the colour
        // from spreading onto text appended after it.
        binding.tvTitle.text = SpannedString(
            SpannableStringBuilder()
                .append("$premium\n")
                .apply {
                    val color = ContextCompat.getColor(requireContext(), R.color.green_400)
                    append(freeTrial, ForegroundColorSpan(color), SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                .append(" $welcome")
        )

        // Branch order sets priority: a free trial wins even for lifetime or subscription plans.
        // For example, a subscription with paymentCount 3 uses the pay-as-you-go text with three
        // localized periods, while paymentCount 1 uses the pay-upfront text with a single period.
        binding.tvPurchaseGuideline.text = when {
            // periodLabel has only its first character lowercased, in the default locale, so it
            // reads mid-sentence after the price.
            plan.hasFreeTrial     -> getString(R.string.premium_plan_prompt_free_trial, plan.freeTrialPeriod.localizedPeriod(resources), plan.price + " " + plan.periodLabel.replaceFirstChar { it.lowercase(Locale.getDefault()) })
            plan.isSubscription && !plan.isLifetime -> getString(
                if (plan.paymentCount > 1) R.string.premium_plan_prompt_pay_as_you_go
                else R.string.premium_plan_prompt_pay_upfront,
                plan.localizedPrice,
                if (plan.paymentCount > 1) localizedPeriods(resources, plan.periodUnit, plan.paymentCount) else plan.periodUnit.localizedPeriod(resources),
                plan.price + "/" + plan.billingPeriod.localizedPeriod(resources)
            )
            plan.isLifetime       -> getString(R.string.premium_plan_prompt_lifetime, plan.localizedPrice)
            else                  -> getString(R.string.premium_plan_prompt_cancel_anytime)
        }
        // Uses the same priority as the guideline: a trial label first, then lifetime, then the
        // plain subscribe label.
        binding.btnSubscribe.text = when {
            plan.hasFreeTrial -> getString(R.string.premium_plan_subscribe_button_with_trial)
            plan.isLifetime   -> getString(R.string.premium_plan_purchase_button)
            else              -> getString(R.string.premium_plan_subscribe_button)
        }
        // The trial period is parsed as an ISO-8601 period and shown in days; for example "P1W3D"
        // gives 1 * 7 + 3 = 10.
        val period = Period.parse(plan.freeTrialPeriod)
        binding.tvDayFinal.text = getString(R.string.premium_detail_day_x, (period.weeks * 7 + period.days).toString())

        // Billing needs the hosting activity, so the flow is launched with requireActivity() at
        // click time.
        binding.btnSubscribe.setOnClickListener { viewModel.launchBillingFlow2(requireActivity(), plan) }
        binding.ibClose.setOnClickListener { dismiss() }
        binding.tvViewAllPlans.setOnClickListener { dismiss() }
        binding.tvTermAndPolicy.setOnClickListener {
            openUrl(Constants.TERM_OF_USE_URL)
        }
        binding.tvSubscriptionAction.setOnClickListener {
            // When the view model returns no deep link, a toast is shown instead of opening
            // anything.
            viewModel.getSubscriptionDeepLink(requireContext())?.let { url ->
                openUrl(url)
            } ?: run {
                Toast.makeText(requireContext(), R.string.error_subscription_api_not_available, Toast.LENGTH_SHORT).show()
            }
        }

        // Observing with viewLifecycleOwner ties updates to the view's lifecycle. Success hides
        // loading and dismisses, Cancelled only hides loading, Error only shows its message, and
        // any other result is ignored.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BillingResponse.Success<*> -> {
                    viewModel.loadingState.tryEmit(LoadingState.HideLoading)
                    dismiss()
                }
                is BillingResponse.Cancelled -> {
                    viewModel.loadingState.tryEmit(LoadingState.HideLoading)
                }
                is BillingResponse.Error -> {
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }
    }

    /** requireActivity() under the shrunk name that PremiumPlanDialog calls. */
    fun P(): FragmentActivity = requireActivity()

    /**
     * onCreateDialog reads this value through theme when it builds the BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.Theme_IxveLio_TransparentStatusBar
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Back is swallowed while loading is shown, so the sheet stays up during an
                // ongoing billing operation.
                if (viewModel.loadingState.value == LoadingState.ShowLoading) {
                    return
                }
                super.onBackPressed()
            }
        }
    }

    /**
     * Opens the URL as a browsable ACTION_VIEW intent. If no app can handle it, the
     * ActivityNotFoundException is caught and nothing happens.
     */
    private fun openUrl(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = url.toUri()
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app is available to open the link
        }
    }
}
