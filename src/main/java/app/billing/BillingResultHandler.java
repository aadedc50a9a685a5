/*
 * Handles a billing result: when connectionState.a() holds, it calls g with whether the result's
 * field a equals 0, then stores false into repository.isConnecting through a retry loop.
 */
package app.billing;

import hi.k1_2;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

/** Resumes the waiting continuation with whether the result is OK and resets the repository's flag to false. */
public final class BillingResultHandler {
    public final ei.j_2 connectionState;
    public final SubscriptionRepository repository;

    public BillingResultHandler(ei.k_2 continuation, SubscriptionRepository subscriptionRepository) {
        this.connectionState = continuation;
        this.repository = subscriptionRepository;
    }

    public final void handleBillingResult(com.android.billingclient.api.g_2 billingResult) {
        ka.a_2.o(billingResult, "billingResult");
        ei.j_2 state = connectionState;
        if (state.a()) {
            state.g(billingResult.a == 0);
        }
        k1_2 flow = repository.isConnecting;
        Object current;
        // The loop rereads the value and retries while flow.j(current, false) returns false, so it
        // ends only once j accepts the value it just read.
        do {
            Object value = flow.getValue();
            current = value;
            ((Boolean) value).booleanValue();
        } while (!flow.j(current, Boolean.FALSE));
    }
}
