/*
 * Base fragment that gets an EventViewModel lazily through ViewModelFactory with class id 0. M
 * runs setupViews, an empty hook for subclasses, and then observeActivityState. Only when the host
 * from k() is a BaseActivity does that method pass uiStateFlow, s() and a ConfirmClickListener,
 * holding that activity and this fragment, to l3_2.j. Any other host gets nothing.
 */
package app.valvotec.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i1_2;
import androidx.fragment.app.y_2;

import com.google.android.gms.internal.measurement.l3_2;

import pi.ConfirmClickListener;

public abstract class BaseFragment extends y_2 {

    public final kotlin.Lazy viewModel;

    public BaseFragment() {
        i1_2 producer = new i1_2(1, this);
        viewModel = com.facebook.appevents.g_2.L(kotlin.LazyThreadSafetyMode.NONE, new ViewModelFactory(this, producer, 0));
    }

    public EventViewModel getViewModel() {
        return (EventViewModel) viewModel.getValue();
    }

    public void observeActivityState() {
        BaseActivity baseActivity;
        FragmentActivity value = k();
        if (value instanceof BaseActivity) {
            baseActivity = (BaseActivity) value;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            l3_2.j(getViewModel().uiStateFlow, s(), new ConfirmClickListener(1, baseActivity, this));
        }
    }

    public void setupViews() {
    }

    @Override
    public void M(View view, Bundle savedInstanceState) {
        ka.a_2.o(view, "view");
        setupViews();
        observeActivityState();
    }
}
