/*
 * Looks up the settings screen's views by id under one root view, once, when constructed, and
 * keeps them as fields so handlers need no repeated searches.
 */
package databinding;

import android.view.View;

/** View binding of setting_activity: the back button, the pro banner, the setting rows and the watermark switch. */
public final class SettingActivityBinding {
    /**
     * Every field but root is typed plain View, so callers must cast before using widget-specific
     * methods.
     */
    public final View root;
    public final View btnBack;
    public final View unlockProBanner;
    public final View llTerms;
    public final View llPolicy;
    public final View llFeedback;
    public final View llPro;
    public final View llRate;
    public final View llShare;
    public final View llWatermark;
    public final View watermarkSwitch;

    /**
     * root must already be inflated with its children, because findViewById searches root and its
     * descendants and returns null for an id it cannot find; a missing id leaves that field null
     * rather than failing here.
     */
    public SettingActivityBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(ixvelio.app.valvotec.R.id.btnBack);
        this.unlockProBanner = root.findViewById(ixvelio.app.valvotec.R.id.unlockProBanner);
        this.llTerms = root.findViewById(ixvelio.app.valvotec.R.id.llTerms);
        this.llPolicy = root.findViewById(ixvelio.app.valvotec.R.id.llPolicy);
        this.llFeedback = root.findViewById(ixvelio.app.valvotec.R.id.llFeedback);
        this.llPro = root.findViewById(ixvelio.app.valvotec.R.id.llPro);
        this.llRate = root.findViewById(ixvelio.app.valvotec.R.id.llRate);
        this.llShare = root.findViewById(ixvelio.app.valvotec.R.id.llShare);
        this.llWatermark = root.findViewById(ixvelio.app.valvotec.R.id.llWatermark);
        this.watermarkSwitch = root.findViewById(ixvelio.app.valvotec.R.id.watermarkSwitch);
    }
}
