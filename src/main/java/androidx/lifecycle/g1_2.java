package androidx.lifecycle;

/** ViewModel under its shrunk name. */
public abstract class g1_2 extends ViewModel {

    /** onCleared, under its shrunk name: called once when the view model is released. */
    public void b() {
    }

    @Override
    protected void onCleared() {
        // Forwards to b, so subclasses override b rather than onCleared.
        b();
    }
}
