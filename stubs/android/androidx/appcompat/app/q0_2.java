// Stand-in for an outside SDK's background task (shrunk name filed under appcompat's package),
// built with a kind, a response code and the items it reports. The SDK is not rebuilt here, so
// running it reports nothing.
package androidx.appcompat.app;

public final class q0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public q0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
