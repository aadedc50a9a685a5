/*
 * Sorts premium plans in ascending order of their configured order, so plans without one fall
 * after all the others.
 */
package f0;

import java.util.Comparator;

import ixvelio.app.valvotec.data.PremiumPlan;

/** Orders premium plans (kind 12) by their configured order; plans without one come last. */
public final class PlanComparator implements Comparator {
    public final int kind;

    public PlanComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Integer firstOrder = ((PremiumPlan) first).getOrder();
        Integer secondOrder = ((PremiumPlan) second).getOrder();
        // A null order counts as Integer.MAX_VALUE: orders 3 and null give -1, and two nulls give
        // 0.
        int a = firstOrder != null ? firstOrder : Integer.MAX_VALUE;
        int b = secondOrder != null ? secondOrder : Integer.MAX_VALUE;
        return Integer.compare(a, b);
    }
}
