/*
 * Exposes AppCompatActivity under short names, wrapping each result launcher it registers in c_2.
 */
package androidx.appcompat.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.n1_2;

/**
 * AppCompatActivity under its shrunk name: r is registerForActivityResult (callback first), x
 * getSupportFragmentManager.
 */
public abstract class m_2 extends AppCompatActivity implements n1_2 {
    /**
     * Swaps the argument order of registerForActivityResult and wraps the returned launcher.
     * AndroidX requires this registration before the activity reaches STARTED.
     */
    public final <I, O> androidx.activity.result.c_2<I> r(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new androidx.activity.result.c_2<>(registerForActivityResult(contract, callback));
    }

    public final FragmentManager x() {
        return getSupportFragmentManager();
    }
}
