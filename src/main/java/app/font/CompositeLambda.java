/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor fixes a type code
 * and a target, and invoke switches on the code to run that callback against the target. Some
 * branches compute a result: a Boolean predicate, a string, a view sequence or a gallery image.
 * Others act for their effect and return Unit, often by delegating to onViewClick, onIoError or
 * onFailure, which switch on the same code. Each branch casts the target to the class it needs, so
 * a lambda built with a mismatched target fails with ClassCastException when invoked.
 */
package app.font;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import context.AppContext;
import app.di2.DebugOptionsHolder;
import app.di2.DefaultOptionsHolder;
import appmodules.PrimaryModuleHolder;
import app.di2.ReleaseOptionsHolder;
import appmodules.SecondaryModuleHolder;
import appmodules.SupportModuleHolder;
import callbacks.DoneClickListener;
import checks.NullChecks;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import collections.IterableOps;
import collections.MutableCollections;
import container.Container;
import kotlin.Unit;
import coroutine.ConnectionState;
import databinding.PremiumPlanBinding;
import datastore.FileDataStore;
import datastore.FinalState;
import definitions.DefinitionRegistry;
import app.di.AppModuleDefinition;
import diagnostics.Logger;
import app.dialog.TierSelectionDialogFragment;
import flow.ResultSink;
import httpcache.HttpDiskCache;
import imagecache.ImageDiskCache;
import support.BaseLambda;
import runtime.ActionHolder;
import logging.AppLogger;
import logging.LogService;
import model.GalleryImage;
import model.BillingPlan;
import ml.SnapImageEpoxyModel;
import modules.DefinitionModule;
import navhost.EntryHost;
import navigation.NavigationEntry;
import navigation.NavigationGroup;
import navigation.NavigationRegistry;
import app.premium.PlanTypeSwitchMap;
import app.premium.PremiumPlanClickListener;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import app.premium.SubscriptionAdapter;
import app.premium.Subscription;
import ranges.IndexRange;
import sequences.EmptySequence;
import sequences.FlatteningSequence;
import sequences.ItemSequence;
import sequences.SequenceIterators;
import sequences.Sequences;
import startup.ContainerSetup;
import streams.StreamSubscription;
import strings.StringUtils;
import kotlin.ResultKt;
import work.WorkFuture;
import work.WorkItem;
import work.WorkOwner;

import com.airbnb.epoxy.h1_2;
import com.airbnb.epoxy.i1_2;
import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.tasks.CancellationTokenSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.dialog.SaveImageActivity;
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerLayout;
import ixvelio.app.valvotec.screen.home.view.HomeEditCutoutView;
import ixvelio.app.valvotec.screen.home.view.SeeAllTemplateView;
import ixvelio.app.valvotec.screen.home.view.TemplateTitleView;

/** Shared lambda body; {@code type} selects which behaviour runs on {@code target}. */
public final class CompositeLambda extends BaseLambda implements DoneClickListener {
    /**
     * Branch selector read by invoke and by the helpers it delegates to. Invoke case 8, for
     * example, calls onIoError, whose own case 8 then treats the target as an ImageDiskCache.
     */
    public final int type;
    /**
     * The object each branch acts on. It is typed Object because its class differs per code,
     * ranging from an activity to a disk cache or a map.
     */
    public final Object target;

    public CompositeLambda(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Click handling for invoke codes 18, 19, 21 and 23 to 26. Each branch first rejects a null
     * view. It then either acts on the target directly or forwards the click to a listener the
     * target exposes, doing nothing if that listener is null.
     */
    public final void onViewClick(View view) {
        switch (this.type) {
            case 18:
                NullChecks.checkParameter(view, "it");
                SaveImageActivity saveImageActivity = (SaveImageActivity) this.target;
                // Builds the premium intent from this activity and the download_image_banner
                // label, then starts it from the same activity.
                saveImageActivity.startActivity(AppContext.premiumIntent(saveImageActivity, "download_image_banner"));
                return;
            case 19:
                NullChecks.checkParameter(view, "it");
                ((TierSelectionDialogFragment) this.target).closeDialog();
                return;
            case 21:
                NullChecks.checkParameter(view, "it");
                ((ActionHolder) this.target).value = null;
                return;
            case 23:
                NullChecks.checkParameter(view, "it");
                View.OnClickListener onClickListener = ((HomeEditCutoutView) this.target).getClickListener();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 24:
                NullChecks.checkParameter(view, "it");
                View.OnClickListener onClickListener2 = ((SeeAllTemplateView) this.target).getClickListener();
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 25:
                NullChecks.checkParameter(view, "it");
                View.OnClickListener onClickListener3 = ((TemplateTitleView) this.target).getClickListener();
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
            // Reached from invoke by code 26. It forwards to the epoxy model's click listener,
            // which is read as a field rather than through a getter.
            default:
                NullChecks.checkParameter(view, "it");
                View.OnClickListener onClickListener4 = ((SnapImageEpoxyModel) this.target).clickListener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(view);
                    return;
                }
                return;
        }
    }

    /**
     * Marks a disk cache as having journal errors. Code 8 flags an ImageDiskCache, and any other
     * code (16 from invoke) flags an HttpDiskCache. Only the HTTP branch null-checks the
     * exception; the image branch ignores it.
     */
    public final void onIoError(IOException ioException) {
        switch (this.type) {
            case 8:
                ((ImageDiskCache) this.target).hasJournalErrors = true;
                return;
            default:
                NullChecks.checkParameter(ioException, "it");
                ((HttpDiskCache) this.target).hasJournalErrors = true;
                return;
        }
    }

    /**
     * Completion or cancel hook keyed by the same code. Code 1 closes out a file data store. Codes
     * 5 and 6 complete their target with null, and code 7 resumes it with Unit. Code 14, and any
     * other code (15 from invoke), cancel the target.
     */
    public final void onFailure(Throwable throwable) {
        switch (this.type) {
            case 1:
                // A null throwable leaves the store's state untouched. A non-null one is recorded
                // as a FinalState carrying that throwable.
                if (throwable != null) {
                    FileDataStore dataStore = (FileDataStore) this.target;
                    dataStore.state.update(new FinalState(throwable));
                }
                FileDataStore fileDataStore = (FileDataStore) this.target;
                // Runs whether or not there was a throwable. The store's absolute path is removed
                // from ACTIVE_FILES while FileDataStore.LOCK is held.
                synchronized (FileDataStore.LOCK) {
                    FileDataStore.ACTIVE_FILES.remove(fileDataStore.getFile().getAbsolutePath());
                }
                return;
            case 5:
                ((ResultSink) ((Container) this.target).content).complete(null);
                return;
            case 6:
                ((WorkFuture) this.target).complete(null);
                return;
            case 7:
                ((ConnectionState) this.target).resume(Unit.INSTANCE);
                return;
            case 14:
                ((StreamSubscription) this.target).cancel();
                return;
            default:
                ((CancellationTokenSource) this.target).cancel();
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Defaults used by case 20. A null date_added value leaves this at 0, and image stays null
        // if reading the cursor throws.
        long dateAdded = 0;
        GalleryImage image = null;
        Object target = this.target;
        // Set by the predicate branches, cases 4 and 22, before being boxed as their Boolean
        // result.
        boolean result = false;
        switch (this.type) {
            case 0:
                ResultKt.throwOnFailure(obj);
                NullChecks.checkParameter(null, "setting");
                throw null;
            case 1:
                onFailure((Throwable) obj);
                return unit;
            // Checks whether a name is free. The key is tested against one combined list made of
            // the reserved keys, the keys gathered from the navigation groups and the registry's
            // own keys. The result is true only when that list does not contain the key.
            case 2:
                String key = (String) obj;
                NullChecks.checkParameter(key, "key");
                NavigationRegistry registry = (NavigationRegistry) target;
                ArrayList baseKeys = registry.keys;
                ArrayList groupKeys = new ArrayList();
                Iterator it = ((Map) registry.groups.getValue()).values().iterator();
                while (it.hasNext()) {
                    MutableCollections.addAll(((NavigationGroup) it.next()).keys, groupKeys);
                }
                ArrayList allKeys = IterableOps.plus(groupKeys, baseKeys);
                return Boolean.valueOf(!IterableOps.plus((List) registry.reservedKeys.getValue(), allKeys).contains(key));
            case 3:
                NavigationEntry navEntry = (NavigationEntry) obj;
                NullChecks.checkParameter(navEntry, "entry");
                return new androidx.lifecycle.r_2(1, (EntryHost) target, navEntry);
            case 4:
                WorkItem workItem = (WorkItem) obj;
                NullChecks.checkParameter(workItem, "it");
                // Identity comparison, not equals: the item matches only if its owner is this
                // exact WorkOwner instance.
                if (workItem.owner == ((WorkOwner) target)) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 5:
                onFailure((Throwable) obj);
                return unit;
            case 6:
                onFailure((Throwable) obj);
                return unit;
            case 7:
                onFailure((Throwable) obj);
                return unit;
            case 8:
                onIoError((IOException) obj);
                return unit;
            // Expands a view into a sequence that starts with the view itself. For a ViewGroup, it
            // then adds the sequence built from the epoxy parent and that group, whose items are
            // expanded again by a fresh code-9 lambda, followed by the view. A plain view gives a
            // one-item sequence, because childSequence stays empty.
            case 9:
                View view = (View) obj;
                NullChecks.checkParameter(view, "it");
                ItemSequence viewSequence = Sequences.of(new View[]{view});
                ItemSequence childSequence = EmptySequence.INSTANCE;
                if (view instanceof ViewGroup) {
                    i1_2 epoxyParent = (i1_2) target;
                    if (view instanceof ViewGroup) {
                        childSequence = Sequences.flatten(Sequences.of(new ItemSequence[]{new FlatteningSequence(new h1_2(epoxyParent, (ViewGroup) view), new CompositeLambda(epoxyParent, 9), SequenceIterators.ITERATOR), Sequences.of(view)}));
                    } else {
                        childSequence = Sequences.of(new View[]{view});
                    }
                }
                return Sequences.flatten(Sequences.of(new ItemSequence[]{viewSequence, childSequence}));
            case 10:
                // Back-press handler for the crop screen. Result code 0 is
                // Activity.RESULT_CANCELED, so the caller sees the crop as cancelled when the
                // activity finishes.
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                NullChecks.checkParameter(callback, "$this$addCallback");
                CropImageActivity cropImageActivity = (CropImageActivity) target;
                cropImageActivity.setResult(0);
                cropImageActivity.finish();
                return unit;
            case 11:
                // Element renderer for the collection's string form. Printing the collection
                // itself as (this Collection) avoids endless recursion when it contains itself.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 12:
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.checkParameter(entry, "it");
                Object entryKey = entry.getKey();
                AbstractMap map = (AbstractMap) target;
                // Applies the same guard to map entries, checking key and value separately. An
                // entry mapping key a to the map itself renders as a=(this Map).
                return (entryKey == map ? "(this Map)" : String.valueOf(entryKey)) + '=' + (entry.getValue() == map ? "(this Map)" : String.valueOf(entry.getValue()));
            case 13:
                IndexRange range = (IndexRange) obj;
                NullChecks.checkParameter(range, "it");
                // Returns the slice of the target text that the index range covers.
                return StringUtils.substring((CharSequence) target, range);
            case 14:
                onFailure((Throwable) obj);
                return unit;
            case 15:
                onFailure((Throwable) obj);
                return unit;
            case 16:
                onIoError((IOException) obj);
                return unit;
            case 17:
                // Container startup. It checks its arguments and declares the application as the
                // Android context, then loads the app's definition modules.
                ContainerSetup setup = (ContainerSetup) obj;
                NullChecks.checkParameter(setup, "$this$startKoin");
                ValvoTecApplication valvoTecApplication = (ValvoTecApplication) target;
                NullChecks.checkParameter(valvoTecApplication, "androidContext");
                Container container = setup.container;
                if (((Logger) container.logger).isEnabled(2)) {
                    Logger.log(2, "[init] declare Android Context");
                }
                // The context definition fills a fresh module. That module is loaded on its own,
                // with true as its override flag, before the six app modules that follow.
                AppModuleDefinition contextDefinition = new AppModuleDefinition(valvoTecApplication, 0);
                DefinitionModule contextModule = new DefinitionModule(false);
                contextDefinition.invoke(contextModule);
                container.loadModules(com.bumptech.glide.f_2.V(contextModule), true);
                // These six modules are loaded together, using the setup's own allowOverride flag.
                List modules = com.bumptech.glide.f_2.W(new DefinitionModule[]{PrimaryModuleHolder.primaryModule, ReleaseOptionsHolder.releaseOptions, DefaultOptionsHolder.defaultOptions, SecondaryModuleHolder.secondaryModule, SupportModuleHolder.supportModule, DebugOptionsHolder.debugOptions});
                boolean infoEnabled = ((Logger) container.logger).isEnabled(2);
                boolean allowOverride = setup.allowOverride;
                // The load is timed only when the logger's isEnabled(2) check passes; otherwise
                // the same load runs without any measurement.
                if (infoEnabled) {
                    long nanoTime = System.nanoTime();
                    container.loadModules(modules, allowOverride);
                    // The nanosecond difference divided by 1,000,000 gives milliseconds, e.g.
                    // 2,500,000 ns becomes 2.5 ms. The logged count is the size of the registry's
                    // definitions map after loading.
                    double doubleValue = Double.valueOf((System.nanoTime() - nanoTime) / 1000000.0d).doubleValue();
                    int size = ((Map) ((DefinitionRegistry) container.content).definitions).size();
                    Logger logger = (Logger) container.logger;
                    String message = "loaded " + size + " definitions in " + doubleValue + " ms";
                    logger.getClass();
                    Logger.log(2, message);
                } else {
                    container.loadModules(modules, allowOverride);
                }
                return unit;
            case 18:
                onViewClick((View) obj);
                return unit;
            case 19:
                onViewClick((View) obj);
                return unit;
            case 20:
                // Maps one MediaStore row to a GalleryImage made of the bucket name, a content URI
                // built from _id, and date_added.
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter(cursor, "it");
                try {
                    int columnIndex = cursor.getColumnIndex("bucket_display_name");
                    String bucketName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                    if (bucketName == null) {
                        // A null bucket name becomes an empty string, so GalleryImage receives a
                        // non-null name on this path.
                        bucketName = "";
                    }
                    int columnIndex2 = cursor.getColumnIndex("_id");
                    Long id = cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2));
                    // A null _id throws NullPointerException when unboxed here. The catch below
                    // logs it and returns null.
                    long longValue = id.longValue();
                    // Appends the id to the external images URI, e.g. id 42 gives that URI
                    // followed by /42.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, longValue);
                    NullChecks.checkValue(uri, "withAppendedId(...)");
                    int columnIndex3 = cursor.getColumnIndex("date_added");
                    Long dateAddedValue = cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3));
                    if (dateAddedValue != null) {
                        dateAdded = dateAddedValue.longValue();
                    }
                    image = new GalleryImage(bucketName, uri, dateAdded);
                    return image;
                } catch (Exception exception) {
                    LogService logService = AppLogger.DEFAULT;
                    logService.tag("LogService");
                    logService.error(exception, "Unable to getImage from cursor");
                    return image;
                }
            case 21:
                onViewClick((View) obj);
                return unit;
            case 22:
                View layerChild = (View) obj;
                NullChecks.checkParameter(layerChild, "it");
                // Visibility 0 is View.VISIBLE. Only a visible child that is not the layout's
                // background view yields true.
                if (layerChild.getVisibility() == 0) {
                    result = true;
                }
                return Boolean.valueOf(result && !NullChecks.areEqual(layerChild, ((LayerLayout) target).getBackgroundView()));
            case 23:
                onViewClick((View) obj);
                return unit;
            case 24:
                onViewClick((View) obj);
                return unit;
            case 25:
                onViewClick((View) obj);
                return unit;
            case 26:
                onViewClick((View) obj);
                return unit;
            case 27:
                Subscription subscription = (Subscription) obj;
                // The plan's ordinal is looked up in PlanTypeSwitchMap's table. Mapped value 1
                // shows the purchased layout, and every other value shows the restore-purchase
                // layout.
                switch (PlanTypeSwitchMap.$EnumSwitchMapping$0[subscription.plan.ordinal()]) {
                    case 1:
                        PremiumPlanActivity premiumPlanScreen = (PremiumPlanActivity) target;
                        PremiumPlanBinding binding = premiumPlanScreen.binding;
                        // The binding is read again before each use, and each read throws through
                        // throwUninitialized if it is still null. This branch therefore works only
                        // after the screen has set its binding.
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View groupNotPurchased = binding.groupNotPurchased;
                        NullChecks.checkValue(groupNotPurchased, "groupNotPurchased");
                        // 8 is View.GONE and 0 is View.VISIBLE, so the not-purchased group hides
                        // and the purchased group shows.
                        groupNotPurchased.setVisibility(8);
                        PremiumPlanBinding binding2 = premiumPlanScreen.binding;
                        if (binding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View groupPurchased = binding2.groupPurchased;
                        NullChecks.checkValue(groupPurchased, "groupPurchased");
                        groupPurchased.setVisibility(0);
                        PremiumPlanBinding binding3 = premiumPlanScreen.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Lifetime plans get a fixed title; other plans get a title formatted with
                        // the subscription's type.
                        String title = subscription.isLifetime ? premiumPlanScreen.getString(R.string.premium_plan_lifetime_title) : premiumPlanScreen.getString(R.string.premium_plan_current_subscription, subscription.type);
                        binding3.tvPlanTitle.setText(title);
                        PremiumPlanBinding binding4 = premiumPlanScreen.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View subscriptionAction = binding4.tvSubscriptionAction;
                        NullChecks.checkValue(subscriptionAction, "tvSubscriptionAction");
                        subscriptionAction.setVisibility(8);
                        PremiumPlanBinding binding5 = premiumPlanScreen.binding;
                        if (binding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ValvoTecApplication valvoTecApplication2 = ValvoTecApplication.instance;
                        // The expiry time comes from the snap_edit preferences. If no value is
                        // stored it reads as 0, and the line shows the date of the epoch instant.
                        long expiredAt = AppContext.getContext().getSharedPreferences("snap_edit", 0).getLong("SUBSCRIPTION_EXPIRED_AT", 0L);
                        // The pattern MMM dd, yyyy renders a short month name, a two-digit day and
                        // the full year, taking month names from the default locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                        String format = simpleDateFormat.format(new Date(expiredAt));
                        NullChecks.checkValue(format, "format(...)");
                        String nextBillingText = premiumPlanScreen.getString(R.string.premium_plan_next_billing_date, format);
                        binding5.tvNextBillingDate.setText(nextBillingText);
                        PremiumPlanBinding binding6 = premiumPlanScreen.binding;
                        if (binding6 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View divider = binding6.tvDivider;
                        NullChecks.checkValue(divider, "tvDivider");
                        divider.setVisibility(8);
                        PremiumPlanBinding binding7 = premiumPlanScreen.binding;
                        if (binding7 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding7.tvSubscriptionAction.setOnClickListener(new PremiumPlanClickListener(premiumPlanScreen, 3));
                        break;
                    default:
                        PremiumPlanActivity premiumPlanScreen2 = (PremiumPlanActivity) target;
                        PremiumPlanBinding binding8 = premiumPlanScreen2.binding;
                        if (binding8 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View groupNotPurchased2 = binding8.groupNotPurchased;
                        NullChecks.checkValue(groupNotPurchased2, "groupNotPurchased");
                        groupNotPurchased2.setVisibility(0);
                        PremiumPlanBinding binding9 = premiumPlanScreen2.binding;
                        if (binding9 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View groupPurchased2 = binding9.groupPurchased;
                        NullChecks.checkValue(groupPurchased2, "groupPurchased");
                        groupPurchased2.setVisibility(8);
                        PremiumPlanBinding binding10 = premiumPlanScreen2.binding;
                        if (binding10 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Not-purchased state: the action text becomes restore purchase and gets
                        // its own click listener.
                        binding10.tvSubscriptionAction.setText(R.string.premium_plan_restore_purchase);
                        PremiumPlanBinding binding11 = premiumPlanScreen2.binding;
                        if (binding11 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding11.tvSubscriptionAction.setOnClickListener(new PremiumPlanClickListener(premiumPlanScreen2, 4));
                        break;
                }
                return unit;
            default:
                // Product selection in the subscription list. The chosen product is stored and the
                // whole list is rebound to show the new selection. The item-click callback then
                // receives the product together with TRUE.
                BillingPlan product = (BillingPlan) obj;
                NullChecks.checkParameter(product, "product");
                SubscriptionAdapter adapter = (SubscriptionAdapter) target;
                adapter.selectedProduct = product;
                adapter.notifyDataSetChanged();
                adapter.onItemClick.invoke(product, Boolean.TRUE);
                return unit;
        }
    }
}
