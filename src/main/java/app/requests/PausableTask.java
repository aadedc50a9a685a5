/*
 * Contract for work that can be cancelled and asked whether it is still running.
 */
package app.requests;

public interface PausableTask {

    void cancel();

    boolean isRunning();
}
