/*
 * Value holder for a subscription's plan, product type string, lifetime flag and next billing
 * date, with field-by-field equality, a hash over the same fields and a readable string form.
 */
package app.premium;

import java.util.Calendar;
import java.util.Date;

public final class Subscription {
    public final boolean isLifetime;
    public final Date nextBillingDate;
    public final PlanType plan;
    public final String type;

    /**
     * Bits of i pick defaults: 2 discards str in favour of the empty string, 4 forces isLifetime
     * to false, and 8 stamps the current time as nextBillingDate. With i = 14, for example, only
     * planType is taken from the arguments: type is empty, isLifetime is false and the date is
     * now.
     */
    public Subscription(PlanType planType, String str, boolean z, int i) {
        String productId = (i & 2) != 0 ? "" : str;
        boolean z2 = (i & 4) != 0 ? false : z;
        Date time;
        if ((i & 8) != 0) {
            time = Calendar.getInstance().getTime();
            ka.a_2.l(time, "getTime(...)");
        } else {
            time = null;
        }
        ka.a_2.o(time, "nextBillingDate");
        this.plan = planType;
        this.type = productId;
        this.isLifetime = z2;
        this.nextBillingDate = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        return this.plan == subscription.plan && ka.a_2.f(this.type, subscription.type) && this.isLifetime == subscription.isLifetime && ka.a_2.f(this.nextBillingDate, subscription.nextBillingDate);
    }

    @Override
    public final int hashCode() {
        // Folds plan, type, the lifetime flag (1 when true, 0 otherwise) and the date, multiplying
        // by 31 between steps. These are the same fields equals compares, so equal subscriptions
        // hash alike.
        return this.nextBillingDate.hashCode() + ((p5.a_2.j(this.type, this.plan.hashCode() * 31, 31) + (true != this.isLifetime ? 0 : 1)) * 31);
    }

    @Override
    public final String toString() {
        return "Subscription(plan=" + this.plan + ", type=" + this.type + ", isLifetime=" + this.isLifetime + ", nextBillingDate=" + this.nextBillingDate + ")";
    }
}
