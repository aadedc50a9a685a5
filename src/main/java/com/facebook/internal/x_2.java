package com.facebook.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlinx.coroutines.CoroutineScope;

/** Shared helpers (shrunk into one class). */
public final class x_2 {
    private x_2() {
    }

    /**
     * The coroutine scope of the lifecycle the view lives in: the view tree's owner, else the
     * activity the view was created with. Work launched in it ends when that lifecycle is destroyed.
     */
    public static CoroutineScope V(View view) {
        // The view tree's owner wins. The context walk runs only when the view has none.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        Context context = view.getContext();
        // Unwraps ContextWrapper layers until one is a LifecycleOwner. The walk stops at a context
        // that is neither.
        while (owner == null && context != null) {
            if (context instanceof LifecycleOwner) {
                owner = (LifecycleOwner) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        if (owner == null) {
            // Throws rather than returning a scope that is never cancelled.
            throw new IllegalStateException("View " + view + " has no lifecycle owner");
        }
        // Work launched here is cancelled when that owner's lifecycle is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** viewModelScope: cancelled when the view model is cleared. */
    public static CoroutineScope U(androidx.lifecycle.ViewModel viewModel) {
        // Cancelled when the view model is cleared.
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
