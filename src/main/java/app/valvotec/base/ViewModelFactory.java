/*
 * Supplies a view model to a fragment on demand; BaseFragment uses it with id 0. invoke always
 * goes to createViewModel. That method calls ownerProducer, casts the result to n1_2 and takes d()
 * from it. It then passes that value, the fragment's b(), l3_2.d(fragment) and the class chosen by
 * classId to jh.g_2.x. The producer is called again on every createViewModel call.
 */
package app.valvotec.base;

import androidx.fragment.app.i1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.n1_2;

import com.google.android.gms.internal.measurement.l3_2;

import app.garravio.CutoutViewModel;
import app.dialog.DialogViewModel;
import premium.SubscriptionViewModel;
import app.removebg.EditorViewModel;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicShapeViewModel;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel;
import ixvelio.app.valvotec.screen.picker.ImagePickerViewModel;
import ixvelio.app.valvotec.screen.removebg.crop.CropViewModel;

// Resolves the view model picked by classId from the store of the producer's owner.
public final class ViewModelFactory extends th.l_2 implements sh.a_2 {
    /**
     * Ids map as follows: 0 EventViewModel, 1 DialogViewModel, 2 ImagePickerViewModel, 3
     * GraphicShapeViewModel, 4 StockViewModel, 5 SubscriptionViewModel, 6 and 8 CutoutViewModel,
     * and any other value EditorViewModel.
     */
    public final int classId;
    public final y_2 fragment;
    public final sh.a_2 ownerProducer;

    public ViewModelFactory(y_2 fragment, i1_2 ownerProducer, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Every branch calls createViewModel, so classId only takes effect there; a new id needs
        // just a case in createViewModel.
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return createViewModel();
            default:
                return createViewModel();
        }
    }

    public final g1_2 createViewModel() {
        sh.a_2 producer = this.ownerProducer;
        y_2 fragment = this.fragment;
        switch (this.classId) {
            case 0: {
                // Throws ClassCastException if the producer's result is not an n1_2.
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(EventViewModel.class), viewModelStore, extras, qualifier);
            }
            case 1: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(DialogViewModel.class), viewModelStore, extras, qualifier);
            }
            case 2: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(ImagePickerViewModel.class), viewModelStore, extras, qualifier);
            }
            case 3: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(GraphicShapeViewModel.class), viewModelStore, extras, qualifier);
            }
            case 4: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(StockViewModel.class), viewModelStore, extras, qualifier);
            }
            case 5: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                // This SubscriptionViewModel is premium.SubscriptionViewModel, because the
                // single-type import shadows the class of the same name in this package.
                return jh.g_2.x(th.y_2.a(SubscriptionViewModel.class), viewModelStore, extras, qualifier);
            }
            case 6: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(CutoutViewModel.class), viewModelStore, extras, qualifier);
            }
            case 7: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(CropViewModel.class), viewModelStore, extras, qualifier);
            }
            // Ids 6 and 8 both give CutoutViewModel.
            case 8: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(CutoutViewModel.class), viewModelStore, extras, qualifier);
            }
            // Covers every id outside 0 to 8, including negative ones; for example, classId 9
            // gives EditorViewModel.
            default: {
                m1_2 viewModelStore = ((n1_2) producer.invoke()).d();
                q3.f_2 extras = fragment.b();
                yj.b_2 qualifier = l3_2.d(fragment);
                return jh.g_2.x(th.y_2.a(EditorViewModel.class), viewModelStore, extras, qualifier);
            }
        }
    }
}
