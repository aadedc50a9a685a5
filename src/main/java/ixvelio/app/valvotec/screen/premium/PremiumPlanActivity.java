/*
 * Shows a premium-plan purchase screen and starts a billing flow for the plan the user picks.
 * onCreate logs a launch event tagged with the caller's "source", inflates the layout, and
 * requires every listed view before building the binding. It then makes the status bar
 * transparent, wires the backdrop pager, buttons and plan list, and subscribes to the view model's
 * state. Finally it seeds that state with the current subscription, found through a blocking
 * premium check, and starts plan loading and a refresh. The binding and adapter fields are filled
 * only in onCreate, so purchaseSelectedProduct and the other view access depend on onCreate having
 * run first.
 */
package ixvelio.app.valvotec.screen.premium;

import com.bumptech.glide.d_2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.b_2;

import com.facebook.internal.x_2;

import analytics.EventLogger;

import app.valvotec.base.ActivityViewModelProducer;
import app.valvotec.base.BaseActivity;

import app.valvotec.dispatch.MultiFunction;

import checks.Intrinsics;

import conversions.BooleanConverter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import coroutines.CoroutineBuilders;

import databinding.ActivityPremiumPurchaseBinding;

import di.DependencyInitializer;

import java.util.List;

import observers.ObserverAdapter;

import app.premium.BackdropAdapter;
import app.premium.BackdropPagerLoop;
import app.premium.PremiumPlanClickListener;
import app.premium.PremiumPlansContinuation;
import app.premium.Subscription;
import app.premium.PlanType;
import app.premium.PremiumPlanAction;
import premium.SubscriptionViewModel;
import app.premium.SubscriptionAdapter;

import scopes.LifecycleScopes;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.repository.SubscriptionRepository;
import ixvelio.app.valvotec.util.PremiumStatusTask;

public final class PremiumPlanActivity extends BaseActivity {
    /**
     * Given its value in the static initializer rather than inline, so it is not a compile-time
     * constant and other classes read it at run time instead of copying the literal.
     */
    public static final int STABILITY;
    /** STABILITY, under the name the screen's click handlers read. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in onCreate, only after every required view is found. Each read below
     * null-checks it and fails with an uninitialized-property error naming "binding" if it is
     * still null.
     */
    public ActivityPremiumPurchaseBinding binding;
    /**
     * Null until onCreate creates it. purchaseSelectedProduct checks for null, so a call before
     * onCreate does nothing instead of throwing.
     */
    public SubscriptionAdapter adapter;
    /**
     * Built on first getValue from ActivityViewModelProducer(this, 8). NONE mode does no locking,
     * so the first access must not race across threads; here it happens on the main thread in
     * onCreate.
     */
    public final Lazy viewModelLazy = com.facebook.appevents.g_2.L(LazyThreadSafetyMode.NONE, new ActivityViewModelProducer(this, 8));
    /**
     * SYNCHRONIZED mode makes only one thread run DependencyInitializer(this, 3) even under
     * concurrent first access. onCreate forces it when handing the repository to
     * SubscriptionHelper.setup.
     */
    public final Lazy subscriptionRepositoryLazy = com.facebook.appevents.g_2.L(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyInitializer(this, 3));

    static {
        STABILITY = 0;
    }

    /**
     * Each call casts the same lazily created instance, so every caller in this screen shares one
     * view model and its state.
     */
    @Override
    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) this.viewModelLazy.getValue();
    }

    /** Starts the purchase of the plan selected in the list; does nothing when none is selected. */
    public final void purchaseSelectedProduct() {
        // Both guards are needed. The adapter is null before onCreate, and selectedProduct stays
        // null until the user picks a plan, so tapping subscribe with nothing chosen is a silent
        // no-op rather than a billing call with no product.
        if (this.adapter != null && this.adapter.selectedProduct != null) {
            getViewModel().launchBillingFlow2(this, this.adapter.selectedProduct);
        }
    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the screen is already finishing when the event is logged. The empty
        // bundle means the back event carries no parameters.
        super.onBackPressed();
        Bundle bundle = new Bundle();
        EventLogger.getInstance().tracker.b(null, "PREMIUM_PLAN_CLICK_BACK", bundle, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra becomes "", so the launch event always has a "source" key. For example,
        // a start with no extras logs source = "".
        String stringExtra = getIntent().getStringExtra("source");
        if (stringExtra == null) {
            stringExtra = "";
        }
        Bundle bundle2 = new Bundle();
        // The single ("source", value) pair goes through e_2.f, and the result is merged into the
        // event bundle with putAll.
        bundle2.putAll(com.bumptech.glide.e_2.f(new Pair("source", stringExtra)));
        EventLogger.getInstance().tracker.b(null, "PREMIUM_PLAN_LAUNCH", bundle2, false);
        // The view is inflated with no parent and not attached. Its root is later cast to
        // CoordinatorLayout for the binding and passed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_premium_purchase, null, false);
        // i always holds the ID being resolved at the moment. It is reassigned before each lookup,
        // so when a lookup fails and control drops out of the nesting, the throw at the end names
        // that exact view. For example, if btnSubscribe is absent, i is R.id.btnSubscribe when the
        // exception is built.
        int i = R.id.backdropPager;
        // Each d_2.q result is null-checked in turn. Any null skips the rest of onCreate's setup
        // and reaches the throw below, so the screen never runs half-bound.
        ViewPager2 viewPager2 = (ViewPager2)d_2.q(R.id.backdropPager, inflate);
        if (viewPager2 != null) {
            i = R.id.backdropSliderIndicator;
            LinearLayout linearLayout = (LinearLayout)d_2.q(R.id.backdropSliderIndicator, inflate);
            if (linearLayout != null) {
                i = R.id.bottom_container;
                FrameLayout frameLayout = (FrameLayout)d_2.q(R.id.bottom_container, inflate);
                if (frameLayout != null) {
                    i = R.id.btnSubscribe;
                    AppCompatButton appCompatButton = (AppCompatButton)d_2.q(R.id.btnSubscribe, inflate);
                    if (appCompatButton != null) {
                        i = R.id.feedback;
                        TextView textView = (TextView)d_2.q(R.id.feedback, inflate);
                        if (textView != null) {
                            i = R.id.groupNotPurchased;
                            LinearLayout linearLayout2 = (LinearLayout)d_2.q(R.id.groupNotPurchased, inflate);
                            if (linearLayout2 != null) {
                                i = R.id.groupPurchased;
                                LinearLayout linearLayout3 = (LinearLayout)d_2.q(R.id.groupPurchased, inflate);
                                if (linearLayout3 != null) {
                                    i = R.id.ibClose;
                                    ImageView imageView = (ImageView)d_2.q(R.id.ibClose, inflate);
                                    if (imageView != null) {
                                        i = R.id.ivCheck1Icon;
                                        // ivCheck1Icon, ivProLogo, the three layoutPremiumContent
                                        // groups and the two title TextViews must exist. They are
                                        // not passed to the binding constructor, so nothing later
                                        // in this class can reach them through binding.
                                        AppCompatImageView appCompatImageView = (AppCompatImageView)d_2.q(R.id.ivCheck1Icon, inflate);
                                        if (appCompatImageView != null) {
                                            i = R.id.ivProLogo;
                                            ImageView imageView2 = (ImageView)d_2.q(R.id.ivProLogo, inflate);
                                            if (imageView2 != null) {
                                                i = R.id.layoutPremiumContent;
                                                LinearLayout linearLayout4 = (LinearLayout)d_2.q(R.id.layoutPremiumContent, inflate);
                                                if (linearLayout4 != null) {
                                                    i = R.id.layoutPremiumContent2;
                                                    LinearLayout linearLayout5 = (LinearLayout)d_2.q(R.id.layoutPremiumContent2, inflate);
                                                    if (linearLayout5 != null) {
                                                        i = R.id.layoutPremiumContent3;
                                                        LinearLayout linearLayout6 = (LinearLayout)d_2.q(R.id.layoutPremiumContent3, inflate);
                                                        if (linearLayout6 != null) {
                                                            i = R.id.rvSubscription;
                                                            RecyclerView recyclerView = (RecyclerView)d_2.q(R.id.rvSubscription, inflate);
                                                            if (recyclerView != null) {
                                                                i = R.id.scrollView;
                                                                NestedScrollView nestedScrollView = (NestedScrollView)d_2.q(R.id.scrollView, inflate);
                                                                if (nestedScrollView != null) {
                                                                    i = R.id.tvCurrentSubscription;
                                                                    TextView textView2 = (TextView)d_2.q(R.id.tvCurrentSubscription, inflate);
                                                                    if (textView2 != null) {
                                                                        i = R.id.tvDivider;
                                                                        TextView textView3 = (TextView)d_2.q(R.id.tvDivider, inflate);
                                                                        if (textView3 != null) {
                                                                            i = R.id.tvNextBillingDate;
                                                                            TextView textView4 = (TextView)d_2.q(R.id.tvNextBillingDate, inflate);
                                                                            if (textView4 != null) {
                                                                                i = R.id.tvPremiumSubTitle;
                                                                                TextView textView5 = (TextView)d_2.q(R.id.tvPremiumSubTitle, inflate);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.tvPremiumTitle;
                                                                                    TextView textView6 = (TextView)d_2.q(R.id.tvPremiumTitle, inflate);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.tvPurchaseGuideline;
                                                                                        TextView textView7 = (TextView)d_2.q(R.id.tvPurchaseGuideline, inflate);
                                                                                        if (textView7 != null) {
                                                                                            i = R.id.tvSubscriptionAction;
                                                                                            TextView textView8 = (TextView)d_2.q(R.id.tvSubscriptionAction, inflate);
                                                                                            if (textView8 != null) {
                                                                                                i = R.id.tvTermAndPolicy;
                                                                                                TextView textView9 = (TextView)d_2.q(R.id.tvTermAndPolicy, inflate);
                                                                                                if (textView9 != null) {
                                                                                                    i = R.id.tv_view_detail;
                                                                                                    TextView textView10 = (TextView)d_2.q(R.id.tv_view_detail, inflate);
                                                                                                    if (textView10 != null) {
                                                                                                        // Reached only when every lookup above returned
                                                                                                        // non-null. The binding is built from the inflated
                                                                                                        // root and the views it keeps; because it is created
                                                                                                        // here, none of the null checks on binding below can
                                                                                                        // throw in this method.
                                                                                                        this.binding = new ActivityPremiumPurchaseBinding((CoordinatorLayout)inflate, viewPager2, linearLayout, frameLayout, appCompatButton, textView, linearLayout2, linearLayout3, imageView, recyclerView, nestedScrollView, textView2, textView3, textView4, textView7, textView8, textView9, textView10);
                                                                                                        // Draw edge to edge behind a transparent status bar
                                                                                                        Window window = getWindow();
                                                                                                        // The flags are changed before the status bar color
                                                                                                        // is set. Clearing the translucent-status flag and
                                                                                                        // enabling system-bar background drawing is what
                                                                                                        // lets setStatusBarColor take effect.
                                                                                                        window.clearFlags(67108864);
                                                                                                        window.addFlags(Integer.MIN_VALUE);
                                                                                                        // Lets the content lay out under the status bar, so
                                                                                                        // the backdrop pager can extend to the top edge.
                                                                                                        window.getDecorView().setSystemUiVisibility(1024);
                                                                                                        // Color 0 is fully transparent ARGB, so the content
                                                                                                        // behind the status bar shows through.
                                                                                                        window.setStatusBarColor(0);
                                                                                                        // This is the first read of
                                                                                                        // subscriptionRepositoryLazy, so the repository is
                                                                                                        // created here before being passed to setup.
                                                                                                        SubscriptionHelper.setup((SubscriptionRepository)this.subscriptionRepositoryLazy.getValue());
                                                                                                        // One adapter instance is shared by the pager, its
                                                                                                        // page-change callback and the coroutine launched
                                                                                                        // below, so all three work on the same set of pages.
                                                                                                        BackdropAdapter pageAdapter = new BackdropAdapter();
                                                                                                        ActivityPremiumPurchaseBinding binding = this.binding;
                                                                                                        if (binding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        binding.backdropPager.setAdapter(pageAdapter);
                                                                                                        ActivityPremiumPurchaseBinding binding2 = this.binding;
                                                                                                        if (binding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // b_2 receives the activity and the same page
                                                                                                        // adapter that was just set on the pager.
                                                                                                        binding2.backdropPager.registerOnPageChangeCallback(new b_2(this, pageAdapter));
                                                                                                        ActivityPremiumPurchaseBinding binding3 = this.binding;
                                                                                                        if (binding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The int passed to PremiumPlanClickListener picks
                                                                                                        // which action that listener runs: 0 here for
                                                                                                        // subscribe, 1 for close and 2 for terms.
                                                                                                        binding3.btnSubscribe.setOnClickListener(new PremiumPlanClickListener(this, 0));
                                                                                                        ActivityPremiumPurchaseBinding binding4 = this.binding;
                                                                                                        if (binding4 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The content view is set only after the binding
                                                                                                        // exists and the pager and subscribe button are
                                                                                                        // wired, so the first shown frame already has them
                                                                                                        // attached.
                                                                                                        setContentView(binding4.root);
                                                                                                        ActivityPremiumPurchaseBinding binding5 = this.binding;
                                                                                                        if (binding5 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        binding5.ibClose.setOnClickListener(new PremiumPlanClickListener(this, 1));
                                                                                                        // The adapter must exist before the RecyclerView is
                                                                                                        // given it a few steps below. MultiFunction(this,
                                                                                                        // 14) is the callback it is constructed with.
                                                                                                        this.adapter = new SubscriptionAdapter(new MultiFunction(this, 14));
                                                                                                        ActivityPremiumPurchaseBinding binding6 = this.binding;
                                                                                                        if (binding6 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        binding6.tvTermAndPolicy.setOnClickListener(new PremiumPlanClickListener(this, 2));
                                                                                                        ActivityPremiumPurchaseBinding binding7 = this.binding;
                                                                                                        if (binding7 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        TextView textView11 = binding7.feedback;
                                                                                                        // The field is checked for null before the handler
                                                                                                        // is attached, so a missing feedback view would fail
                                                                                                        // here with the field's name rather than inside
                                                                                                        // d_2.f0.
                                                                                                        Intrinsics.checkNotNullExpressionValue(textView11, "feedback");
                                                                                                        d_2.f0(textView11, new PremiumPlanAction(this, 1));
                                                                                                        ActivityPremiumPurchaseBinding binding8 = this.binding;
                                                                                                        if (binding8 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        TextView textView12 = binding8.tvViewDetail;
                                                                                                        Intrinsics.checkNotNullExpressionValue(textView12, "tvViewDetail");
                                                                                                        // Same wiring as feedback, but with
                                                                                                        // PremiumPlanAction code 2 for the view-detail text.
                                                                                                        d_2.f0(textView12, new PremiumPlanAction(this, 2));
                                                                                                        ActivityPremiumPurchaseBinding binding9 = this.binding;
                                                                                                        if (binding9 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        SubscriptionAdapter subscriptionAdapter = this.adapter;
                                                                                                        // The adapter was assigned a few lines above, so
                                                                                                        // this check is a guard for the property rule rather
                                                                                                        // than an expected path.
                                                                                                        if (subscriptionAdapter == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("adapter");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        binding9.rvSubscription.setAdapter(subscriptionAdapter);
                                                                                                        ActivityPremiumPurchaseBinding binding10 = this.binding;
                                                                                                        if (binding10 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccess("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Orientation 1 is LinearLayoutManager.VERTICAL and
                                                                                                        // false means not reversed, so plans are listed top
                                                                                                        // to bottom.
                                                                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                                                                                                        binding10.rvSubscription.setLayoutManager(linearLayoutManager);
                                                                                                        // lifecycleScope is cancelled when the activity is
                                                                                                        // destroyed, so the BackdropPagerLoop coroutine over
                                                                                                        // the shared page adapter cannot outlive the screen.
                                                                                                        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, 0, new BackdropPagerLoop(null, pageAdapter, this), 3);
                                                                                                        MutableLiveData state = this.getViewModel().state;
                                                                                                        // With the activity as LifecycleOwner, the observer
                                                                                                        // gets state updates only while the screen is
                                                                                                        // started and is removed on destroy.
                                                                                                        // PremiumPlanAction code 0 handles each value.
                                                                                                        state.observe(this, new ObserverAdapter(1, new PremiumPlanAction(this, 0)));
                                                                                                        SubscriptionViewModel b0 = this.getViewModel();
                                                                                                        // The result is unused. The call throws
                                                                                                        // NullPointerException if the view model is null,
                                                                                                        // before any state is written.
                                                                                                        b0.getClass();
                                                                                                        Subscription data;
                                                                                                        // runBlocking holds the main thread until
                                                                                                        // PremiumStatusTask returns its Boolean. The initial
                                                                                                        // state is therefore decided before onCreate
                                                                                                        // returns, at the cost of blocking the UI thread for
                                                                                                        // the task's duration.
                                                                                                        if (((Boolean)CoroutineBuilders.runBlocking(new PremiumStatusTask(null))).booleanValue()) {
                                                                                                            PlanType variants = PlanType.PRO;
                                                                                                            // For a premium user the plan name is the string
                                                                                                            // d_2.F returns for SUBSCRIPTION_TYPE, with null
                                                                                                            // replaced by "".
                                                                                                            String subscriptionName = d_2.F(d_2.t(), "SUBSCRIPTION_TYPE");
                                                                                                            if (subscriptionName == null) {
                                                                                                                subscriptionName = "";
                                                                                                            }
                                                                                                            // The lifetime flag comes from IS_LIFETIME with
                                                                                                            // default false. For example, a premium user with no
                                                                                                            // stored keys gets Subscription(PRO, "", false, 8).
                                                                                                            data = new Subscription(variants, subscriptionName, BooleanConverter.unbox(Boolean.valueOf(d_2.u("IS_LIFETIME", false, d_2.t()))), 8);
                                                                                                        } else {
                                                                                                            PlanType variants2 = PlanType.STANDARD;
                                                                                                            String subscriptionName2 = d_2.F(d_2.t(), "SUBSCRIPTION_TYPE");
                                                                                                            // A non-premium user always gets lifetime false,
                                                                                                            // whatever IS_LIFETIME holds. Only the plan name is
                                                                                                            // read, again with null mapped to "".
                                                                                                            data = new Subscription(variants2, subscriptionName2 == null ? "" : subscriptionName2, false, 12);
                                                                                                        }
                                                                                                        // The observer is registered above before this first
                                                                                                        // value is handed to state, so the screen renders
                                                                                                        // the locally known plan immediately.
                                                                                                        b0.state.f(data);
                                                                                                        SubscriptionViewModel b02 = this.getViewModel();
                                                                                                        b02.getClass();
                                                                                                        // Plan loading runs in the x_2.U(b02) scope with
                                                                                                        // PremiumPlansContinuation. It is started only after
                                                                                                        // the initial state is set, so any later update
                                                                                                        // lands on top of the seeded value.
                                                                                                        CoroutineBuilders.launch(x_2.U(b02), null, 0, new PremiumPlansContinuation(b02, null), 3);
                                                                                                        // refresh is called right after the launch, without
                                                                                                        // waiting for the coroutine to finish.
                                                                                                        b02.refresh();
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing ID into its
        // "package:type/entry" name for the message.
        String missingId = inflate.getResources().getResourceName(i);
        // Failing here stops onCreate before the binding is assigned, so the screen never runs
        // with a missing required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
