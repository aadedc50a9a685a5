/*
 * Lets a receiver cancel the stream or ask for n more items.
 */
package app.subscription;

public interface Subscription {

    void cancel();

    void request(long n);
}
