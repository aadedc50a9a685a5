/*
 * Holds the state that SubscriptionRepository.querySubscriptions resumes with: m saves the
 * incoming result and calls querySubscriptions again with itself.
 */
package app.billing;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

/** Continuation state of SubscriptionRepository.querySubscriptions. */
public final class SubscriptionQueryCoroutine extends lh.c_2 {
    public Object result;
    public SubscriptionRepository repositoryRef;
    public int label;
    public final SubscriptionRepository repository;

    public SubscriptionQueryCoroutine(SubscriptionRepository repository, jh.e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the call as resumed
        label |= Integer.MIN_VALUE;
        // The OR with Integer.MIN_VALUE leaves the low bits of label intact, so label 2 reaches
        // querySubscriptions as 0x80000002.
        return repository.querySubscriptions(this);
    }
}
