package app.billing;

import java.util.Comparator;
import java.util.List;

import model.BillingPlan;

/** Orders plans (kind 2) by the position of their product id in the id list; unknown ids come first. */
public final class ProductOrderComparator implements Comparator {
    public final List productIds;
    public final int kind;

    public ProductOrderComparator(List productIds, int kind) {
        this.productIds = productIds;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // indexOf gives -1 for an unknown id, so such plans sort first. kind is not read here.
        return Integer.compare(productIds.indexOf(((BillingPlan) first).getProductId()), productIds.indexOf(((BillingPlan) second).getProductId()));
    }
}
