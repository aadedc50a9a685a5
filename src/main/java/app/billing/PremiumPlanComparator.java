/*
 * Comparator that sorts items by the position of their matching plan in plans, with kind choosing
 * the item type: 0 for com.android.billingclient.api.l_2, 1 for SkuDetails, any other value for
 * BillingPlan. Positions are compared as Integers, so an item with no matching plan sorts ahead of
 * every item that has one.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import model.BillingPlan;
import ixvelio.app.valvotec.data.PremiumPlan;

/** Orders items by the position of their plan in the plan list; unknown plans get -1. */
public final class PremiumPlanComparator implements Comparator {
    /**
     * kind is fixed at construction and must fit the items passed in, or the casts in compare
     * throw ClassCastException.
     */
    public final int kind;
    public final List plans;

    public PremiumPlanComparator(List list, int kind) {
        this.kind = kind;
        this.plans = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                com.android.billingclient.api.l_2 details = (com.android.billingclient.api.l_2) obj;
                Iterator it2 = plans.iterator();
                // Counts up to the first plan for which ka.a_2.f holds on its product id and field
                // c; with plans [A, B, C] a match on B gives 1, and no match gives -1.
                int firstIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        firstIndex = -1;
                        break;
                    }
                    if (ka.a_2.f(((PremiumPlan) it2.next()).getProductId(), details.c)) {
                        break;
                    }
                    firstIndex++;
                }
                Integer valueOf2 = firstIndex;
                com.android.billingclient.api.l_2 details2 = (com.android.billingclient.api.l_2) obj2;
                // Same search for the second item written as a for loop; secondIndex stays -1 when
                // no plan matches.
                int secondIndex = -1;
                int index = 0;
                for (Object obj4 : plans) {
                    if (ka.a_2.f(((PremiumPlan) obj4).getProductId(), details2.c)) {
                        secondIndex = index;
                        break;
                    }
                    index++;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(valueOf2, secondIndex);
            case 1:
                SkuDetails skuDetails = (SkuDetails) obj;
                Iterator it = plans.iterator();
                int indexOf = 0;
                while (true) {
                    if (!it.hasNext()) {
                        indexOf = -1;
                        break;
                    }
                    if (ka.a_2.f(((PremiumPlan) it.next()).getProductId(), skuDetails.a())) {
                        break;
                    }
                    indexOf++;
                }
                Integer valueOf = indexOf;
                SkuDetails skuDetails2 = (SkuDetails) obj2;
                List list = plans;
                int indexOf2 = -1;
                int position = 0;
                for (Object obj3 : list) {
                    if (ka.a_2.f(((PremiumPlan) obj3).getProductId(), skuDetails2.a())) {
                        indexOf2 = position;
                        break;
                    }
                    position++;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, indexOf2);
            default:
                // List.indexOf matches BillingPlan.plan by equals and also yields -1 when absent;
                // with plans [A, B, C], items for C and A compare as 2 against 0, a positive
                // result.
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(plans.indexOf(((BillingPlan) obj).plan)), Integer.valueOf(plans.indexOf(((BillingPlan) obj2).plan)));
        }
    }
}
