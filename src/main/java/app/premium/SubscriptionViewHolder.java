/*
 * Holds one subscription row's binding and registers the binding's root view as the RecyclerView
 * item view.
 */
package app.premium;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SubscriptionItemBinding;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SubscriptionItemBinding binding;

    public SubscriptionViewHolder(SubscriptionItemBinding subscriptionItemBinding) {
        super(subscriptionItemBinding.rootView);
        this.binding = subscriptionItemBinding;
    }
}
