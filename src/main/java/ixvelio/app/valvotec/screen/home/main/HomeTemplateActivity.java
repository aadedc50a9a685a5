/*
 * Opens a home-style template screen for an image that must arrive as RemovingImageData in the
 * "data" extra. onCreate writes that data into the view model's mutableState and throws if it is
 * missing, then passes a HomeTemplateLaunchTask with the activity's lifecycle scope to me.l_2.O.
 * setupViews adds a back button, a scroll listener and a cutout callback to the home list.
 * observeState adds a collector for the view model's stateFlow on top of the parent's observers.
 * The binding and the view model are each read through one Lazy, so all methods share the same
 * instance.
 */
package ixvelio.app.valvotec.screen.home.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import com.facebook.appevents.g_2;
import com.google.android.gms.internal.measurement.l3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import adapters.CutoutCallbackAdapter;

import base.BaseResultCallback;
import app.valvotec.base.EventViewModel;
import base.ViewModelLazyInitializer;

import config.ScreenConfig;

import contracts.StartForResultContract;

import databinding.ActivityHomeTemplateBinding;

import app.home.click.HomeFragment;
import app.home.click.HomeScrollListener;
import home.HomeTemplateLaunchTask;
import app.home.click.HomeTemplateViewModel;
import home.TemplateScreenCallback;

import scopes.LifecycleScopes;

import styles.HomeTemplateStyles;

import app.dialog.ScreenBindingFactory;

import ixvelio.app.valvotec.screen.home.view.HomeEpoxyRecyclerView;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData;

public class HomeTemplateActivity extends HomeFragment {
    public final Lazy viewModel$delegate;
    /**
     * Singleton returned by getConfig as this screen's ScreenConfig.
     */
    public final HomeTemplateStyles styles;

    public final Lazy binding$delegate;
    public final ActivityResultLauncher launcher;

    /**
     * The delegates and the BaseResultCallback mode 3 launcher are assigned here, before onCreate
     * and before any call to getBinding or getViewModel.
     */
    public HomeTemplateActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = g_2.L(mode, new ViewModelLazyInitializer(this, 6));
        this.styles = HomeTemplateStyles.INSTANCE;
        this.binding$delegate = g_2.L(mode, new ScreenBindingFactory(this, 5));
        ActivityResultLauncher u = r(new BaseResultCallback(this, 3), new StartForResultContract());
        this.launcher = u;
    }

    @Override
    public final EventViewModel getViewModel() {
        return (HomeTemplateViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void observeState() {
        // The parent's observers are set up first; the extra collector reads stateFlow from the
        // same view-model instance that onCreate writes to.
        super.observeState();
        HomeTemplateViewModel viewModel = (HomeTemplateViewModel) this.viewModel$delegate.getValue();
        l3_2.j(viewModel.stateFlow, this, new TemplateScreenCallback(this, 1));
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        ImageView back = getBinding().back;
        com.bumptech.glide.d_2.f0(back, new TemplateScreenCallback(this, 0));
        // getHomeRecyclerView resolves through the binding on each call, so the scroll listener
        // and the cutout callback both go to the same rcvHomeService view.
        getHomeRecyclerView().addOnScrollListener(new HomeScrollListener());
        getHomeRecyclerView().getHomeServiceEpoxyController().setCutoutCallback(new CutoutCallbackAdapter(this, 15));
    }

    @Override
    public final HomeEpoxyRecyclerView getHomeRecyclerView() {
        HomeEpoxyRecyclerView homeEpoxyRecyclerView = getBinding().rcvHomeService;
        return homeEpoxyRecyclerView;
    }

    @Override
    public final ImageButton getMenuButton() {
        ImageButton imageButton = getBinding().ibMenu;
        return imageButton;
    }

    @Override
    public final ImageView getProBadgeSetting() {
        ImageView imageView = getBinding().ivProBadgeSetting;
        return imageView;
    }

    @Override
    public final ScreenConfig getConfig() {
        return this.styles;
    }

    public final ActivityHomeTemplateBinding getBinding() {
        return (ActivityHomeTemplateBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object obj;
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Intent intent = getIntent();
        RemovingImageData imageData;
        // A null intent and a missing or null extra both leave obj null and lead to the exception
        // below.
        if (intent != null && (imageData = (RemovingImageData) intent.getParcelableExtra("data")) != null) {
            HomeTemplateViewModel viewModel = (HomeTemplateViewModel) this.viewModel$delegate.getValue();
            MutableStateFlow state = viewModel.mutableState;
            // Atomically replace the current state with the incoming image data
            do {
                obj = state.getValue();
            } while (!state.compareAndSet(obj, imageData));
            // obj doubles as a success marker: it holds Unit after the state write and null when
            // no data arrived.
            obj = Unit.INSTANCE;
        } else {
            obj = null;
        }
        // Started without image data, the screen throws IllegalStateException instead of showing
        // an empty state.
        if (obj == null) {
            throw new IllegalStateException("Missing RemovingImageData".toString());
        }
        // The launch task is handed over only after the state holds the image data, using the
        // scope LifecycleScopes gives for this activity.
        me.l_2.O(LifecycleScopes.scopeOf(this), null, 0, new HomeTemplateLaunchTask(null), 3);
    }
}
