/*
 * Callbacks a stream receiver gets: the subscription, each item, an error, and completion.
 */
package app.subscription;

public interface Subscriber {
    void onSubscribe(Subscription s);

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
