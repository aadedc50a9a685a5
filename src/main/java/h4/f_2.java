/*
 * Packs many small one-argument functions into one class, where the integer id fixed at
 * construction picks which body runs. invoke dispatches on that id. Some bodies cast, narrow or
 * pass values through, one validates digit strings and one tests view visibility. Others delegate
 * to a (null and type tests), b (a float from layout info) or c (adding dependency definitions to
 * a module, for ids 14 to 19). The only instance state is the id, which never changes after
 * construction, so the shared static instances can be reused freely.
 */
package h4;

import images.ImageListViewModel;
import images.SavedImagesViewModel;

import android.text.TextUtils;
import android.view.View;

import bk.r0_2;

import de.n_2;

import ei.w0_2;

import f0.c1_2;

import app.valvotec.layer.g_2;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import app.home.click.CameraViewModel;

import l8.p_2;

import ni.e0_2;
import ni.h_2;
import ni.k0_2;

import premium.SubscriptionViewModel;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.repository.SubscriptionRepository;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicShapeViewModel;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel;
import ixvelio.app.valvotec.screen.picker.ImagePickerViewModel;
import ixvelio.app.valvotec.screen.removebg.crop.CropViewModel;

import th.l_2;
import th.y_2;

import api.AccessTokenProvider;
import api.AuthHeaderInterceptor;
import api.TimeoutInterceptor;
import api.TokenAuthenticator;

import app.billing.StorageHolder;
import app.billing.ImageConstants;
import app.billing.ContextConfig;

import xf.j_2;

public final class f_2 extends l_2 implements sh.c_2 {
    /**
     * Each shared instance fixes one id for its whole life; ids 0 to 10 and 12 to 23 each get one,
     * 23 instances in all.
     */
    public static final f_2 e = new f_2(0);
    public static final f_2 f = new f_2(1);
    public static final f_2 g = new f_2(2);
    public static final f_2 h = new f_2(3);
    public static final f_2 i = new f_2(4);
    public static final f_2 j = new f_2(5);
    public static final f_2 k = new f_2(6);
    public static final f_2 l = new f_2(7);
    public static final f_2 m = new f_2(8);
    public static final f_2 n = new f_2(9);
    public static final f_2 o = new f_2(10);
    public static final f_2 p = new f_2(12);
    public static final f_2 q = new f_2(13);
    public static final f_2 r = new f_2(14);
    public static final f_2 s = new f_2(15);
    public static final f_2 t = new f_2(16);
    public static final f_2 u = new f_2(17);
    public static final f_2 v = new f_2(18);
    public static final f_2 w = new f_2(19);
    public static final f_2 x = new f_2(20);
    public static final f_2 y = new f_2(21);
    public static final f_2 z = new f_2(22);
    public static final f_2 A = new f_2(23);
    // Selects which of the merged function bodies runs.
    public final int d;

    /**
     * Any int is accepted; an id with no case of its own falls into the default branches, so id
     * 24, for example, runs invoke's default and returns a's g_2 type test.
     */
    public f_2(int classId) {
        super(1);
        d = classId;
    }

    /**
     * Shared by invoke for id 6, id 21 and the default id; always returns a Boolean and never
     * throws on null.
     */
    public final Boolean a(Object value) {
        switch (d) {
            case 6:
                return value == null;
            case 21:
                return value instanceof hl.b_2;
            default:
                // Covers id 23 and every other id besides 6 and 21, so null gives false here.
                return value instanceof g_2;
        }
    }

    /**
     * Used by ids 1 and 3, which differ only in which branch of the switch runs.
     */
    public final Float b(j_2 layoutInfo) {
        switch (d) {
            case 1:
                ka.a_2.o(layoutInfo, "layoutInfo");
                // Converts the result of layoutInfo.e() to float for id 1.
                return (float) layoutInfo.e() - 0;
            default:
                ka.a_2.o(layoutInfo, "it");
                // Id 3 ignores the contents of the argument and always returns Float.MAX_VALUE.
                return Float.MAX_VALUE;
        }
    }

    // Registers the dependency definitions of one module.
    public final void c(uj.a_2 module) {
        // One root qualifier is used for every definition in every branch below.
        wj.a_2 rootQualifier = xj.a_2.e;
        switch (d) {
            case 14:
                {
                    ka.a_2.o(module, "$this$module");
                    // Definitions passed to c1_2.r carry 2 as their last argument, while those
                    // wrapped in sj.c_2 below carry 1.
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(notification.NotificationHelper.class), jh.j_2.m, 2), module);
                    return;
                }
            case 15:
                {
                    ka.a_2.o(module, "$this$module");
                    // Eleven definitions for id 15, each pairing the root qualifier, a class token
                    // from y_2.a and a distinct provider from jh.j_2.
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(File.class), jh.j_2.p, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(h_2.class), jh.j_2.q, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(aj.b_2.class), jh.j_2.r, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(AccessTokenProvider.class), jh.j_2.s, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(AuthHeaderInterceptor.class), jh.j_2.t, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(TokenAuthenticator.class), jh.j_2.u, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(TimeoutInterceptor.class), jh.j_2.v, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(p7.a_2.class), jh.j_2.w, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(e0_2.class), jh.j_2.x, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(k0_2.class), jh.j_2.n, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(coil.ImageLoader.class), jh.j_2.o, 2), module);
                    return;
                }
            case 16:
                {
                    ka.a_2.o(module, "$this$module");
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(n_2.class), jh.j_2.y, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(ck.a_2.class), jh.j_2.z, 2), module);
                    // The sj.c_2 path wraps the definition, adds it through module.a, and then may
                    // also record it in the module's set.
                    sj.c_2 factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(http.RestClient.class), jh.j_2.A, 1));
                    module.a(factory);
                    // The module's set and flag are read once and reused for every factory in this
                    // case; when the flag is false the set is left untouched.
                    HashSet eagerInstances = module.c;
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    // The local factory variable is reassigned for each definition; the earlier
                    // factory is already held by the module, so nothing is lost.
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(clock.NetworkClock.class), jh.j_2.B, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    return;
                }
            case 17:
                {
                    ka.a_2.o(module, "$this$module");
                    // Id 17 adds nine definitions, all through the sj.c_2 path with the same flag
                    // check after each.
                    sj.c_2 factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(app.billing.ImageStorage.class), jh.j_2.C, 1));
                    module.a(factory);
                    HashSet eagerInstances = module.c;
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(app.billing.AppConfig.class), jh.j_2.D, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(SubscriptionRepository.class), jh.j_2.E, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(ContextConfig.class), jh.j_2.F, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(billing.LocalStorage.class), jh.j_2.G, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(media.MediaRepository.class), jh.j_2.H, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    // From here the providers come from ok.e_2 rather than jh.j_2.
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(StorageHolder.class), ok.e_2.e, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(ImageConstants.class), ok.e_2.f, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(billing.LocalImageRepository.class), ok.e_2.g, 1));
                    module.a(factory);
                    if (createdAtStart) {
                        eagerInstances.add(factory);
                    }
                    return;
                }
            case 18:
                {
                    ka.a_2.o(module, "$this$module");
                    sj.c_2 factory = new sj.c_2(new qj.a_2(rootQualifier, y_2.a(api.ApiService.class), ok.e_2.h, 1));
                    module.a(factory);
                    // The same pattern as ids 16 and 17, with the module's flag and set read
                    // inline for a single definition.
                    if (module.a) {
                        module.c.add(factory);
                    }
                    return;
                }
            default:
                {
                    ka.a_2.o(module, "$this$module");
                    // Serves id 19 and any id outside 14 to 18, adding 18 definitions through
                    // c1_2.r.
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(app.valvotec.base.EventViewModel.class), ok.e_2.r, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(CameraViewModel.class), ok.e_2.s, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(app.home.click.HomeTemplateViewModel.class), ok.e_2.t, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(background.removal.BackgroundRemover.class), ok.e_2.u, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(SubscriptionViewModel.class), ok.e_2.v, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(ImagePickerViewModel.class), ok.e_2.w, 2), module);
                    // Three different classes share the simple name SubscriptionViewModel, and
                    // each gets its own definition because y_2.a receives the fully qualified
                    // class.
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(app.settings.SubscriptionViewModel.class), ok.e_2.x, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(app.dialog.SubscriptionViewModel.class), ok.e_2.y, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(startup.OnboardingViewModel.class), ok.e_2.z, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(app.removebg.EditorViewModel.class), ok.e_2.i, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(app.garravio.CutoutViewModel.class), ok.e_2.j, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(CropViewModel.class), ok.e_2.k, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(ImageListViewModel.class), ok.e_2.l, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(SavedImagesViewModel.class), ok.e_2.m, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(dialog.ImageDialogViewModel.class), ok.e_2.n, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(insertlayer.InsertLayerViewModel.class), ok.e_2.o, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(GraphicShapeViewModel.class), ok.e_2.p, 2), module);
                    c1_2.r(new qj.a_2(rootQualifier, y_2.a(StockViewModel.class), ok.e_2.q, 2), module);
                    return;
                }
        }
    }

    /**
     * Casts the argument to the type the current id expects, so passing the wrong type throws
     * ClassCastException instead of returning a default.
     */
    @Override
    public final Object invoke(Object value) {
        // Returned by the module ids so that invoke still yields a value after c runs.
        kotlin.Unit unit = fh.n_2.a;
        int classId = this.d;
        // Only the id 20 branch reads or changes this flag.
        boolean valid = true;
        switch (classId) {
            case 0:
                {
                    View view = (View) value;
                    ka.a_2.o(view, "view");
                    // Reads the tag stored under the saved-state-registry-owner id on the given
                    // view.
                    Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
                    // A tag of any other type, or no tag, gives null rather than a cast failure.
                    return tag instanceof e_2 ? (e_2) tag : null;
                }
            case 1:
                return b((j_2) value);
            case 2:
                {
                    List list = (List) value;
                    ka.a_2.o(list, "it");
                    // Wraps the first element of the list; an empty list makes get(0) throw, and a
                    // non-Integer first element makes the cast throw.
                    return new p_2((Integer) list.get(0));
                }
            case 3:
                return b((j_2) value);
            case 4:
                {
                    bi.i_2 sequence = (bi.i_2) value;
                    ka.a_2.o(sequence, "it");
                    return sequence.iterator();
                }
            case 5:
                // Id 5 falls through to the final return and hands back its argument unchanged.
                break;
            case 6:
                // Replaces the argument with a's null test, so null gives true and any object
                // gives false, and then falls through to the final return.
                value = a(value);
                break;
            case 7:
                {
                    String line = (String) value;
                    ka.a_2.o(line, "line");
                    return line;
                }
            case 8:
                {
                    jh.h_2 element = (jh.h_2) value;
                    // Narrows to ei.y_2 when the element is one, and otherwise gives null.
                    return element instanceof ei.y_2 ? (ei.y_2) element : null;
                }
            case 9:
                {
                    jh.h_2 element = (jh.h_2) value;
                    // Same narrowing as id 8, but to w0_2.
                    return element instanceof w0_2 ? (w0_2) element : null;
                }
            case 10:
                // Like id 5, id 10 returns its argument as is, but it does so directly.
                return value;
            case 11:
                // No shared instance uses id 11, but an instance built with 11 through the public
                // constructor returns null for every argument.
                return null;
            case 12:
                {
                    cj.c_2 entry = (cj.c_2) value;
                    ka.a_2.o(entry, "entry");
                    bj.v_2 sharedValue = cj.b_2.c;
                    // The result depends only on the entry's a field, passed to t7.f_2.b.
                    return t7.f_2.b(entry.a);
                }
            case 13:
                {
                    ai.b_2 item = (ai.b_2) value;
                    ka.a_2.o(item, "it");
                    // Delegates the conversion of the item wholly to zj.a_2.a.
                    return zj.a_2.a(item);
                }
            // Ids 14 to 19 all call c, which switches on the same id to pick the module body, and
            // then return the unit object.
            case 14:
                c((uj.a_2) value);
                return unit;
            case 15:
                c((uj.a_2) value);
                return unit;
            case 16:
                c((uj.a_2) value);
                return unit;
            case 17:
                c((uj.a_2) value);
                return unit;
            case 18:
                c((uj.a_2) value);
                return unit;
            case 19:
                c((uj.a_2) value);
                return unit;
            case 20:
                {
                    // Accepts only non-empty digit strings in the range [100, 4033).
                    String text = (String) value;
                    ka.a_2.o(text, "it");
                    // Empty text, or text with any non-digit character such as "12a", is rejected
                    // before parsing.
                    if (text.length() != 0 && TextUtils.isDigitsOnly(text)) {
                        int parsed;
                        try {
                            // Digit strings too long for an int, such as "99999999999", throw
                            // NumberFormatException here.
                            parsed = Integer.parseInt(text);
                        } catch (NumberFormatException outOfRange) {
                            // -1 lies below the lower bound, so an overflowing number is rejected
                            // by the range check.
                            parsed = -1;
                        }
                        // For example, "99" gives false, "100" and "4032" give true, and "4033"
                        // gives false.
                        if (100 > parsed || parsed >= 4033) {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                    return valid;
                }
            case 21:
                return a(value);
            case 22:
                {
                    View view = (View) value;
                    ka.a_2.o(view, "it");
                    // A visibility of 0 (View.VISIBLE) gives true; INVISIBLE and GONE both give
                    // false.
                    return view.getVisibility() == 0;
                }
            default:
                // Id 23 and any unlisted id return a's g_2 type test.
                return a(value);
        }
        // Only ids 5 and 6 reach this line, through their break statements.
        return value;
    }
}
