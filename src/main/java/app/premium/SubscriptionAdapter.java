/*
 * Renders the purchasable plans as RecyclerView rows and holds the selection state they are drawn
 * from. Callers set highlightedIds, products and selectedProduct directly and then request a
 * refresh. Each bind compares the row's product id with the selection and the highlight list, then
 * fills in the name, price, monthly equivalent, discount and description text from the
 * BillingPlan. onCreateViewHolder inflates each row, checks that every required child view exists,
 * and wraps the row in a SubscriptionViewHolder. Row clicks go through a dispatcher that is
 * rebuilt on each bind.
 */
package app.premium;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import model.BillingPlan;
import app.snackbar.ClickDispatcher;
import collections.EmptyList;
import app.font.CompositeLambda;
import shared.PeriodFormatter;
import app.valvotec.dispatch.MultiFunction;
import format.StringUtils;
import logging.AppLogger;
import strings.Strings;
import kotlin.text.StringsKt;
import app.text.matches.TextUtilsKt;
import time.TimePeriod;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

import checks.NullChecks;
import databinding.SubscriptionItemBinding;
import utils.FileUriHelper;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.PremiumPlan;

public final class SubscriptionAdapter extends RecyclerView.Adapter {
    /**
     * Takes a product and a Boolean. PlanFlowCollector calls it with false when it preselects a
     * plan.
     */
    public final kotlin.jvm.functions.Function2 onItemClick;
    /**
     * Matched against rows by product id, not by reference. Null means no row is selected.
     */
    public BillingPlan selectedProduct;
    /**
     * Product ids whose rows show the promoted label.
     */
    public List highlightedIds;
    public List products;

    public SubscriptionAdapter(MultiFunction onItemClick) {
        this.onItemClick = onItemClick;
        // Starts as an empty list, so getItemCount returns 0 until products are set.
        this.products = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    /**
     * Draws the row at the given position of products. The position must lie within the current
     * list, or get throws.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionViewHolder holder = (SubscriptionViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        BillingPlan product = (BillingPlan) this.products.get(position);
        String productId = ((BillingPlan) this.products.get(position)).getProductId();
        BillingPlan productModel = this.selectedProduct;
        // A row is selected when its product id equals the selected product's id. With no
        // selection, the id is compared against null.
        boolean selected = NullChecks.areEqual(productId, productModel != null ? productModel.getProductId() : null);

        List list = this.highlightedIds;
        boolean highlighted = FileUriHelper.isTrue(list != null ? Boolean.valueOf(list.contains(((BillingPlan) this.products.get(position)).getProductId())) : null);

        // Built on every bind and handed to the row's click dispatcher at the end of the method.
        CompositeLambda closeClickListener = new CompositeLambda(this, 28);

        NullChecks.checkNotNullParameter(product, "product");
        boolean inSale = product.hasDiscount();

        boolean oneTime = product.isOneTimePurchase();
        SkuDetails skuDetails = product.skuDetails;

        String discountPercentText;
        // One-time purchases take their discount from the config plan as a fraction string, so
        // "0.5" gives 50%. A missing plan, a missing discount or unparsable text gives 0%.
        if (oneTime) {
            PremiumPlan premiumPlan = product.plan;
            String discount;
            Float discountFloat;
            float discountValue;
            if (premiumPlan != null && (discount = premiumPlan.getDiscount()) != null && (discountFloat = StringsKt.toFloatOrNull(discount)) != null) {
                discountValue = discountFloat;
            } else {
                discountValue = 0.0f;
            }
            discountPercentText = (int) (discountValue * 100) + "%";
        } else {
            // Subscriptions compute the percent from micros. The full price minus the discount
            // phase's b value (else the SKU's price_amount_micros, else 0) is divided by the full
            // price, multiplied by 100 and truncated. Example: 10,000,000 and 7,000,000 micros
            // give 30%, and a fallback of 0 gives 100%.
            long priceMicros = product.getPriceMicros();
            com.android.billingclient.api.i_2 discountPhase = product.getDiscountPhase();
            discountPercentText = (int) ((float) (priceMicros - (discountPhase != null ? discountPhase.b : skuDetails != null ? skuDetails.b.optLong("price_amount_micros") : 0L))
                    / product.getPriceMicros() * 100) + "%";
        }
        SubscriptionItemBinding binding = holder.binding;
        binding.subscriptionLayout.setSelected(selected);
        binding.checkbox.setSelected(selected);
        TextView tvPromoted = binding.tvPromoted;
        tvPromoted.setSelected(selected);
        // Non-highlighted rows use INVISIBLE (4) rather than GONE, so the label keeps its layout
        // space.
        tvPromoted.setVisibility(highlighted ? 0 : 4);

        TextView tvSubscriptionName = binding.tvSubscriptionName;
        String subtitle;
        // Plans with a free trial get " + " and the formatted trial period appended to their
        // title.
        if (product.hasFreeTrial()) {
            Resources resources2 = tvSubscriptionName.getResources();
            Object[] freeTrialArgs = new Object[1];
            Resources resources3 = tvSubscriptionName.getResources();
            NullChecks.checkNotNullExpressionValue(resources3, "getResources(...)");
            freeTrialArgs[0] = PeriodFormatter.formatPeriod(product.getFreeTrialPeriod(), resources3);
            String freeTrialText = resources2.getString(R.string.premium_plan_subtitle_free_trial_first, freeTrialArgs);
            NullChecks.checkNotNullExpressionValue(freeTrialText, "getString(...)");
            subtitle = Strings.concat(product.getTitle(), " + ", freeTrialText);
        } else {
            subtitle = product.getTitle();
        }
        tvSubscriptionName.setText(subtitle);
        tvSubscriptionName.setSelected(selected);

        String formattedPrice = product.getFormattedPrice();
        long priceMicros = product.getPriceMicros();
        String billingPeriod = product.getBillingPeriod();
        com.android.billingclient.api.i_2 pricingPhaseModel = product.getPricingPhase();
        // The currency code comes from the pricing phase's c value, then from the SKU's
        // price_currency_code, and otherwise is an empty string.
        String currencyCode = pricingPhaseModel != null ? pricingPhaseModel.c : null;
        String pricingDescription = "";
        if (currencyCode == null) {
            currencyCode = skuDetails != null ? skuDetails.b.optString("price_currency_code") : null;
            if (currencyCode == null) {
                currencyCode = "";
            }
        }
        // price per month, only shown for plans longer than one month
        String monthly = null;
        int months;
        try {
            // Counts whole years as 12 months each and ignores the month part whenever years are
            // present. Periods shorter than a month, and parse failures, give 0.
            TimePeriod period = TimePeriod.parse(billingPeriod);
            if (period.getYears() > 0) {
                months = period.getYears() * 12;
            } else if (period.getMonths() > 0) {
                months = period.getMonths();
            } else {
                months = 0;
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logError(e);
            months = 0;
        }
        // Only plans longer than one month get a monthly equivalent.
        if (months > 1) {
            try {
                // priceMicros / months is long division, done before the float scaling. Example:
                // 59,990,000 micros over 12 months gives 4,999,166, which becomes 4.999166.
                float monthlyPrice = priceMicros / months / 1000000.0f;
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
                // Zero fraction digits round the amount, so 4.999166 prints as 5 in the plan's
                // currency. An empty or unknown currency code makes getInstance throw; the
                // exception is logged and no monthly text is produced.
                currencyFormat.setMaximumFractionDigits(0);
                currencyFormat.setCurrency(Currency.getInstance(currencyCode));
                monthly = currencyFormat.format(Float.valueOf(monthlyPrice));
            } catch (Exception e) {
                AppLogger.INSTANCE.logError(e);
            }
        }
        View rootView = binding.rootView;
        SpannedString spanned;
        if (monthly != null) {
            String monthlyPriceText = rootView.getResources().getString(R.string.premium_plan_subtitle_monthly_price, monthly);
            NullChecks.checkNotNullExpressionValue(monthlyPriceText, "getString(...)");
            try {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(monthlyPriceText);
                // The span covers the monthly amount inside the formatted template. Any exception
                // while building it drops the monthly suffix.
                int start = TextUtilsKt.indexOf(monthlyPriceText, monthly, 0, false, 6);
                int end = monthly.length() + start;
                spannableStringBuilder.setSpan(new StyleSpan(1), start, end, 33);
                spanned = new SpannedString(spannableStringBuilder);
            } catch (Exception unused) {
                spanned = null;
            }
        } else {
            spanned = null;
        }
        String monthlySuffix;
        // Only the plain string of the spanned text is used, and it is wrapped in parentheses
        // unless it is blank.
        if (spanned != null && (monthlySuffix = spanned.toString()) != null) {
            if (!TextUtilsKt.isBlank(monthlySuffix)) {
                monthlySuffix = StringUtils.concat("(", monthlySuffix, ")");
            }
        } else {
            monthlySuffix = null;
        }
        // Without a monthly suffix, the price is followed by a single trailing space.
        String priceText = Strings.concat(formattedPrice, " ", monthlySuffix == null ? "" : monthlySuffix);
        TextView tvSubscriptionPrice = binding.tvSubscriptionPrice;
        tvSubscriptionPrice.setSelected(selected);
        tvSubscriptionPrice.setText(priceText);
        // hasDiscount decides which one of the regular price and the discounted price is visible;
        // the other is hidden.
        tvSubscriptionPrice.setVisibility(!inSale ? 0 : 8);
        TextView tvDiscountPrice = binding.tvDiscountPrice;
        tvDiscountPrice.setSelected(selected);
        tvDiscountPrice.setText(product.getDiscountFormattedPrice());
        tvDiscountPrice.setVisibility(inSale ? 0 : 8);
        TextView tvOriginalPrice = binding.tvOriginalPrice;
        // Paint flag 16 is strike-through, which marks the original price beside the discounted
        // one.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | 16);
        tvOriginalPrice.setVisibility(inSale ? 0 : 8);
        tvOriginalPrice.setText(product.getFormattedPrice());
        TextView textView = binding.tvDiscountPercent;
        NullChecks.checkNotNull(textView);
        textView.setVisibility(inSale ? 0 : 8);
        textView.setSelected(selected);
        textView.setText(textView.getResources().getString(R.string.premium_plan_save_label, new Object[]{discountPercentText}));
        TextView tvDescription = binding.tvDescription;
        NullChecks.checkNotNull(tvDescription);
        // The description shows only on the selected row of a discounted plan, but its text is set
        // on every row.
        tvDescription.setVisibility((selected && inSale) ? 0 : 8);
        // The text stays empty unless the plan has a discount. One-time plans get a fixed
        // subtitle, intro offers with more than one cycle get the pay-as-you-go text with the
        // period and its repetition, and single-cycle offers get the upfront text with the
        // discounted price and period.
        if (product.hasDiscount()) {
            Resources resources4 = rootView.getResources();
            if (product.isOneTimePurchase()) {
                pricingDescription = resources4.getString(R.string.premium_plan_subtitle_one_time_purchase);
                NullChecks.checkNotNullExpressionValue(pricingDescription, "getString(...)");
            } else {
                int introCycles = product.getIntroCycleCount();
                String introPeriod = product.getIntroPeriod();
                if (introCycles > 1) {
                    NullChecks.checkNotNull(resources4);
                    Object[] payAsYouGoArgs = new Object[2];
                    String repeatedPeriod = PeriodFormatter.formatRepeatedPeriod(resources4, introPeriod, introCycles);
                    payAsYouGoArgs[0] = PeriodFormatter.formatPeriod(introPeriod, resources4);
                    payAsYouGoArgs[1] = repeatedPeriod;
                    pricingDescription = resources4.getString(R.string.premium_plan_subtitle_pay_as_you_go_first, payAsYouGoArgs);
                    NullChecks.checkNotNull(pricingDescription);
                } else {
                    NullChecks.checkNotNull(resources4);
                    Object[] upfrontArgs = new Object[2];
                    String periodText = PeriodFormatter.formatPeriod(introPeriod, resources4);
                    upfrontArgs[0] = product.getDiscountFormattedPrice();
                    upfrontArgs[1] = periodText;
                    pricingDescription = resources4.getString(R.string.premium_plan_subtitle_pay_upfront_first, upfrontArgs);
                    NullChecks.checkNotNull(pricingDescription);
                }
            }
        }
        tvDescription.setText(pricingDescription);
        // Every bind installs a fresh listener that carries this row's product, so a recycled view
        // cannot keep an old product.
        rootView.setOnClickListener(new ClickDispatcher(4, closeClickListener, product));
    }

    /**
     * Inflates a row without attaching it to the parent, because RecyclerView attaches it later.
     * Every child view of the binding is then required to exist.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_subscription_item, parent, false);
        // missingId tracks the id being checked, so the exception names the first child whose q
        // lookup returned null. For checkbox and the last two ids it is set before their lookup;
        // for the others it is set in the else branches.
        int missingId = R.id.checkbox;
        View checkbox = com.bumptech.glide.d_2.q(missingId, viewInflate);
        if (checkbox != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.q(R.id.subscriptionLayout, viewInflate);
            if (constraintLayout != null) {
                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.q(R.id.subscriptionPrice, viewInflate);
                if (frameLayout != null) {
                    TextView textView = (TextView) com.bumptech.glide.d_2.q(R.id.tvDescription, viewInflate);
                    if (textView != null) {
                        TextView textView2 = (TextView) com.bumptech.glide.d_2.q(R.id.tvDiscountPercent, viewInflate);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) com.bumptech.glide.d_2.q(R.id.tvDiscountPrice, viewInflate);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) com.bumptech.glide.d_2.q(R.id.tvOriginalPrice, viewInflate);
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) com.bumptech.glide.d_2.q(R.id.tvPromoted, viewInflate);
                                    if (textView5 != null) {
                                        missingId = R.id.tvSubscriptionName;
                                        TextView textView6 = (TextView) com.bumptech.glide.d_2.q(missingId, viewInflate);
                                        if (textView6 != null) {
                                            missingId = R.id.tvSubscriptionPrice;
                                            TextView textView7 = (TextView) com.bumptech.glide.d_2.q(missingId, viewInflate);
                                            if (textView7 != null) {
                                                // The inflated root is cast to FrameLayout, so the
                                                // layout's root view must be one.
                                                return new SubscriptionViewHolder(new SubscriptionItemBinding((FrameLayout) viewInflate, checkbox, constraintLayout, frameLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7));
                                            }
                                        }
                                    } else {
                                        missingId = R.id.tvPromoted;
                                    }
                                } else {
                                    missingId = R.id.tvOriginalPrice;
                                }
                            } else {
                                missingId = R.id.tvDiscountPrice;
                            }
                        } else {
                            missingId = R.id.tvDiscountPercent;
                        }
                    } else {
                        missingId = R.id.tvDescription;
                    }
                } else {
                    missingId = R.id.subscriptionPrice;
                }
            } else {
                missingId = R.id.subscriptionLayout;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
