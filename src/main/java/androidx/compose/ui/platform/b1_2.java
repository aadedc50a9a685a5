package androidx.compose.ui.platform;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.billing.AppConfig;
import app.billing.FilterKey;

import ixvelio.app.valvotec.ads.AdConfig;
import ixvelio.app.valvotec.data.BackgroundResponse;
import ixvelio.app.valvotec.data.EditorConfig;
import ixvelio.app.valvotec.data.PremiumPlan;
import ixvelio.app.valvotec.data.RemoveBackgroundConfig;
import ixvelio.app.valvotec.data.SubscriptionConfig;
import ixvelio.app.valvotec.screen.editor.addtext.AddTextAllStyleController;
import ixvelio.app.valvotec.screen.editor.addtext.AddTextController;
import ixvelio.app.valvotec.screen.editor.addtext.AddTextPresets;
import ixvelio.app.valvotec.screen.editor.common.TextItem;

/**
 * Merged no-argument lambdas (shrunk into one class), one static instance each, told apart by
 * kind: the kind is the field's letter (a = 0 ... z = 25).
 */
public final class b1_2 implements sh.a_2 {
    /** Ad rules by placement, from remote config; none when absent. */
    public static final kotlin.jvm.functions.Function0<Map<String, AdConfig>> m = (kotlin.jvm.functions.Function0) new b1_2(12);
    /** Editor settings, from remote config; the defaults when absent. */
    public static final kotlin.jvm.functions.Function0<EditorConfig> n = (kotlin.jvm.functions.Function0) new b1_2(13);
    /** Photo backgrounds, from remote config; null when absent. */
    public static final kotlin.jvm.functions.Function0<BackgroundResponse> o = (kotlin.jvm.functions.Function0) new b1_2(14);
    /** Premium plans on sale, from remote config; null when absent. */
    public static final kotlin.jvm.functions.Function0<List<PremiumPlan>> p = (kotlin.jvm.functions.Function0) new b1_2(15);
    /** Background removal limits, from remote config; the defaults when absent. */
    public static final kotlin.jvm.functions.Function0<RemoveBackgroundConfig> q = (kotlin.jvm.functions.Function0) new b1_2(16);
    /** Premium popup settings, from remote config; popup off when absent. */
    public static final kotlin.jvm.functions.Function0<SubscriptionConfig> r = (kotlin.jvm.functions.Function0) new b1_2(17);
    /** A new controller for the full grid of text styles. */
    public static final b1_2 s = new b1_2(18);
    /** A new controller for the short row of text styles. */
    public static final b1_2 t = new b1_2(19);
    /** The text styles offered by the add-text dialog. */
    public static final b1_2 u = new b1_2(20);
    /** Does nothing: the confirm dialog's cancel action in the layer editor. */
    public static final b1_2 v = new b1_2(21);
    /** Does nothing: run once the editor menu has grown for the background sheet. */
    public static final b1_2 w = new b1_2(22);
    /** Does nothing: run once the editor menu has grown for the image sheet. */
    public static final b1_2 x = new b1_2(23);
    /** Does nothing: run once the editor menu is back at its root height. */
    public static final b1_2 A = new b1_2(26);
    /** A new graphic list controller of the insert-layer graphic page. */
    public static final b1_2 F = new b1_2(31);

    public final int kind;

    public b1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 12: {
                // Callers get an empty map rather than null, so they can look up a placement
                // without a null check.
                Map<String, AdConfig> configs = readConfig("ADS_CONFIG", new FilterKey<Map<String, AdConfig>>() {});
                result = configs != null ? configs : Collections.<String, AdConfig>emptyMap();
                break;
            }
            case 13: {
                EditorConfig config = readConfig("EDITOR_CONFIG", new FilterKey<EditorConfig>() {});
                result = config != null ? config : new EditorConfig();
                break;
            }
            // Kinds 14 and 15 have no fallback, so callers must handle null.
            case 14:
                result = readConfig("BACKGROUNDS_CONFIG", new FilterKey<BackgroundResponse>() {});
                break;
            case 15:
                result = readConfig("PREMIUM_PLANS_CONFIG", new FilterKey<List<PremiumPlan>>() {});
                break;
            case 16: {
                RemoveBackgroundConfig config = readConfig("REMOVE_BACKGROUND_CONFIG", new FilterKey<RemoveBackgroundConfig>() {});
                result = config != null ? config : new RemoveBackgroundConfig();
                break;
            }
            case 17: {
                SubscriptionConfig config = readConfig("SUBSCRIPTION_CONFIG", new FilterKey<SubscriptionConfig>() {});
                // The fallback turns the premium popup off.
                result = config != null ? config : new SubscriptionConfig(false, 0L);
                break;
            }
            // The no-op kinds all return Unit.
            case 21:
            case 22:
            case 23:
            case 26:
                result = kotlin.Unit.INSTANCE;
                break;
            // Kinds 18, 19 and 31 build a new controller on every call, so two invokes give two
            // controllers.
            case 18:
                result = new AddTextAllStyleController();
                break;
            case 19:
                result = new AddTextController();
                break;
            case 20:
                result = AddTextPresets.getStyles();
                break;
            case 31:
                result = new ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicEpoxyController();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return result;
    }

    /** The remote config value of key read as JSON, or null when it is empty or unreadable. */
    private static <T> T readConfig(String key, FilterKey<T> typeKey) {
        try {
            // The value is read on every invoke and never cached, so later calls see newer config.
            return AppConfig.gson.fromJsonType(com.bumptech.glide.f_2.P().getString(key), typeKey.type);
        } catch (Exception e) {
            return null;
        }
    }
}
