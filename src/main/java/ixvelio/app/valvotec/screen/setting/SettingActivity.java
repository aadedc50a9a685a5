package ixvelio.app.valvotec.screen.setting;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.dialog.DialogViewModel;
import app.settings.BannerDiscountCoroutine;
import app.settings.SettingClickListener;
import app.settings.WatermarkSwitchListener;
import app.valvotec.base.BaseActivity;

import context.AppContext;

import databinding.SettingActivityBinding;

import ixvelio.app.valvotec.R;

/**
 * The settings screen: back, terms, policy, feedback e-mail, Pro (row and banner), rate, share and
 * the watermark switch; each row hands its tap to SettingClickListener with its action number. The
 * Pro banner shows the biggest sale (BannerDiscountCoroutine).
 */
public final class SettingActivity extends BaseActivity {
    /** Read by the listeners only to load this class. */
    public static int clinit;
    public SettingActivityBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so setContentView is what attaches it.
        View root = getLayoutInflater().inflate(R.layout.setting_activity, null, false);
        this.binding = new SettingActivityBinding(root);
        setContentView(root);
        SettingActivityBinding binding = this.binding;
        // Each number picks the row's action in SettingClickListener, so the numbers must stay in
        // step with it.
        binding.btnBack.setOnClickListener(new SettingClickListener(this, 0));
        binding.llTerms.setOnClickListener(new SettingClickListener(this, 1));
        binding.llPolicy.setOnClickListener(new SettingClickListener(this, 2));
        binding.llFeedback.setOnClickListener(new SettingClickListener(this, 3));
        binding.llPro.setOnClickListener(new SettingClickListener(this, 4));
        binding.unlockProBanner.setOnClickListener(new SettingClickListener(this, 5));
        binding.llRate.setOnClickListener(new SettingClickListener(this, 6));
        binding.llShare.setOnClickListener(new SettingClickListener(this, 7));
        binding.llWatermark.setOnClickListener(new SettingClickListener(this, 8));
        // The switch shows the stored choice; the listener is set after, so showing it stores nothing.
        SwitchMaterial watermarkSwitch = (SwitchMaterial) binding.watermarkSwitch;
        // Mode 0 is MODE_PRIVATE. When nothing is stored yet, the watermark counts as on.
        watermarkSwitch.setChecked(AppContext.getContext().getSharedPreferences("snap_edit", 0).getBoolean("enable_watermark", true));
        watermarkSwitch.setOnCheckedChangeListener(new WatermarkSwitchListener());
        // The Pro banner shows the biggest sale among the premium plans.
        DialogViewModel sale = new androidx.lifecycle.ViewModelProvider(this).get(DialogViewModel.class);
        // Through collectLatest, a newer sale percent cancels the banner update still running for
        // the previous one.
        me.l_2.O(x7.k_2.e(this), null, 0, (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.collectLatest(sale.salePercent, new BannerDiscountCoroutine(this, null), (kotlin.coroutines.Continuation) continuation), 3);
    }
}
