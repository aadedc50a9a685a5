/*
 * Fragment that links itself into a tree of RequestFragment instances and forwards the K, L and D
 * callbacks to onStart, onStop and onDestroy on its own ManagerLifecycle. When A runs, it climbs
 * to the outermost parent fragment, takes that fragment's manager, and registers with the
 * RequestFragment returned for that manager, joining its childFragments set. D and F both leave
 * that set, so a torn-down fragment does not stay listed as a child.
 */
package app.requests;

import android.content.Context;

import androidx.appcompat.app.u_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;

import java.util.HashSet;

public class RequestFragment extends Fragment {

    public final u_2 handler ;
    public com.bumptech.glide.n_2 requestManager;
    /**
     * Fragments registered under this one; membership is kept in step with each child's
     * parentFragment.
     */
    public final HashSet<RequestFragment> childFragments;
    /**
     * Fallback parent that toString shows when x is null; F clears it.
     */
    public Fragment hostFragment;
    public final ManagerLifecycle lifecycleListener;
    public RequestFragment parentFragment;

    public RequestFragment() {
        ManagerLifecycle lifecycle = new ManagerLifecycle();
        this.lifecycleListener = lifecycle;
        this.handler = new u_2(this, 27);
        this.childFragments = new HashSet();

    }

    @Override
    public final void A(Context context) {
        super.A(context);
        Fragment root = this;
        // Follows x upward until it is null, so the manager comes from the topmost fragment rather
        // than the immediate parent.
        while (true) {
            Fragment parent = root.x;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        r0_2 manager = root.u;
        if (manager == null) {
            return;
        }
        // An IllegalStateException from registration is swallowed, leaving the fragment without a
        // parent.
        try {
            setupWithManager(m(), manager);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void D() {
        this.F = true;
        this.lifecycleListener.onDestroy();
        RequestFragment previous = this.parentFragment;
        if (previous != null) {
            previous.childFragments.remove(this);
            this.parentFragment = null;
        }
    }

    @Override
    public final void F() {
        this.F = true;
        this.hostFragment = null;
        RequestFragment previous = this.parentFragment;
        if (previous != null) {
            previous.childFragments.remove(this);
            this.parentFragment = null;
        }
    }

    @Override
    public final void K() {
        this.F = true;
        this.lifecycleListener.onStart();
    }

    @Override
    public final void L() {
        this.F = true;
        this.lifecycleListener.onStop();
    }

    public final void setupWithManager(Context context, r0_2 manager) {
        // Leaving the old parent first means repeated setup never leaves this fragment in two
        // childFragments sets.
        RequestFragment previous = this.parentFragment;
        if (previous != null) {
            previous.childFragments.remove(this);
            this.parentFragment = null;
        }
        RequestFragment registered = com.bumptech.glide.b_2.b(context).h.e(manager);
        this.parentFragment = registered;
        // When the returned fragment is this one, it becomes its own parentFragment but is not
        // added to its own children.
        if (!equals(registered)) {
            this.parentFragment.childFragments.add(this);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{parent=");
        Fragment parent = this.x;
        if (parent == null) {
            parent = this.hostFragment;
        }
        sb.append(parent);
        sb.append("}");
        return sb.toString();
    }
}
